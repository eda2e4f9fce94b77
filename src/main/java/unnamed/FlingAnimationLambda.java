/*
 * Per-frame callback for a decay animation that drives a fling. Each frame scrolls by the change
 * in the animated value and records the new offset and velocity in the shared ScrollState2
 * holders. It cancels the animation when scrolling falls short, when no current item is known,
 * when a reversed fling reaches its target, or when FlingController.shouldStop says so.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlingAnimationLambda extends Lambda implements Function1 {
    public final ScrollState2 $offsetRef;
    public final ScrollScope $scrollScope;
    public final ScrollState2 $velocityRef;
    public final FlingController flingController;
    public final boolean reverse;
    public final int $targetIndex;

    public FlingAnimationLambda(ScrollState2 offsetRef, ScrollScope scrollScope, ScrollState2 velocityRef, FlingController flingController, boolean reverse, int targetIndex) {
        super(1);
        this.$offsetRef = offsetRef;
        this.$scrollScope = scrollScope;
        this.$velocityRef = velocityRef;
        this.flingController = flingController;
        this.reverse = reverse;
        this.$targetIndex = targetIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationScope animationScope = (AnimationScope) obj;
        Intrinsics.checkNotNullParameter(animationScope, "$this$animateDecay");
        float floatValue = ((Number) animationScope.getValue()).floatValue();
        // Only the difference from the last recorded offset is scrolled, which is why the offset
        // holder must be updated every frame below.
        float delta = floatValue - this.$offsetRef.value;
        float scrollBy = this.$scrollScope.scrollBy(delta);
        ScrollState2 offsetRef = this.$offsetRef;
        offsetRef.value = ((Number) animationScope.getValue()).floatValue();
        this.$velocityRef.value = ((Number) animationScope.getVelocity()).floatValue();
        // If more than 0.5 of the delta is left unconsumed by scrollBy, the fling stops. For
        // example, value 120 after offset 100 gives delta 20; if 15 is consumed, 5 is left and the
        // animation cancels.
        if (Math.abs(delta - scrollBy) > 0.5f) {
            animationScope.cancelAnimation();
        }
        FlingController flingController = this.flingController;
        SnapItemInfo itemInfo = flingController.itemState.getCurrent();
        if (itemInfo == null) {
            animationScope.cancelAnimation();
        } else {
            int targetIndex = this.$targetIndex;
            // For a reversed fling, positive velocity stops once the current item is the one
            // before targetIndex, and negative velocity stops at targetIndex itself. For example,
            // with target 5, positive motion stops at index 4.
            if (animationScope.isRunning() && this.reverse) {
                if (((Number) animationScope.getVelocity()).floatValue() > 0.0f && itemInfo.getIndex() == targetIndex - 1) {
                    animationScope.cancelAnimation();
                } else if (((Number) animationScope.getVelocity()).floatValue() < 0.0f && itemInfo.getIndex() == targetIndex) {
                    animationScope.cancelAnimation();
                }
            }
            if (animationScope.isRunning()) {
                // This check runs only while the animation is still running, since the earlier
                // checks may already have cancelled it. The scope's scrollBy is passed to
                // shouldStop as a function object.
                if (FlingController.shouldStop(flingController, animationScope, itemInfo, targetIndex, new ViewModelActionFunction(1, this.$scrollScope, ScrollScope.class, "scrollBy", "scrollBy(F)F", 0, 21))) {
                    animationScope.cancelAnimation();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
