/*
 * Drives an AnimationDrawable's frame index with an ObjectAnimator, so each frame stays on screen
 * for its own duration instead of an even share. The constructor builds a FrameInterpolator that
 * holds the per-frame durations in play order and their sum, and the animator runs for that sum.
 * start, stop and reverse pass straight through to the animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class AnimatedFrameDrawable extends SqliteExec {
public final ObjectAnimator animatorSet;
public final boolean forwardDirection;

public AnimatedFrameDrawable(AnimationDrawable animationDrawable, boolean reversed, boolean forwardDirection) {
    int startValue;
    int endValue;
    // Reversed play runs the index from the last frame down to 0; for example, 4 frames reversed
    // animates from 3 to 0, and forward play animates from 0 to 3.
    int numberOfFrames = animationDrawable.getNumberOfFrames();
    if (reversed) {
        startValue = numberOfFrames - 1;
    } else {
        startValue = 0;
    }
    if (reversed) {
        endValue = 0;
    } else {
        endValue = numberOfFrames - 1;
    }
    FrameInterpolator interpolator = new FrameInterpolator();
    int[] frameRange = { startValue, endValue };
    int numberOfFrames2 = animationDrawable.getNumberOfFrames();
    interpolator.frameCount = numberOfFrames2;
    int[] existingTimes = interpolator.frameTimes;
    // The array is reallocated only when it is missing or too short for this drawable's frame
    // count.
    if (existingTimes == null || existingTimes.length < numberOfFrames2) {
        interpolator.frameTimes = new int[numberOfFrames2];
    }
    int[] frameTimes = interpolator.frameTimes;
    int i = 0;
    for (int i2 = 0; i2 < numberOfFrames2; i2++) {
        // When reversed, durations are read from the end, so frameTimes stays in play order: with
        // 3 frames, slot 0 gets frame 2's duration.
        frameTimes[i2] = animationDrawable.getDuration(reversed ? (numberOfFrames2 - i2) - 1 : i2);
        i += frameTimes[i2];
    }
    interpolator.totalDuration = i;

    ObjectAnimator animator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", frameRange);
    // Starting this animator cancels any other running ObjectAnimator on the same target and
    // property.
    animator.setAutoCancel(true);
    animator.setDuration(interpolator.totalDuration);
    animator.setInterpolator(interpolator);
    this.forwardDirection = forwardDirection;
    this.animatorSet = animator;
}

@Override
public final void reverse() {
    animatorSet.reverse();
}

@Override
public final void start() {
    animatorSet.start();
}

@Override
public final void stop() {
    animatorSet.cancel();
}

@Override
public final boolean canReverse() {
    return forwardDirection;
}
}
