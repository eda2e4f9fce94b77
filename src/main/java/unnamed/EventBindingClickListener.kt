/*
 * Forwards a click to the original listener and then runs the attached event binding against
 * weakly held root and host views. Any throwable goes to CrashGuard, which can also block the
 * listener.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

class EventBindingClickListener : View.OnClickListener {
    var eventBinding: EventBinding? = null
    lateinit var hostView: WeakReference<View>
    lateinit var rootView: WeakReference<View>
    var originalListener: View.OnClickListener? = null
    var isEnabled: Boolean = false

    override fun onClick(view: View) {
        // Skipped while CrashGuard reports this listener as blocked.
        if (CrashGuard.isBlocked(this)) {
            return
        }
        try {
            // The wrapped listener always runs before binding processing, so its behaviour is kept
            // even when the binding fails.
            originalListener?.onClick(view)
            val rv = rootView.get()
            val hv = hostView.get()
            // The weak references may already be cleared; binding processing is skipped unless
            // both views are still alive.
            if (rv != null && hv != null) {
                // eventBinding must be set before a click arrives.
                EventBindingHandler.process(eventBinding!!, rv, hv)
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }
}
