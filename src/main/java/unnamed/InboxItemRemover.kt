/*
 * Removes an inbox message locally first, dropping every entry the id-built predicate accepts from
 * a copy of the current list and publishing that state, then asks the repository to delete the
 * message by id.
 */
package unnamed

import com.mirarel.nextory.profile.inbox.InboxViewModel
import kotlinx.coroutines.flow.update

class InboxItemRemover(private val viewModel: InboxViewModel, private val itemId: String) {
    suspend fun remove() {
        val predicate = MultiFunction(itemId, 6)
        val updatedItems = ArrayList<Any?>(viewModel.inboxState.value.messages).apply {
            removeIf { predicate.invoke(it) as Boolean }
        }.toList()
        viewModel.inboxState.update { ViewState2.copyWith(it, updatedItems, 2) }
        viewModel.inboxRepository.deleteMessage(itemId)
    }

}
