/*
 * A suspend action that runs the callback only while the loading flag is set, then clears that
 * flag; the scope argument is not read.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedLoadingIndicatorAction(
    val onAction: () -> Unit,
    val isLoadingState: MutableState<Boolean>,
    val isVisibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isLoadingState.value) {
            // The 200 ms wait happens only when the visible flag is set; otherwise the callback
            // runs at once.
            if (isVisibleState.value) delay(200L)
            onAction()
            isLoadingState.value = false
        }
    }
}
