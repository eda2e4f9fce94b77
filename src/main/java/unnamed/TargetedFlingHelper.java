/*
 * Starts a fling with a given initial velocity on a TargetedFlingBehavior inside a ScrollScope,
 * passing TargetedFlingBehaviorKt.NoOnReport so that remaining distance is not reported along the
 * way.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;

import kotlin.coroutines.Continuation;

public abstract class TargetedFlingHelper {
    /**
     * Only forwards to performFling; both return whatever the behaviour's suspend call returns.
     */
    public static Object fling(TargetedFlingBehavior targetedFlingBehavior, ScrollScope scrollScope, float f, Continuation continuation) {
        return TargetedFlingHelper.performFling(targetedFlingBehavior, scrollScope, f, continuation);
    }

    public static Object performFling(TargetedFlingBehavior targetedFlingBehavior, ScrollScope scrollScope, float f, Continuation continuation) {
        return targetedFlingBehavior.performFling(scrollScope, f, TargetedFlingBehaviorKt.NoOnReport, continuation);
    }
}
