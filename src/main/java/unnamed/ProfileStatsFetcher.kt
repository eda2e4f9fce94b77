/*
 * Fetches statistics for the current profile over a time range, and returns a Kotlin Result, typed
 * as Any?, holding the statistics or the failure.
 */
package unnamed

import java.util.concurrent.CancellationException

class ProfileStatsFetcher(private val repository: BookRatingRepository,
    private val startTime: Long,
    private val endTime: Long) {

    suspend fun fetch(): Any? {
        return runCatching {
            val profile = repository.profileRepository.fetchCurrentProfile()
            // A missing profile or a null profile ID throws, and runCatching turns that into a
            // failed Result.
            val profileId = profile?.profileId
                ?: throw IllegalStateException("No active profile found")

            // A null lookup result throws with the same message as a missing profile, so the
            // message alone cannot tell the two failures apart.
            val genreStats = repository.productRepository
                .getFormatById(startTime, endTime, profileId)
                ?: throw IllegalStateException("No active profile found")

            genreStats
        }.onFailure { error ->
            // cancellation must propagate instead of being kept as a failure
            if (error is CancellationException) throw error
        }
    }
}
