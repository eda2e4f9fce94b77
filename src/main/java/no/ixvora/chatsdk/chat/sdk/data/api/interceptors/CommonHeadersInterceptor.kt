/*
 * Tags each request with the session's platform, a fixed SDK version string and the device id, and
 * logs the request URL. defaultHeaders gives the same three pairs as a map for code that builds
 * headers outside the OkHttp chain.
 */
package no.ixvora.chatsdk.chat.sdk.data.api.interceptors

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import okhttp3.Interceptor
import okhttp3.Response

class CommonHeadersInterceptor(val session: Session) : Interceptor {

    companion object {
        /**
         * A convenience method to create default headers that need to be added to all requests.
         */
        fun defaultHeaders(session: Session): Map<String, String> = mapOf(
            "kindly-chat-client" to session.platform,
            "kindly-chat-version" to "1.0.14",
            "kindly-chat-uuid" to session.deviceId,
        )
    }

    /**
     * Session values are read on every call, so later changes to platform or deviceId reach later
     * requests. addHeader appends, so a header already set with the same name is kept alongside
     * the new one.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        Logger.log("intercepting request: ${originalRequest.url}")
        // Adding desired headers
        val newRequest = originalRequest.newBuilder()
            .addHeader("kindly-chat-client", session.platform)
            .addHeader("kindly-chat-version", "1.0.14")
            .addHeader("kindly-chat-uuid", session.deviceId)
            .build()

        return chain.proceed(newRequest)
    }
}
