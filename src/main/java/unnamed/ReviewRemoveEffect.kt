/*
 * Does nothing without a review id; otherwise it launches an emit job for that id in the view
 * model's scope and calls the deletion callback without waiting for the job.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.BookCardViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class ReviewRemoveEffect(
    private val reviewId: String?,
    private val viewModel: BookCardViewModel,
    private val onDeleted: Function0<Any?>,
) {

    suspend fun invoke() {
        val id = reviewId
        if (id != null) {
            viewModel.viewModelScope.launch { BookCardEmitJob(viewModel, id).run() }
            onDeleted.invoke()
        }
    }
}
