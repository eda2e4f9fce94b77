/*
 * Updates book settings for the captured profile inside runCatching, rethrowing cancellation so it
 * still propagates and wrapping any other failure in FailureResult.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import com.mirarel.nextory.database.booksettings.BookSettingsEntity

suspend fun DelayedActionContinuation(state: FontSettingsRepositoryImpl, key: String): Any {
    val actionResult = runCatching {
        // When no caller frame is available, the block ends early and no settings are updated.
        val callerFrame = state.preferences.captureCallerTrace() ?: return@runCatching
        state.bookSettingsRepository.updateBookSettings(callerFrame.profileId, MultiFunction(key, 3) as (BookSettingsEntity) -> SettingsRecord)
    }
    val failureException = actionResult.exceptionOrNull()
    if (failureException != null) {
        if (failureException is CancellationException) throw failureException
        return FailureResult(failureException)
    }
    return actionResult
}
