/*
 * Looks up the current profile and, if one exists, runs the profile update on the data source's
 * dispatcher; with no profile the result is success holding null.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun fetchBookmark(
    useCase: ProfileUseCase,
    enabled: Boolean,
): Result<Unit?> = runCatching {
    val profile = useCase.profileRepository.getCurrentProfile()
    if (profile == null) {
        null
    } else {
        val dataSource = useCase.dataSource
        runWithContext(dataSource.dispatcher) {
            UpdateProfileBlock(dataSource, profile.id, enabled)
        }
        Unit
    }
}.onFailure { if (it is CancellationException) throw it }
