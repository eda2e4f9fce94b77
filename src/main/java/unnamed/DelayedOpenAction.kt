package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function0

// Opens the drawer after a short delay, selects the given item and notifies the caller.
class DelayedOpenAction(
    val openState: ActionKind,
    val onComplete: Function0<Any?>,
    val drawerState: MutableState<DrawerState>,
    val selectedItem: MutableState<ActionKind>
) {
    suspend fun invokeSuspend() {
        // If the coroutine is cancelled during this 200 ms wait, the drawer stays as it was and
        // onComplete is not called.
        delay(200)
        drawerState.value = DrawerState.Open
        selectedItem.value = openState
        onComplete()
    }
}
