/*
 * Hands every call to OkHttp's HttpLoggingInterceptor, which logs full request and response bodies
 * when running locally and nothing otherwise.
 */
package no.ixvora.chatsdk.chat.sdk.data.api.interceptors

import no.ixvora.chatsdk.chat.core.Utils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor() : Interceptor {
    /**
     * The level is fixed once, when the interceptor is constructed.
     */
    private val interceptor = HttpLoggingInterceptor().setLevel(
        if (Utils.isRunningLocally()) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    )

    override fun intercept(chain: Interceptor.Chain) = interceptor.intercept(chain)
}
