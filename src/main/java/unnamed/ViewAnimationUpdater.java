/*
 * Copies each frame's animated float from a ValueAnimator onto one of three targets, picked by
 * kind.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    // selects how target is updated: 0 progress view, 1 icon delegate, otherwise fade controller
    public final int kind;
    public final Object target;

    public ViewAnimationUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                {
                    ProgressView view = (ProgressView) this.target;
                    // The animator's value must be a Float; the progress is stored first, then
                    // only view.bounds is redrawn rather than the whole view.
                    view.progress = (Float) animator.getAnimatedValue();
                    view.invalidate(view.bounds);
                    return;
                }
            case 1:
                {
                    IconDelegate delegate = (IconFadeDelegate) this.target;
                    float value = (Float) animator.getAnimatedValue();
                    // The animated value goes straight to the icon view as its alpha.
                    delegate.iconView.setAlpha(value);
                    return;
                }
            default:
                {
                    FadeController controller = (FadeController) this.target;
                    float value = (Float) animator.getAnimatedValue();
                    // Drawable alpha takes an int from 0 to 255, so 0.5 becomes 127 after
                    // truncation, while the unrounded float is kept in controller.alpha.
                    controller.drawable.setAlpha((int) (255.0F * value));
                    controller.alpha = value;
                    return;
                }
        }
    }
}
