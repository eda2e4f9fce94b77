/*
 * Static pass-throughs: getTotalDuration reads any Animator's total duration; setCurrentPlayTime2
 * casts to AnimatorSet and throws ClassCastException for any other Animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorCompat {

  public static long getTotalDuration(Animator animator) {
    return animator.getTotalDuration();
  }

  public static void setCurrentPlayTime2(Animator animatorSet, long playTime) {
    ((AnimatorSet) animatorSet).setCurrentPlayTime(playTime);
  }
}
