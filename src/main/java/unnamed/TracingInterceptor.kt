package unnamed

import com.google.firebase.perf.FirebasePerformance
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Measures each call with a Firebase Performance trace named by its method and path.
 */
class TracingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val trace = FirebasePerformance.getInstance().newTrace("${request.method} ${request.url.encodedPath}")
        trace.start()
        try {
            return chain.proceed(request)
        } finally {
            trace.stop()
        }
    }
}
