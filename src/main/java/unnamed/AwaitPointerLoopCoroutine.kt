/*
 * Loops forever inside a pointer input scope, calling block after each pointer event seen in the
 * Initial pass, until the coroutine is cancelled.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.functions.Function0

class AwaitPointerLoopCoroutine(
    private val block: Function0<Any?>
) {
    suspend fun run(pointerScope: AwaitPointerEventScope) {
        while (true) {
            pointerScope.awaitPointerEvent(PointerEventPass.Initial)
            block()
        }
    }
}
