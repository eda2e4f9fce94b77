/*
 * On activity destruction, asks a lazily created helper for the input method manager's lock and
 * view, and under that lock clears the manager's reference only when the view is no longer
 * attached; a null lock means nothing is done.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardHideObserver(private val activity: ComponentActivity) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val imm = (activity.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager

            val helper = inputMethodHelper.value as InputMethodHelper
            val lock = helper.getLock(imm)
            if (lock != null) {
                val cleared = synchronized(lock) {
                    // Because synchronized is inline, these returns exit onStateChanged itself, so
                    // a missing or still attached view ends the call with nothing cleared.
                    val view = helper.getView(imm) ?: return
                    if (view.isAttachedToWindow) return
                    helper.clear(imm)
                }
                // Only the read of isActive matters here, its value is not used
                if (cleared) imm.isActive
            }
        }
    }

    companion object {
        @JvmField
        val inputMethodHelper = lazy(NoOpCanceller.inputMethodHelperFactory)
    }
}
