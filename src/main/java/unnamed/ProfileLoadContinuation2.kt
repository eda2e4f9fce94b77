/*
 * Fetches the active profile and syncs book settings for its profileId, reporting the outcome as a
 * Result.
 */
package unnamed

import com.mirarel.nextory.book.settings.NoActiveProfileException

import java.util.concurrent.CancellationException

class SetFontFamilyUseCaseImpl(
    private val preferences: BookReaderPreferences,
    private val bookSettingsRepository: BookSettingsRepository,
) : SetFontFamilyUseCase {
    override suspend operator fun invoke(): Result<Unit> =
        runCatching {
            // A null profile throws NoActiveProfileException, which runCatching turns into a
            // failed Result.
            val profile =
                preferences.captureCallerTrace() ?: throw NoActiveProfileException()
            bookSettingsRepository.syncFromServer(profile.profileId)
            Unit
        }.onFailure {
            // Cancellation has to propagate instead of being reported as a failed result
            if (it is CancellationException) throw it
        }
}
