package unnamed

import android.content.Context
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the app's OkHttp clients: an HTTP cache in the app's cache folder and the given
 * interceptors, in the order given (each sees the request as the earlier ones left it).
 */
object HttpClientFactory {
    private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

    @JvmStatic
    fun newBuilder(context: Context, vararg interceptors: Interceptor): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "http_cache"), CACHE_SIZE_BYTES))
        interceptors.forEach { builder.addInterceptor(it) }
        return builder
    }
}
