/*
 * A suspend function object that wraps productRepository.fetchProducts (called with categoryType,
 * count, an empty Int set and query) in runSuspendCatching and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchProductsContinuation(
    private val repository: BookRatingRepository,
    private val categoryType: CategoryType,
    private val count: Int,
    private val query: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return runSuspendCatching {
            repository.productRepository.fetchProducts(categoryType, count, emptySet<Int>(), query)
        }
    }

}
