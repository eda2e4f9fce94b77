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
     * kind selects the action: 0 shows (sets the state true), 1 hides state, any other value shows after a
     * delay.
     */
    override fun invoke() {
        when (kind) {
            0 -> scope.launch(block = SetVisibleSuspendLambda(state, null) as suspend CoroutineScope.() -> Unit)
            1 -> scope.launch(block = HideStateCoroutine(state, null) as suspend CoroutineScope.() -> Unit)
            else -> scope.launch { ShowAfterDelay(state as MutableState<Boolean>) }
        }
    }
}
