/*
 * Calls sink once for each submit event, suspending for as long as submitEventsFlow keeps
 * emitting.
 */
package unnamed

import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
private suspend fun CreateReviewViewModel.runCreateReview(
    scope: CoroutineScope,
    sink: NavHostFunctionReference,
) {
    submitEventsFlow.collect {
        sink()
    }
}
