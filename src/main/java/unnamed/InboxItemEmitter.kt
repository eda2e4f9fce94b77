/*
 * Dismisses the inbox message first, then emits its payload as a PendingDeepLink on
 * redirectionEvents.
 */
package unnamed

import com.mirarel.nextory.profile.inbox.InboxViewModel

suspend fun emitInboxItem(viewModel: InboxViewModel, itemId: String, payload: String) {
                    viewModel.dismissMessage(itemId)
                    viewModel.redirectionEvents.emit(PendingDeepLink(payload))
                }
