/*
 * Passes each image request on unchanged unless it fails. On an error it looks for the same image
 * at another ImageWidth, first in the memory cache and then in the disk cache. A hit is loaded
 * through fetchByKey; otherwise the first error is returned.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.intercept.Interceptor
import coil3.request.ErrorResult
import unnamed.ImageResult

// On a failed load, retries with a cached copy of the same image at another width
internal object ImageWidthUrlResolver : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val result = chain.proceed()
        if (result is ErrorResult) {
            val imageLoader = SingletonImageLoader.get(chain.request.context)
            val sourceUrl = chain.request.data.toString()
            // Everything from the first "&w=" onward is replaced, so "img?id=5&w=300" yields one
            // URL per width, such as "img?id=5&w=600". A URL without "&w=" simply gets one
            // appended.
            val alternateUrlList = ImageWidth.entries.map { "${sourceUrl.substringBefore("&w=")}&w=${it.width}" }
            val memoryCache = imageLoader.memoryCache
            val memoryCacheKey = memoryCache?.keys?.firstOrNull { key -> alternateUrlList.any { it == key.key } }?.key
            if (memoryCacheKey != null) {
                return chain.fetchByKey(memoryCacheKey)
            } else {
                val diskCache = imageLoader.diskCache
                if (diskCache != null) {
                    val alternateUrl = alternateUrlList.firstOrNull {
                        // The snapshot is only a test of whether the entry exists, so it is closed
                        // at once rather than kept open.
                        val snapshot = diskCache.openSnapshot(it)
                        if (snapshot != null) {
                            snapshot.close()
                            true
                        } else {
                            false
                        }
                    }
                    // If no width is cached on disk either, the first error result is returned.
                    return alternateUrl?.let { chain.fetchByKey(it) } ?: result
                } else {
                    return result
                }
            }
        } else {
            return result
        }
    }
}
