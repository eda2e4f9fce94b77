/*
 * Fetches one product page and maps it to a domain value, turning any failure into Result.failure.
 * CancellationException is the exception: it is rethrown so coroutine cancellation still
 * propagates.
 */
package unnamed

import java.util.concurrent.CancellationException

class SafeRequestCoroutine (
    private val prod: RemoteServiceHolder,
    private val path: ProductPath,
    private val page: Int,
    private val tag: String
) {
    suspend fun run(): Result<Any?> {
        val result: Result<Any?> = runCatching {
            prod.remoteService.fetchProductsPage(path, page, DefaultQueryOptions, tag).toDomain()
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
        return result
    }
}
