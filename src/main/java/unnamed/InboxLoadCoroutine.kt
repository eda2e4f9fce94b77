/*
 * Clears any shown error, reloads the inbox repository, then asks the view model to rebuild the
 * inbox.
 */
package unnamed

import com.mirarel.nextory.profile.inbox.InboxViewModel
import kotlinx.coroutines.flow.update

class InboxLoadCoroutine(private val viewModel: InboxViewModel) {
  suspend fun run() {
    viewModel.inboxState.update { state -> state.copy(error = null) }
    viewModel.inboxRepository.load()
    viewModel.loadInbox()
  }
}
