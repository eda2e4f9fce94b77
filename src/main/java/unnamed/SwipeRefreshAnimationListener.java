/*
 * Handles the end of an animation on a SwipeRefreshLayout, with behavior chosen by mode. Mode 0
 * finishes the move to the refresh position. While refreshing, it shows and starts the spinner,
 * may notify the listener and records the circle's offset; otherwise it resets the layout. Any
 * other mode chains a 150 ms scale-down of the circle. Start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blueshift.inbox.BlueshiftInboxFragment;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;

        this.refreshLayout = swipeRefreshLayout;

    }

    private final void onRefreshReset(Animation animation) {
    }

    private final void onShrinkFinished(Animation animation) {
    }

    private final void onProgressEnd(Animation animation) {
    }

    private final void onStartFinished(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout = refreshLayout;
                if (swipeRefreshLayout.mRefreshing) {
                    // Full alpha, 255, makes the spinner opaque before it starts.
                    swipeRefreshLayout.mProgress.setAlpha(255);
                    swipeRefreshLayout.mProgress.start();
                    // The listener is called only when mNotify is set, so a refresh started
                    // without notification stays silent.
                    if (swipeRefreshLayout.mNotify) {
                        RefreshListener onRefreshListener = swipeRefreshLayout.mListener;
                        if (onRefreshListener != null) {
                            // The registered listener must be an InboxRefreshCallback; its
                            // fragment and layout are passed to refreshInbox.
                            InboxRefreshCallback inboxRefreshCallback = (InboxRefreshCallback) onRefreshListener;
                            BlueshiftInboxFragment.refreshInbox((BlueshiftInboxFragment) inboxRefreshCallback.fragment, (SwipeRefreshLayout) inboxRefreshCallback.refreshLayout);
                        }
                    }
                    RefreshCircleView refreshCircleView = swipeRefreshLayout.mCircleView;
                    // Syncs the stored offset with the circle's actual top after the animation has
                    // moved it.
                    swipeRefreshLayout.mCurrentTargetOffsetTop = refreshCircleView.getTop();
                } else {
                    swipeRefreshLayout.reset();
                }

                break;
            default:
                SwipeRefreshLayout swipeRefreshLayout2 = refreshLayout;
                swipeRefreshLayout2.getClass();
                SwipeProgressAnimation swipeProgressAnimation = new SwipeProgressAnimation(swipeRefreshLayout2, 1);
                swipeRefreshLayout2.mScaleDownAnimation = swipeProgressAnimation;
                swipeProgressAnimation.setDuration(150L);
                RefreshCircleView refreshCircleView2 = swipeRefreshLayout2.mCircleView;
                // The circle's listener is cleared and any running animation stopped, so the
                // scale-down starts fresh without earlier callbacks.
                refreshCircleView2.listener = null;
                refreshCircleView2.clearAnimation();
                swipeRefreshLayout2.mCircleView.startAnimation(swipeRefreshLayout2.mScaleDownAnimation);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
