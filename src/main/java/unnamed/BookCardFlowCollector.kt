/*
 * Combines the view model's mProduct and mFormat flows and drops repeats. Each new pair goes to
 * BookCardStateUpdate2. The stream is then wrapped by BookCardUpdate2, deduplicated again and
 * handed to BookCardFormatUpdate.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class BookCardFlowCollector(private val viewModel: BookCardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = FlowUtils.combine(viewModel.mProduct, viewModel.mFormat, CombineStep(3, 6, null))
            .distinctUntilChanged()
            .onEach(BookCardStateUpdate2(viewModel, null))
        // Flows are cold, so nothing runs until this terminal collect; it suspends for as long as
        // the flow stays active.
        BookCardUpdate2(stateFlow, 19).distinctUntilChanged().onEach(BookCardFormatUpdate(viewModel, null)).collect()
    }
}
