/*
 * Shrinks a view while a back gesture is in progress and animates it back to full size afterwards.
 * The constructor reads two maximum shrink distances in pixels from dimension resources.
 * updateProgress turns the interpolated progress into scale factors, anchors the view at its
 * bottom edge and counter-scales each direct child vertically. createRestoreAnimator animates the
 * view's scale, and each child's vertical scale, back to 1. The view and the interpolator come
 * from the MotionSpec base.
 */
package unnamed;

import com.google.android.material.animation.MotionSpec;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.mirarel.nextory.R;

public final class BackProgressAnimator extends MotionSpec {
    /**
     * Distance in pixels the width may lose at full progress; updateProgress divides it by the
     * view's current width to get a scale fraction.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressAnimator(final View view) {
        super(view);
        final Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createRestoreAnimator() {
        final AnimatorSet set = new AnimatorSet();
        final View view = this.view;
        Animator[] array = new Animator[2];
        array[0] = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[] { 1.0f });
        array[1] = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[] { 1.0f });
        set.playTogether(array);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                // Children get only their vertical scale restored, because updateProgress changes
                // only the children's scaleY.
                set.playTogether(new Animator[] { ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[] { 1.0f }) });
            }
        }
        set.setInterpolator(new RestoreInterpolator());
        return set;
    }

    public final void updateProgress(final float progress) {
        final float interpolation = this.interpolator.getInterpolation(progress);
        final View view = this.view;
        final float n = (float)view.getWidth();
        final float n2 = (float)view.getHeight();
        // A view that has not been measured yet is skipped, which also keeps the divisions below
        // from dividing by zero.
        if (n <= 0.0f || n2 <= 0.0f) {
            return;
        }
        // Example: with maxScaleXDistance 48 on a view 960 wide and an interpolated progress of
        // 0.5, lerpX is 0.025 and scaleX becomes 0.975.
        final float lerpX = MathUtils.lerp(0.0f, this.maxScaleXDistance / n, interpolation);
        final float lerpY = MathUtils.lerp(0.0f, this.maxScaleYDistance / n2, interpolation);
        final float n4 = 1.0f - lerpX;
        final float n5 = 1.0f - lerpY;
        view.setScaleX(n4);
        // A pivot at the full height keeps the bottom edge in place while the view shrinks upward.
        view.setPivotY(n2);
        view.setScaleY(n5);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                final View child = viewGroup.getChildAt(i);
                // A pivot of minus the child's top puts the child's pivot on the parent's top
                // edge, in the child's own coordinates.
                child.setPivotY((float)(-child.getTop()));
                // Counter-scale children so their content is not squashed twice.
                child.setScaleY(n5 != 0.0f ? n4 / n5 : 1.0f);
            }
        }
    }
}
