/*
 * Without animation it sets the drawer state to Close at once; otherwise it waits one second, sets
 * Open and calls onOpened.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend inline fun delayedStateUpdate(
    animated: Boolean,
    onOpened: () -> Unit,
    openState: MutableState<DrawerState>,
) {
    if (!animated) {
        openState.value = DrawerState.Close
    } else {
        delay(timeMillis = 1000)
        openState.value = DrawerState.Open
        onOpened.invoke()
    }
}
