/*
 * Syncs profiles, then reports whether the dao contains the returned profile's id, wrapping that
 * answer as the successful result value.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class AwaitAndDelayCoroutine(private val request: ProfileUseCase) {
	suspend fun invoke(scope: CoroutineScope): Result<Any?> {
		val result = runCatching {
			val profile = ResultUnwrapper.unwrap(request.source.syncProfiles())
			// A null profile skips the dao lookup, so the wrapped result value is null.
			val authState = if (profile == null) null else request.dao.contains(profile.id)
			ResultUnwrapper.wrap(authState)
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
