/*
 * Static helpers for a duration-based vectorized animation spec. They give the total running time
 * in nanoseconds, a finite-duration check and a value lookup, and each one either delegates or
 * computes from the spec alone.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public abstract class AnimationTimes {
    /**
     * Delegates straight to totalDurationNanos with the same arguments, so both methods always
     * return the same number.
     */
    public static long totalDurationNanosCopy(final VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        return totalDurationNanos(vectorizedDurationBasedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    /**
     * Returns whatever AnimationVelocities.computeVelocity gives for the same four arguments; no
     * computation happens here.
     */
    public static AnimationVector valueAtTime(final VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        return AnimationVelocities.computeVelocity(vectorizedDurationBasedAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    public static boolean hasFiniteDuration(final VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec) {
        return DurationSpecs.hasFiniteDuration(vectorizedDurationBasedAnimationSpec);
    }

    /**
     * Adds delay and duration in milliseconds and multiplies by one million to get nanoseconds;
     * the three vectors are ignored. Example: a delay of 50 and a duration of 300 give
     * 350,000,000.
     */
    public static long totalDurationNanos(final VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        return 1000000L * (vectorizedDurationBasedAnimationSpec.getDelayMillis() + vectorizedDurationBasedAnimationSpec.getDurationMillis());
    }
}
