package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchOnClick(
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    /**
     * kind selects the action: 0 opens the player, 1 hides state, any other value shows after a
     * delay.
     */
    override fun invoke() {
        when (kind) {
            0 -> scope.launch { unnamed.OpenPlayerCoroutine() }
            1 -> scope.launch { unnamed.HideStateCoroutine() }
            else -> scope.launch { unnamed.ShowAfterDelay() }
        }
    }
}
