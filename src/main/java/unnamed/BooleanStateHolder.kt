/*
 * Wraps one observable boolean with a Saver so it can be restored after recreation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver

class BooleanStateHolder(initial: Boolean = false) {
    val flag: MutableState<Boolean> = mutableStateOf(initial)

    companion object {
        // Both lambdas must use the same "flag" key, and restore casts the stored value back to
        // Boolean.
        val BooleanStateHolderSaver: Saver<BooleanStateHolder, *> = mapSaver(
            save = { mapOf("flag" to it.flag.value) },
            restore = { BooleanStateHolder(it["flag"] as Boolean) }
        )
    }
}
