package unnamed

import android.net.Uri
import com.mirarel.nextory.app.MainViewModel

/**
 * Emits a redirection event for the held URI when the app is offline:
 * deep-link URIs become [PendingDeepLink], all other URIs become
 * [OtherUriEvent], emitted on the redirection event flow.
 */
internal class UriIntentEmitter(
    private val uri: Uri?,
    private val viewModel: MainViewModel,
) {
    /** Emits the redirection event for the held [uri] if the app is currently offline. */
    suspend fun run() {
        // A null URI emits nothing, and when online nothing is emitted either.
        uri?.let {
            if (!viewModel.isOnline.value) {
                val event = if (it.isDeepLinkUri()) {
                    PendingDeepLink(it.toString())
                } else {
                    OtherUriEvent(it.toString())
                }
                // This suspends until the redirection flow accepts the event.
                viewModel.redirectionEventFlow.emit(event)
            }
        }
    }
}
