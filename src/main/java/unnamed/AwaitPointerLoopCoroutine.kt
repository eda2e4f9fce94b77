package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class AwaitPointerLoopCoroutine(
    private val block: ResultSupplier
) {
    suspend fun run(pointerScope: AwaitPointerEventScope) {
        while (true) {
            // The Initial pass runs block before child handlers see each event. The loop ends only
            // on cancellation.
            pointerScope.awaitPointerEvent(PointerEventPass.Initial)
            block()
        }
    }
}
