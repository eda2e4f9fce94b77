/*
 * Default bodies for ScrollableState members and the default-argument bridge for scroll. Whatever
 * the state, the four default queries report forward and backward scrolling as possible and never
 * last performed. The getters simply delegate to them.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class ScrollableStateUtils {
    public static boolean canScrollForwardDefault(ScrollableState state) {
        return true;
    }

    public static boolean canScrollBackwardDefault(ScrollableState state) {
        return true;
    }

    public static boolean lastScrolledForwardDefault(ScrollableState state) {
        return false;
    }

    public static boolean lastScrolledBackwardDefault(ScrollableState state) {
        return false;
    }

    public static boolean getCanScrollForward(ScrollableState state) {
        return canScrollForwardDefault(state);
    }

    public static boolean getCanScrollBackward(ScrollableState state) {
        return canScrollBackwardDefault(state);
    }

    public static boolean getLastScrolledForward(ScrollableState state) {
        return lastScrolledForwardDefault(state);
    }

    public static boolean getLastScrolledBackward(ScrollableState state) {
        return lastScrolledBackwardDefault(state);
    }

    /**
     * Bit 0 of $mask is set when the caller left out scrollPriority, which then becomes
     * MutatePriority.Default, while block and the completion pass through unchanged. A non-null
     * handler throws, so this bridge cannot serve a super call.
     */
    public static Object scrollDefaults(
            ScrollableState $this, MutatePriority scrollPriority, Function2 block, Continuation $completion, int $mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        } else {
            if (($mask & 1) != 0) {
                scrollPriority = MutatePriority.Default;
            }

            return $this.scroll(scrollPriority, block, $completion);
        }
    }

}
