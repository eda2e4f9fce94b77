/*
 * Reloads the inbox by calling the view model's loadInbox once.
 */
package unnamed

import com.mirarel.nextory.profile.inbox.InboxViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
private suspend fun InboxViewModel.refreshInbox(scope: CoroutineScope) {
    loadInbox()
}
