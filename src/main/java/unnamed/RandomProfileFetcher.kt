package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter
import kotlinx.coroutines.CancellationException

class RandomProfileFetcher(
    private val repository: ProfileRepository2,
    private val userId: Long,
    private val query: String,
    private val filter: ProfileFilter,
) {
    /**
     * Searches with a random offset in 0..4 and wraps the outcome in a [ResultWrapper].
     * Cancellation is rethrown, any other failure is returned as a failed result.
     */
    suspend fun fetch(): ResultWrapper = runCatching {
        // The range is inclusive, giving five possible offsets, so repeated calls may return
        // different results.
        val offset = (0..4).random()
        // getOrThrow turns a failed search into an exception so the handler below wraps it like
        // any other failure.
        repository.profileRepository.searchProfiles(userId, query, filter, offset).getOrThrow().asRunResult()
    }.getOrElse { e ->
        if (e is CancellationException) throw e
        ResultFailure(e)
    }
}
