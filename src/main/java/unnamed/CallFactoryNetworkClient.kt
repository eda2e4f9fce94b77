/*
 * Runs an OkHttp request as a suspending call. The spec becomes an OkHttp request, which is
 * enqueued through the Firebase Performance wrapper so it is traced, and ContinuationCallback
 * resumes the coroutine. The validator receives the converted response before that response is
 * closed.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Response

public data class CallFactoryNetworkClient internal constructor(
    @JvmField
    public val callFactory: OkHttpClient,
) : HttpNetworkClient {
    public companion object {
        public suspend fun execute(
            callFactory: OkHttpClient,
            spec: RequestSpec,
            block: ResponseValidator,
        ): Any? {
            val request = spec.toOkHttpRequest()
            val call = callFactory.newCall(request)
            val response = suspendCancellableCoroutine<Response> { continuation ->
                val callback = ContinuationCallback(call, continuation)
                FirebasePerfOkHttpClient.enqueue(
                    call,
                    callback,
                )

                // The callback cancels the call when the coroutine is cancelled
                continuation.invokeOnCancellation(callback)
            }
            // use closes the response even when the block throws.
            return response.use { block.invoke(it.toKtorResponse()) }
        }
    }
}
