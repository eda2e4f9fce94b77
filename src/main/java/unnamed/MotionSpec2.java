/*
 * Builds a per-property animation description from an animator resource. For each ObjectAnimator
 * it stores the property values and a timing (delay, duration, interpolator, repeat count and
 * mode) in two maps keyed by property name. loadFromResource inflates the resource and passes its
 * animators to fromAnimators. equals, hashCode and toString look only at the timings map.
 */
package unnamed;

import com.google.android.material.animation.MotionSpec;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public class MotionSpec2 {
    /**
     * Maps property name to MotionTiming; this is the only map that equals and hashCode use.
     */
    public final KeyedMap timings = new KeyedMap();
    /**
     * Maps property name to that animator's PropertyValuesHolder array.
     */
    public final KeyedMap propertyValues = new KeyedMap();

    /**
     * Returns null when inflation yields null or anything throws, logging a warning with the id in
     * hex (id 255 logs "#0xff").
     */
    public static MotionSpec2 loadFromResource(Context context, int i) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, i);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are passed. A nested set among them makes
                // fromAnimators throw IllegalArgumentException, which the catch turns into null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(i), e);
            return null;
        }
    }

    public static MotionSpec2 fromAnimators(ArrayList arrayList) {
        MotionSpec2 motionSpec = new MotionSpec2();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] values = objectAnimator.getValues();
                motionSpec.propertyValues.put(propertyName, values);
                String propertyName2 = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // AccelerateDecelerate, Accelerate and Decelerate interpolators are replaced by
                // Cf.b, Cf.c and Cf.d. A null interpolator also becomes Cf.b, and any other
                // interpolator is kept as is.
                if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                    interpolator = Cf.b;
                } else if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = Cf.c;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = Cf.d;
                }
                MotionTiming timing = new MotionTiming();
                // These 0 and 1 defaults are overwritten a few lines down by the animator's own
                // repeat count and mode.
                timing.repeatCount = 0;
                timing.repeatMode = 1;
                timing.delay = startDelay;
                timing.duration = duration;
                timing.interpolator = interpolator;
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                motionSpec.timings.put(propertyName2, timing);
            } else {
                // One animator that is not an ObjectAnimator aborts the whole build, and no
                // partial spec is returned.
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec2)) {
            return false;
        }
        return this.timings.equals(((MotionSpec2) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("\n");
        sb.append(getClass().getName());
        sb.append('{');
        // The identity hash in hex tells apart instances whose timings are equal.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(this.timings);
        sb.append("}\n");
        return sb.toString();
    }
}
