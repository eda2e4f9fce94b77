/*
 * With a non-null review id, launches loadAllReviews in the view model's scope and runs the
 * callback right away without waiting for the load; a null id does nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class ReviewActionContinuation(
    private val reviewId: String?,
    private val viewModel: AllReviewsViewModel,
    private val callback: Function0<Any?>
) {
    suspend fun invoke() {
        if (reviewId != null) {
            viewModel.viewModelScope.launch {
                // loadAllReviews is the view model extension in AllReviewsLoader.kt.
                viewModel.loadAllReviews(reviewId)
            }
            callback.invoke()
        }
    }
}
