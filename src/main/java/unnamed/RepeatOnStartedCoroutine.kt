/*
 * Reruns the block each time the activity reaches STARTED and cancels it when the activity drops
 * below STARTED. The block calls model.collect with an onComplete(null) callback.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel

private suspend fun MainActivity.RepeatOnStartedCoroutine(model: InAppUpdateViewModel) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        model.collect(this@RepeatOnStartedCoroutine) { onComplete(action = null) }
    }
}
