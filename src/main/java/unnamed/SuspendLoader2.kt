/*
 * Reloads profile-dependent data. It syncs profiles, resets the synced profile's tag filters, and
 * returns the settings store's books, with every failure except cancellation captured in the
 * Result.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendLoader2(
    private val viewModel: FilterStateViewModel,
    private val clearLanguages: Boolean
) {
    suspend operator fun invoke(): Result<List<Profile>> {
        val result = runCatching {
            // If the sync fails, getOrNull yields null and the filter reset is skipped.
            val profile = viewModel.bookRepository.syncProfiles().getOrNull()
            if (profile != null) {
                viewModel.bookRepository.replaceProfileTags(
                    profileId = profile.profileId,
                    genreFilters = listOf(),
                    languageFilters = if (clearLanguages) listOf() else profile.languageFilters,
                    categoryFilters = true
                )
            }
            // Any error from observeBooks is thrown here, so runCatching turns it into a failed
            // Result.
            viewModel.settingsStore.observeBooks().getOrThrow()
        }

        val cancellation = result.exceptionOrNull()
        // Cancellation is rethrown rather than returned as a failure, so coroutine cancellation
        // keeps propagating.
        if (cancellation is CancellationException) throw cancellation
        return result
    }
}
