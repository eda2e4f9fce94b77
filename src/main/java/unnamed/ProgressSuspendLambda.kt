/*
 * Stores a new audio speed in the current profile's book settings and wraps any failure in a
 * Result. With no current profile, it returns success without writing.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal class ProgressSuspendLambda(private val settingsRepository: FontSettingsRepositoryImpl, private val delay: Float) {
    /**
     * Cancellation is rethrown instead of kept in the Result, so coroutine cancellation still
     * propagates.
     */
    suspend fun invokeSuspend(): Result<Unit> = runCatching {
        val profile = settingsRepository.preferences.fetchCurrentProfile() ?: return Result.success(Unit)
        settingsRepository.bookSettingsRepository.updateBookSettings(profile.id) {
            it.copy(audioSpeed = delay)
        }
    }.onFailure { if (it is CancellationException) throw it }
}
