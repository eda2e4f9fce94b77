package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend inline fun delayedStateUpdate(
    animated: Boolean,
    onOpened: () -> Unit,
    openState: MutableState<PanelState>,
) {
    // Without animation the panel is set to Close at once and onOpened is never called.
    if (!animated) {
        openState.value = PanelState.Close
    } else {
        // The panel opens one second later, and onOpened runs only after the state has changed.
        delay(timeMillis = 1000)
        openState.value = PanelState.Open
        onOpened.invoke()
    }
}
