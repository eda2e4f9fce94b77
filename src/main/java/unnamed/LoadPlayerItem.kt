/*
 * Reads the current review from the view model's state and checks itemId and contentId against it.
 * If they differ, it sets the status to Loading, then updates or creates the review through the
 * repository. It logs an analytics event and finally writes either Error or the returned review
 * with Success into stateFlow.
 */
package unnamed

import com.mirarel.nextory.analytics.ReviewAndRateSource
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.flow.update
import kotlin.Pair

/**
 * Saves the rating and review text from the player, updating the existing review or creating a new one.
 */
class LoadPlayerItem(
    private val viewModel: AudioPlayerViewModel,
    private val itemId: Int,
    private val contentId: String,
) {
    suspend fun load() {
        val existing = viewModel.state.value.review

        // Skip when there is no rating or the review is unchanged
        if (itemId != 0 &&
            (existing == null || existing.id.toInt() != itemId || existing.body != contentId)
        ) {
            viewModel.stateFlow.update { it.copy(status = SaveStatus.Loading) }

            val result =
                when {
                    // A stored review is updated through its userName; with none stored, a new one
                    // is created for the view model's bookId.
                    existing != null ->
                        viewModel.bookRatingRepository.update(
                            existing.userName,
                            itemId,
                            contentId,
                        )
                    else ->
                        viewModel.bookRatingRepository.create(
                            viewModel.bookId.toInt(),
                            itemId,
                            contentId,
                        )
                }

            // Logged for both outcomes before the state changes; the error flag is true only when
            // result is an ErrorResult.
            viewModel.analytics.logEvent(
                Pair(
                    id = itemId,
                    body = contentId.isNotEmpty(),
                    userId = result is ErrorResult,
                    state = ReviewAndRateSource.Player,
                ),
            )

            when (result) {
                is ErrorResult -> {
                    viewModel.stateFlow.update { it.copy(status = SaveStatus.Error) }
                }
                is AuthSuccess -> {
                    // Storing the returned review means a repeat call with the same itemId and
                    // contentId is skipped by the check above.
                    viewModel.stateFlow.update { it.copy(review = result.data, status = SaveStatus.Success) }
                }
            }
        }
    }
}
