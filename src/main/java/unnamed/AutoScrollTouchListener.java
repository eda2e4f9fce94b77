/*
 * Drives edge auto-scrolling of a list while a finger is held near the edges of a view. On down
 * and move events, onTouch turns the touch position on each axis into a signed scroll rate through
 * computeScrollDelta and computeEdgeValue, and stores the two rates in the shared AutoScrollState.
 * If the list can still move that way, it starts a ScrollRunnable, either after a delay or at
 * once. Up and cancel events call updateScroller, which records a time offset and distance in the
 * same state. The flags animating, edgeReached and scrollStarted gate these steps, nothing happens
 * unless enabled is true, and onTouch returns false on every path.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    /**
     * Read once from ViewConfiguration when the class loads, then copied into delayMillis by each
     * instance.
     */
    public static final int TAP_TIMEOUT;
    public final AccelerateInterpolator interpolator;
    public final PopupListView scrollable;
    public final int edgeType;
    public final ListView listView;
    /**
     * Each array is indexed 0 for x and 1 for y. maxVelocity caps the edge-zone size in pixels,
     * and Float.MAX_VALUE means no cap. relativeStart is the zone size as a fraction of the view
     * length. relativeThreshold is scaled by the list length into a base speed, and minVelocity
     * and maxVelocityLimit bound that speed's magnitude.
     */
    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE},
            maxVelocityLimit, minVelocity,
            relativeStart = {0.0f, 0.0f},
            relativeThreshold = {0.0f, 0.0f};
    public final int delayMillis;
    public ScrollRunnable scrollRunnable;
    public boolean animating,
            edgeReached,
            enabled,
            scrollStarted,
            touching;
    public final AutoScrollState scrollState = new AutoScrollState();

    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }

    /**
     * Derives the speed bounds from the system display density and sets an edge zone of 20% of
     * each axis and a 500 ms ramp and duration.
     */
    public AutoScrollTouchListener(PopupListView scrollable0) {
        super();
        this.scrollState.startTime = Long.MIN_VALUE;
        this.scrollState.lastUpdateTime = -1L;
        this.scrollState.timeOffset = 0L;
        this.interpolator = new AccelerateInterpolator();
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocityLimit = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.listView = scrollable0;
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to whole pixels before dividing by 1000; at density 2.0 this gives
        // 1575*2+0.5=3150.5, truncated to 3150, so the maximum is 3.15, and the same steps give a
        // minimum of 0.63.
        float f1 = ((float) ((int) ((1575.0f * f) + 0.5f))) / 1000.0f;
        this.maxVelocityLimit[0] = f1;
        this.maxVelocityLimit[1] = f1;
        f1 = ((float) ((int) ((315.0f * f) + 0.5f))) / 1000.0f;
        this.minVelocity[0] = f1;
        this.minVelocity[1] = f1;
        this.edgeType = 1;
        this.maxVelocity[0] = Float.MAX_VALUE;
        this.maxVelocity[1] = Float.MAX_VALUE;
        this.relativeStart[0] = 0.2f;
        this.relativeStart[1] = 0.2f;
        this.relativeThreshold[0] = 0.001f;
        this.relativeThreshold[1] = 0.001f;
        this.delayMillis = AutoScrollTouchListener.TAP_TIMEOUT;
        this.scrollState.rampUpTime = 500;
        this.scrollState.maxDuration = 500;
        this.scrollable = scrollable0;
    }

    /**
     * Checks the upper bound first; for example, clamp(1.5, -1, 1) returns 1 and clamp(-3, -1, 1)
     * returns -1.
     */
    public static float clamp(float f, float f1, float f2) {
        return f > f2 ? f2 : (f < f1 ? f1 : f);
    }

    /**
     * Edge strength is measured from the leading edge (pos) and from the trailing edge (axisLength
     * - pos); the difference is positive near the far edge. For example, with height 1000 and y
     * 950, the zone is 200, leading gives 0, trailing gives 1-50/200=0.75, and the squared curve
     * gives 0.5625. With list height 1000, the base speed is 1, so the rate is 0.5625, which is
     * raised to the minimum 0.63 at density 2.
     */
    public final float computeScrollDelta(int idx, float pos, float axisLength, float parentLength) {
        float backPos;
        float maxScroll = AutoScrollTouchListener.clamp(this.relativeStart[idx] * axisLength, 0.0f,
                this.maxVelocity[idx]);
        float leading = this.computeEdgeValue(pos, maxScroll);
        float scrollDirection = this.computeEdgeValue(backPos = axisLength - pos, maxScroll) - leading;
        // The sign is removed before interpolation and restored after it, so the accelerating
        // curve acts the same toward both edges.
        if (scrollDirection < 0.0f) {
            float value = -this.interpolator.getInterpolation(-scrollDirection);
            scrollDirection = AutoScrollTouchListener.clamp(value, -1.0f, 1.0f);
        } else if (scrollDirection > 0.0f) {
            float value = this.interpolator.getInterpolation(scrollDirection);
            scrollDirection = AutoScrollTouchListener.clamp(value, -1.0f, 1.0f);
        } else {
            scrollDirection = 0.0f;
        }
        // Exiting here matters: without it, the clamp below would raise a zero direction to minVel
        // and scroll with no finger in any zone.
        if (scrollDirection == 0.0f) {
            return 0.0f;
        }
        float relThreshold = this.relativeThreshold[idx];
        float minVel = this.minVelocity[idx];
        float maxVel = this.maxVelocityLimit[idx];
        float velocity = relThreshold * parentLength;
        // Any non-zero direction yields at least minVel in magnitude, whichever its sign.
        return scrollDirection > 0.0f
                ? AutoScrollTouchListener.clamp(scrollDirection * velocity, minVel, maxVel)
                : -AutoScrollTouchListener.clamp((-scrollDirection) * velocity, minVel, maxVel);
    }

    /**
     * For types 0 and 1, the result falls linearly from 1 at the edge to 0 at the inner end of the
     * zone; a distance of 50 in a zone of 200 gives 0.75. Past the edge, type 1 returns 1 only
     * while edgeReached is set. Type 2 scores only points past the edge, so -50 gives 0.25. A zone
     * of size 0 always yields 0.
     */
    public final float computeEdgeValue(float outsideInterval, float internalInterval) {
        if (internalInterval != 0.0f) {
            int type = this.edgeType;
            if (type == 0 || type == 1) {
                if (outsideInterval < internalInterval) {
                    if (outsideInterval >= 0.0f) {
                        return 1.0f - (outsideInterval / internalInterval);
                    }
                    if (this.edgeReached && type == 1) {
                        return 1.0f;
                    }
                }
            }
            else if (type == 2 && outsideInterval < 0.0f) {
                return outsideInterval / (-internalInterval);
            }
        }
        return 0.0f;
    }

    /**
     * While animating is set, this only clears edgeReached. Otherwise it stores the elapsed time
     * since startTime, held within 0 and maxDuration, as currentOffset: 320 ms stays 320, and 900
     * ms becomes 500. It then asks the state for the distance at the current time and records that
     * time.
     */
    public final void updateScroller() {
        if (this.animating) {
            this.edgeReached = false;
            return;
        }
        AutoScrollState scrollState = this.scrollState;
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        int maxDuration = (int) (currentTime - scrollState.startTime);
        int constrainedTime;
        if (maxDuration > scrollState.maxDuration) {
            constrainedTime = scrollState.maxDuration;
        }
        else {
            if (maxDuration < 0) {
                maxDuration = 0;
            }
            constrainedTime = maxDuration;
        }
        scrollState.currentOffset = constrainedTime;
        scrollState.scrollDistance = scrollState.computeScrollDistance(currentTime);
        scrollState.lastUpdateTime = currentTime;
    }

    /**
     * Only deltaY is consulted. Downward movement is allowed if items lie past the last visible
     * child or that child's bottom extends below the list; upward movement is allowed if the first
     * visible position is above 0 or the first child's top is cut off.
     */
    public final boolean canScrollInDirection() {
        AutoScrollState scrollState = this.scrollState;
        float direction = scrollState.deltaY;
        // -0.63/0.63 gives -1. A zero deltaY gives 0/0, which is NaN, and casting NaN to int
        // yields 0, so the method returns false.
        int sign = (int) (direction / Math.abs(direction));
        float dx = Math.abs(scrollState.deltaX);
        if (sign != 0) {
            int count = this.scrollable.getCount();
            // An empty list cannot scroll, and this check also keeps getChildAt from being called
            // when there are no items.
            if (count != 0) {
                int childCount = this.scrollable.getChildCount();
                int firstVisible = this.scrollable.getFirstVisiblePosition();
                if (sign > 0) {
                    return ((firstVisible + childCount) < count)
                            || (this.scrollable.getChildAt(childCount - 1).getBottom()
                            > this.scrollable.getHeight());
                }
                if (sign < 0) {
                    return (firstVisible > 0) || (this.scrollable.getChildAt(0).getTop() < 0);
                }
            }
        }
        return false;
    }

    /**
     * The action codes are the MotionEvent constants: 0 down, 1 up, 2 move and 3 cancel.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        if (this.enabled) {
            float deltaX, deltaY;
            int index;
            int action = motionEvent.getActionMasked();
            switch (action) {
                // A down event resets scrollStarted so the next start waits for the delay again,
                // then falls through into the move handling.
                case 0: {
                    this.touching = true;
                    this.scrollStarted = false;
                }
                case 2: {
                    // Position is measured against the touched view, but the speed is scaled by
                    // the list's own size.
                    deltaX = this.computeScrollDelta(0, motionEvent.getX(), (float) v.getWidth(), (float) this.listView.getWidth());
                    deltaY = this.computeScrollDelta(1, motionEvent.getY(), (float) v.getHeight(),
                            (float) this.listView.getHeight());
                    this.scrollState.deltaX = deltaX;
                    this.scrollState.deltaY = deltaY;
                    // Once edgeReached is set, later move events only refresh the stored rates and
                    // do not restart the runnable.
                    if (!this.edgeReached && this.canScrollInDirection()) {
                        if (this.scrollRunnable == null) {
                            // Created once on first use and reused for every later start.
                            this.scrollRunnable = new ScrollRunnable(this, 4);
                        }
                        this.animating = true;
                        this.edgeReached = true;
                        // The first scroll step waits for the tap timeout; later ones run at once.
                        if (this.scrollStarted || (index = this.delayMillis) <= 0) {
                            this.scrollRunnable.run();
                        } else {
                            WeakHashMap animators = ViewAnimatorRegistry.animators;
                            // Posted on the list's animation timing, so the first step runs
                            // delayMillis after the touch.
                            this.listView.postOnAnimationDelayed(this.scrollRunnable, (long) index);
                        }
                        this.scrollStarted = true;
                    }
                    break;
                }
                // Up (through case 1) and cancel both end in updateScroller.
                case 3: {
                    this.updateScroller();
                    break;
                }
                case 1: {
                    this.updateScroller();
                }
            }
        }
        return false;
    }

}
