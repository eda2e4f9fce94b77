package unnamed

import kotlinx.coroutines.CoroutineScope

class ItemResolveLambda(
    private val repository: Repository2,
    private val request: ImageRequest,
    private val key: Any,
    private val category: RequestOptions,
    private val callback: Callback2,
    private val cacheKey: CacheKey2,
    private val options: RequestChain?,
) {
    /**
     * Loads the image, caches the result, and builds a CoilSuccessResult from it; scope is unused.
     */
    suspend operator fun invoke(scope: CoroutineScope): CoilSuccessResult {
        val result = repository.loadImage(request, key, category, callback)
        repository.systemCallbacks.register()
        val fromCache = repository.cacheService.cacheResult(cacheKey, request, result)
        // A Java constructor: image, request, dataSource, memoryCacheKey, diskCacheKey, isSampled,
        // isPlaceholderCached, in that order.
        return CoilSuccessResult(
            result.image,
            request,
            result.dataSource,
            if (fromCache) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            options?.enabled == true
        )
    }
}
