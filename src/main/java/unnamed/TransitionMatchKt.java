/*
 * Checks whether a transition segment runs from a given initial state to a given target state; the
 * second method only delegates to the first.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

public abstract class TransitionMatchKt {
    public static boolean matchesSegment(Transition.Segment segment, Object obj, Object obj2) {
        // Both states must match; for example, obj equal to the initial state with obj2 different
        // from the target gives false.
        return CommonKt.areEqual(obj, segment.getInitialState()) && CommonKt.areEqual(obj2, segment.getTargetState());
    }

    public static boolean matchesTransitionSegment(Transition.Segment segment, Object obj, Object obj2) {
        return matchesSegment(segment, obj, obj2);
    }
}
