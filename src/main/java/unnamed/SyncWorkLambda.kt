/*
 * Syncs profiles, sets the active profile's tags to the standard or extended format set, then
 * refreshes settings, returning the outcome as a Result.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class SyncWorkLambda(
    private val viewModel: FilterStateViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Result<Any?> {
        val result =
            runCatching {
                val activeProfile =
                    viewModel.bookRepository
                        .syncProfiles()
                        .unwrapOrNull()
                // With no active profile, tag replacement is skipped but settings are still
                // refreshed.
                if (activeProfile != null) {
                    val tags =
                        if (!activeProfile.usesExtendedFormats()) {
                            BookFormats.standard
                        } else {
                            BookFormats.extended
                        }
                    viewModel.bookRepository.replaceProfileTags(
                        profileId = activeProfile.profileId,
                        tagNames = tags.map { it.name },
                        languageCodes = activeProfile.languageFilters,
                        countrySpecific = true,
                    )
                }
                // This refresh call is the block's last expression, so its unwrapped value becomes
                // the success value.
                viewModel.settingsStore.refresh().unwrap()
            }

        // Cancellation must propagate; any other failure is returned as a result.
        val error = result.exceptionOrNull()
        // runCatching also catches CancellationException, so it has to be picked out and rethrown
        // here.
        if (error != null) {
            if (error is CancellationException) {
                throw error
            }
            return Result.failure(error)
        }
        return result
    }
}
