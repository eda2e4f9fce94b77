/*
 * Lets the user drag a view sideways and dismiss it. A down event records the start point and
 * starts velocity tracking. A move past the touch slop that is mostly horizontal starts a swipe,
 * which then translates and fades the view as it goes. An up event either animates the view off
 * one side with AnimationCallbacks or animates it back, and a cancel event animates it back. The
 * per-gesture fields are reset after up or cancel. Only moves during a swipe return true.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeDismissTouchListener implements View.OnTouchListener {
    public int swipeOffset;
    public VelocityTracker velocityTracker;
    public float dragOffset;
    public float downX;
    public float downY;
    public boolean swiping;
    /**
     * Starts at 1, so the real width is read at the first touch once layout has set it, and the
     * alpha division never divides by zero.
     */
    public int viewWidth = 1;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public final long animationDuration;
    public final View view;
    public final DismissCallback dismissCallback;

    public SwipeDismissTouchListener(View view, DismissCallback dismissCallback) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        // The fling threshold is 16 times the system minimum, so only fast flings count.
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.dismissCallback = dismissCallback;
    }

    /**
     * Animates from the current translation and alpha to the targets over the short animation
     * time. The update listener gets start values and deltas; for example, translationX 40 to 0
     * gives a delta of -40.
     */
    public final void animateTranslation(float f, float f2, AnimationCallbacks animationCallbacks) {
        float translationX = getTranslationX();
        float f3 = f - translationX;
        float alpha = this.view.getAlpha();
        float f4 = f2 - alpha;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(this.animationDuration);
        ofFloat.addUpdateListener(new SwipeAnimationUpdate(this, translationX, f3, alpha, f4));
        if (animationCallbacks != null) {
            ofFloat.addListener(animationCallbacks);
        }
        ofFloat.start();
    }

    public float getTranslationX() {
        return this.view.getTranslationX();
    }

    public void setTranslationX(float f) {
        this.view.setTranslationX(f);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Adds back the finger travel already applied as translation, so coordinates stay relative
        // to where the gesture began.
        motionEvent.offsetLocation(this.dragOffset, 0.0f);
        // Rereads the width until layout reports at least 2 pixels.
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }
        int actionMasked = motionEvent.getActionMasked();
        // The action codes 0, 1, 2 and 3 are MotionEvent's DOWN, UP, MOVE and CANCEL.
        if (actionMasked == 0) {
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
            // getClass only makes a null callback throw here, at the start of a gesture.
            this.dismissCallback.getClass();
            VelocityTracker obtain = VelocityTracker.obtain();
            this.velocityTracker = obtain;
            obtain.addMovement(motionEvent);
            // Returns false so the view still receives the down event for its own press handling.
            return false;
        }
        if (actionMasked != 1) {
            if (actionMasked == 2) {
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    float rawX = motionEvent.getRawX() - this.downX;
                    float rawY = motionEvent.getRawY() - this.downY;
                    // With a slop of 8 and dx of 20, a dy of 9 starts a swipe, but a dy of 10 does
                    // not, because the check is strict (10 < 10 fails).
                    if (Math.abs(rawX) > this.touchSlop && Math.abs(rawY) < Math.abs(rawX) / 2.0f) {
                        this.swiping = true;
                        // The slop is subtracted later so the view does not jump by the slop when
                        // the swipe starts.
                        this.swipeOffset = rawX > 0.0f ? this.touchSlop : -this.touchSlop;
                        this.view.getParent().requestDisallowInterceptTouchEvent(true);
                        MotionEvent obtain2 = MotionEvent.obtain(motionEvent);
                        // Sends the view a copy as ACTION_CANCEL, keeping the pointer index, so
                        // the view drops its own pending press or click.
                        obtain2.setAction((motionEvent.getActionIndex() << 8) | 3);
                        this.view.onTouchEvent(obtain2);
                        obtain2.recycle();
                    }
                    if (this.swiping) {
                        this.dragOffset = rawX;
                        setTranslationX(rawX - this.swipeOffset);
                        // Alpha falls linearly to 0 at half the width. For example, a width of 400
                        // and dx of 100 gives 0.5.
                        this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - ((Math.abs(rawX) * 2.0f) / this.viewWidth))));
                        return true;
                    }
                }
            } else if (actionMasked == 3 && this.velocityTracker != null) {
                // On cancel the view is animated back to rest and fully opaque, and the gesture
                // state is cleared.
                animateTranslation(0.0f, 1.0f, null);
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.dragOffset = 0.0f;
                this.downX = 0.0f;
                this.downY = 0.0f;
                this.swiping = false;
                return false;
            }
            return false;
        }
        if (this.velocityTracker != null) {
            float rawX2 = motionEvent.getRawX() - this.downX;
            this.velocityTracker.addMovement(motionEvent);
            // Velocities are in pixels per second.
            this.velocityTracker.computeCurrentVelocity(1000);
            float xVelocity = this.velocityTracker.getXVelocity();
            float abs = Math.abs(xVelocity);
            float abs2 = Math.abs(this.velocityTracker.getYVelocity());
            boolean dismiss;
            boolean dismissRight;
            // Dragging past half the width dismisses in the drag direction. Here viewWidth / 2 is
            // integer division.
            if (Math.abs(rawX2) > this.viewWidth / 2 && this.swiping) {
                dismiss = true;
                dismissRight = rawX2 > 0.0f;
            } else if (this.minFlingVelocity <= abs && abs <= this.maxFlingVelocity && abs2 < abs && abs2 < abs && this.swiping) {
                // a fling only dismisses when it points the same way as the drag
                dismiss = (xVelocity < 0.0f) == (rawX2 < 0.0f);
                // The dismissal side follows the sign of the fling velocity.
                dismissRight = this.velocityTracker.getXVelocity() > 0.0f;
            } else {
                dismiss = false;
                dismissRight = false;
            }
            if (dismiss) {
                // Slides the view a full width to the chosen side while fading it to 0, then hands
                // off to AnimationCallbacks kind 7.
                animateTranslation(dismissRight ? this.viewWidth : -this.viewWidth, 0.0f, new AnimationCallbacks(this, 7));
            } else if (this.swiping) {
                animateTranslation(0.0f, 1.0f, null);
            }
            // The tracker is recycled and the gesture fields cleared whether or not the view was
            // dismissed.
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.recycle();
            }
            this.velocityTracker = null;
            this.dragOffset = 0.0f;
            this.downX = 0.0f;
            this.downY = 0.0f;
            this.swiping = false;
            return false;
        }
        return false;
    }
}
