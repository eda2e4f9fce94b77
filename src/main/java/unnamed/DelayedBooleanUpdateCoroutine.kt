/*
 * Syncs profiles and, when one comes back, writes the force flag for that profile's id through the
 * data source, returning Unit as the result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DelayedBooleanUpdateCoroutine(private val repository: ProfileSource, private val force: Boolean) {
	suspend fun invoke(scope: CoroutineScope): Result<Any?> {
		val result = runCatching {
			val profile = ResultUnwrapper.unwrap(repository.syncProfiles())
			// With no profile, nothing is written, yet the result is still a success carrying
			// Unit.
			if (profile != null) {
				repository.dataSource.update(profile.id, force)
			}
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
