/*
 * Static default behaviours for a PointerInputModifierNode: no touch bounds expansion,
 * touch-bounds and consumption flags fixed to false, and cancellation forwarded to the node.
 */
package unnamed;

import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.node.TouchBoundsExpansion;

public abstract class PointerInputDefaults {

    /**
     * The node is ignored; the result is the packed None value.
     */
    public static long noTouchBoundsExpansion(PointerInputModifierNode pointerInputModifierNode) {
        return TouchBoundsExpansion.Companion.getNone_RZrCHBk();
    }

    public static boolean isTouchBoundsEnabled(PointerInputModifierNode pointerInputModifierNode) {
        return false;
    }

    public static boolean isPointerInputConsumed(PointerInputModifierNode node) {
        return false;
    }

    public static void cancelPointerInput(PointerInputModifierNode pointerInputModifierNode) {
        pointerInputModifierNode.onCancelPointerInput();
    }

    /**
     * Behaves the same as cancelPointerInput.
     */
    public static void cancelPointerInputFallback(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

}
