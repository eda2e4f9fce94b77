/*
 * Runs ActivityLifecycleBlock each time the activity reaches STARTED and cancels it on stop;
 * invoke suspends until the activity is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.mirarel.nextory.app.MainActivity

class ActivityLifecycleRepeater(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            unnamed.ActivityLifecycleBlock()
        }
    }
}
