/*
 * OkHttp interceptor that returns each response unchanged, but on status 426 it blocks the calling
 * thread while EmitOnceCoroutine runs with this interceptor, and so with its globalEvents flow,
 * before it returns.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class UpgradeRequiredInterceptor(
    val globalEvents: MutableSharedFlow<Any>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // HTTP 426 Upgrade Required: notify listeners through the global event flow
        if (!response.isSuccessful && response.code == 426) {
            runBlocking {
                EmitOnceCoroutine(this@UpgradeRequiredInterceptor).invoke(this)
            }
        }
        return response
    }
}
