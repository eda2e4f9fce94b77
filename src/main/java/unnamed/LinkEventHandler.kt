/*
 * When invoked, passes a URI and an optional input event to the owner's delegate to register an
 * attribution source.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

class LinkEventHandler(
    private val owner: AttributionManagerImpl,
    private val uri: Uri,
    private val event: InputEvent?
) {
    suspend operator fun invoke() {
        owner.delegate.registerSourceWithEvent(uri, event)
    }
}
