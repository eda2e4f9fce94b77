/*
 * Animation whose frames drive a SwipeRefreshLayout in one of four ways picked by mode: 0 and 1
 * pass the time forward or reversed to setAnimationProgress, 2 offsets the target and shrinks the
 * arrow, and any other value passes the time to e.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {

    public final int mode;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeProgressAnimation(
        SwipeRefreshLayout refreshLayout,
        int mode
    ) {
        this.mode = mode;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switch (this.mode) {
            case 0 -> this.refreshLayout.setAnimationProgress(interpolatedTime);
            case 1 -> this.refreshLayout.setAnimationProgress(1.0F - interpolatedTime);
            case 2 -> {
                SwipeRefreshLayout layout = this.refreshLayout;
                // The top is interpolated from N to P - |O|: with N = 0, P = 200, O = -40 and time
                // 0.5, the end is 160 and targetTop is 80; the offset passed is the difference
                // from L's current top.
                int endOffset = layout.P - Math.abs(layout.O);
                int startOffset = layout.N;
                int targetTop = startOffset + (int) ((float) (endOffset - startOffset) * interpolatedTime);
                int offsetTop = targetTop - layout.L.getTop();
                layout.setTargetOffsetTopAndBottom(offsetTop);
                CircularProgressDrawable drawable = layout.R;
                float arrowScale = 1.0F - interpolatedTime;
                CircularProgressState state = drawable.state;
                // arrowScale runs from 1 down to 0; it is written only when it changes, but the
                // drawable is invalidated every frame.
                if (arrowScale != state.arrowScale) {
                    state.arrowScale = arrowScale;
                }
                drawable.invalidateSelf();
            }
            default -> this.refreshLayout.e(interpolatedTime);
        }
    }
}
