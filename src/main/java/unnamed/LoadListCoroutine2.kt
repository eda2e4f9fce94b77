/*
 * Hands a ForEachItemCoroutine over ids to the repository's executor, then returns Unit as the
 * successful result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadListCoroutine2(private val ids: List<*>, private val target: Any) {
	suspend fun invoke(scope: CoroutineScope): Result<Any?> {
		val result = runCatching {
			// If target is not a ListOwner, the cast throws ClassCastException, and runCatching
			// turns that into a failed result.
			val profileKwinRepository = (target as ListOwner).repository
			profileKwinRepository.executor.execute(ForEachItemCoroutine(ids, profileKwinRepository, null))
			ResultUnwrapper.wrap(Unit)
		}
		// Cancellation is rethrown, any other failure is returned as a failed result.
		val error = result.exceptionOrNull()
		if (error != null) {
			if (error is CancellationException) {
				throw error
			}
			return Result.failure(error)
		}
		return result
	}
}
