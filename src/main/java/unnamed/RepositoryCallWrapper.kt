/*
 * Loads one page of content by offset and limit, wrapping failures in a Result while rethrowing
 * CancellationException so coroutine cancellation still propagates.
 */
package unnamed

import java.util.concurrent.CancellationException

class RepositoryCallWrapper(
    private val repository: ContentLoader,
    private val offset: Int,
    private val limit: Int
) {

    suspend fun fetch() = runCatching {
            repository.repo.load(offset, limit)
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }
}
