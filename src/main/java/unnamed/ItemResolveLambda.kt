package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Pair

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
     * Loads the image, caches the result, and builds a Pair from it; scope is unused.
     */
    suspend operator fun invoke(scope: CoroutineScope): Pair {
        val result = repository.loadImage(request, key, category, callback)
        repository.systemCallbacks.register()
        val fromCache = repository.cacheService.cacheResult(cacheKey, request, result)
        return Pair(
            image = result.image,
            request = request,
            dataSource = result.dataSource,
            memoryCacheKey = if (fromCache) cacheKey else null,
            diskCacheKey = result.diskCacheKey,
            isSampled = result.isSampled,
            options?.enabled == true
        )
    }
}
