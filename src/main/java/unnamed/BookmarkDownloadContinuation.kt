/*
 * Syncs profiles through the repository's source and, when an active profile comes back, hands a
 * TimeZoneValidator for that profile id and the force flag to ContextRunner with the DAO's
 * dispatcher. The Result wraps Unit when that work ran, or null when sync returned no profile.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class BookmarkDownloadContinuation(
    private val repository: ProfileUseCase,
    private val forceSync: Boolean
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = runCatching {
            // Starts as Unit and is cleared only on the no-profile path, so null means nothing was
            // run.
            var outcome: kotlin.Unit? = kotlin.Unit
            val activeProfile = ResultUnwrapper.unwrap(repository.source.syncProfiles())
            if (activeProfile == null) {
                outcome = null
            } else {
                val dbWrapper = TimeZoneValidator(repository.dao, activeProfile.profileId, forceSync)
                // The work goes through the DAO's own dispatcher, not the caller's scope.
                ContextRunner.run(repository.dao.dispatcher, dbWrapper)
            }
            ResultUnwrapper.wrap(outcome)
        }
        // Cancellation must propagate; any other failure becomes a failed result
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        return result
    }
}
