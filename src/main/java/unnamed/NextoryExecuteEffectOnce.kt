package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable

/** Runs [effect] once for this place in the composition, also across configuration changes. */
@Composable
fun NextoryExecuteEffectOnce(effect: suspend () -> Unit) {
    val done = rememberSaveable { booleanArrayOf(false) }
    LaunchedEffect(Unit) {
        if (!done[0]) {
            done[0] = true
            effect()
        }
    }
}
