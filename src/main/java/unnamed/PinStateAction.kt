package unnamed

import androidx.compose.runtime.MutableState

/**
 * Writes a remembered state when invoked. Kind 1 (AudioPlayerContent's pause-message callback)
 * opens the drawer (DispatchLambda 5 closes it); the other kinds (IconButtonComposable's
 * on/off icons) flip its Boolean
 */
class PinStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val s = state as MutableState<Any?>
        s.value = if (kind == 1) DrawerState.Open else !(s.value as Boolean)
    }
}
