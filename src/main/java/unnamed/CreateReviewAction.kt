/*
 * Picks one of two review actions by kind: 0 submits the review, and any other value resets the
 * rating in uiState to 0.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateReviewAction(
    private val viewModel: CreateReviewViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.submitReview()
            else -> { viewModel.uiState.update { it.copy(rating = 0) } }
        }
    }
}
