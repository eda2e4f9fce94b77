/*
 * Looks up the opened format id for the current profile, returning null when no profile is
 * captured.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OpenedFormatIdLambda(private val repository: BookRatingRepository) {
    suspend operator fun invoke(scope: CoroutineScope): Int? {
        return repository.profileSource.captureCallerTrace()?.profileId?.let { repository.formatRepository.getOpenedFormatId(it) }
    }
}
