/*
 * Animator callbacks that show, hide or animate the control views of a ControlsLayoutManager, with
 * mode choosing the behaviour. Mode 0 shrinks the scrubber, then hides the main controls. Mode 1
 * shows them and grows the scrubber. Modes 2 and 3 both set control visibility to 4 at start and 0
 * at end. Modes 4 and 5 swap the extra and basic control rows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ControlsLayoutManager host;

    public FadeAnimatorListener(ControlsLayoutManager host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator paramAnimator) {
        switch (mode) {
            case 0:
                // setVisibility(4) is View.INVISIBLE, so hidden views keep their layout space; any
                // of these views may be null and is then skipped.
                if (host.controlsBackground != null)
                    host.controlsBackground.setVisibility(4);
                if (host.centerControls != null)
                    host.centerControls.setVisibility(4);
                if (host.minimalControls != null)
                    host.minimalControls.setVisibility(4);
                return;
            case 2:
                host.setControlViewsVisibility(0);
                return;
            case 3:
                host.setControlViewsVisibility(0);
                return;
            case 4:
                if (host.basicControls != null)
                    host.basicControls.setVisibility(4);
                return;
            case 5:
                if (host.extraControls != null)
                    host.extraControls.setVisibility(4);
                return;
            default:
                // Mode 1 and any unknown mode fall through to the adapter's empty default.
                super.onAnimationEnd(paramAnimator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator paramAnimator) {
        switch (mode) {
            case 0:
                {
                    View timeBar = host.timeBar;
                    if (timeBar instanceof ScrubberTimeBar && !host.minimalMode) {
                        ScrubberTimeBar bar = (ScrubberTimeBar) timeBar;
                        ValueAnimator animator = bar.scrubberAnimator;
                        // A running scale animation is cancelled first, and the new one starts
                        // from the current scrubberScale, so the scrubber shrinks from wherever it
                        // is rather than jumping.
                        if (animator.isStarted()) {
                            animator.cancel();
                        }
                        animator.setFloatValues(bar.scrubberScale, 0.0F);
                        animator.setDuration(250L);
                        animator.start();
                    }
                    return;
                }
            case 1:
                {
                    if (host.controlsBackground != null)
                        host.controlsBackground.setVisibility(0);
                    if (host.centerControls != null)
                        host.centerControls.setVisibility(0);
                    // The minimal controls become visible only in minimal mode; otherwise they
                    // stay invisible while the other views appear.
                    if (host.minimalControls != null)
                        host.minimalControls.setVisibility(host.minimalMode ? 0 : 4);
                    View timeBar = host.timeBar;
                    if (timeBar instanceof ScrubberTimeBar && !host.minimalMode) {
                        ScrubberTimeBar bar = (ScrubberTimeBar) timeBar;
                        ValueAnimator animator = bar.scrubberAnimator;
                        if (animator.isStarted()) {
                            animator.cancel();
                        }
                        // scrubberDisabled is cleared before the scrubber grows back to scale 1
                        // over 250 ms.
                        bar.scrubberDisabled = false;
                        animator.setFloatValues(bar.scrubberScale, 1.0F);
                        animator.setDuration(250L);
                        animator.start();
                    }
                    return;
                }
            case 2:
                host.setControlViewsVisibility(4);
                return;
            case 3:
                host.setControlViewsVisibility(4);
                return;
            case 4:
                // Slide the extra controls in from the right edge
                if (host.extraControls != null) {
                    host.extraControls.setVisibility(0);
                    View view = host.extraControls;
                    // The view is offset right by its own width and its content is scrolled by the
                    // same amount, so it starts fully shifted away from its normal position.
                    view.setTranslationX((float) view.getWidth());
                    View scrolled = host.extraControls;
                    scrolled.scrollTo(scrolled.getWidth(), 0);
                }
                return;
            default:
                // Mode 5 and any unlisted mode only make the basic controls visible at start.
                if (host.basicControls != null)
                    host.basicControls.setVisibility(0);
                return;
        }
    }
}
