/*
 * Builds and runs a new UpNextCollector each time the owner reaches STARTED, cancels it below that
 * state, and returns once destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.mirarel.nextory.features.common.upnext.UpNextViewModel

suspend fun collectUpNext(
    owner: LifecycleOwner,
    model: UpNextViewModel,
    action: NavigationActionRef
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { UpNextCollector(model, action).invoke(this) }
}
