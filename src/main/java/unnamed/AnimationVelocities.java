/*
 * Computes an animation's velocity at the moment it finishes. The spec's own duration for the
 * given initial value, target and initial velocity is fed back as the play time.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public abstract class AnimationVelocities {
    /**
     * Gives the same result as computeVelocity. It passes its arguments through unchanged and in
     * the same order.
     */
    public static final AnimationVector velocityOf(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return computeVelocity(vectorizedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    public static final AnimationVector computeVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return vectorizedAnimationSpec.getVelocityFromNanos(vectorizedAnimationSpec.getDurationNanos(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }
}
