/*
 * Shifts the current profile's stored font size by sumOfSizeChange. Without a current profile it
 * succeeds and changes nothing, and cancellation is rethrown rather than wrapped.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ScheduledUpdateCoroutine(viewModel: FontSettingsRepositoryImpl, sumOfSizeChange: Int): Result<Unit> =
    runCatching {
        val profileId = viewModel.preferences.fetchCurrentProfile()?.profileId ?: return@runCatching
        viewModel.bookSettingsRepository.updateBookSettings(profileId) { bookSettings ->
            val fontSize =
                bookSettings.fontSize.plus(sumOfSizeChange)
            bookSettings.copy(fontSize = fontSize)
        }
    }.onFailure {
        // Cancellation must still reach the coroutine instead of becoming a failed result.
        if (it is CancellationException) throw it
    }
