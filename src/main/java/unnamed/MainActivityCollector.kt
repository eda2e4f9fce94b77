/*
 * Collects a flow of untyped values, and the constructor's kind decides how each value is handled.
 * Kind 0 casts the value to ForceUpdateEvent and opens the force-update dialog. Any other kind
 * casts it to MainUiState and binds it with an animated layout change. A value of the wrong type
 * throws ClassCastException.
 */
package unnamed

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.mirarel.nextory.app.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class MainActivityCollector(
    private val kind: Int,
    private val activity: MainActivity,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> { value as ForceUpdateEvent
                MainActivity.DEFAULT_FLAG
                activity.showForceUpdateDialog() }
            else -> { value as MainUiState
                val binding = activity.mainBinding
                val transitionsContainer = binding.container as ViewGroup
                // The animation length is the platform's short animation time, read from the
                // container's resources.
                val durationMillis = transitionsContainer.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                // Animate the layout change caused by the new state
                val transition = AutoTransition().apply {
                    setDuration(durationMillis)
                    addTarget(binding.transitionTarget)
                }
            // This must run before binding.state changes, so that the transition captures the old
            // layout and animates the change.
            TransitionManager.beginDelayedTransition(transitionsContainer, transition)
            binding.state = value
            }
        }
    }
}
