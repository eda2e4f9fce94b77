/*
 * Accessibility delegate whose behaviour is picked by variant. Variant 3 presents a
 * NestedScrollView to accessibility services as a ScrollView: events carry scroll position and
 * range, node info lists scroll actions by position, and scroll actions move the view by one
 * visible page. Variants 0 and 2 call info.k(null) after the default node setup, and variant 1
 * marks the node not scrollable. Other variants keep the default event and action handling, though
 * node info for them takes the same path as variant 3.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int variant;

    public ScrollViewAccessibilityDelegate(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.variant) {
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView scrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // Scrollable only when the content is taller than the viewport, that is, when the
                // scroll range is above 0.
                accessibilityEvent.setScrollable(scrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(scrollView.getScrollX());
                accessibilityEvent.setScrollY(scrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(scrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(scrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        switch (this.variant) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.k(null);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setScrollable(false);
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.k(null);
                return;
            // Reached by variant 3 and by any variant other than 0 to 2.
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                NestedScrollView scrollView = (NestedScrollView) view;
                info.setClassName(ScrollView.class.getName());
                // A disabled view, or one with a zero range, gets no scroll actions and is not
                // flagged scrollable here.
                if (scrollView.isEnabled()) {
                    int scrollRange = scrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.setScrollable(true);
                        // Backward actions are offered only away from the top, forward ones only
                        // before the end. With range 500: scrollY 0 gives forward only, 500 gives
                        // backward only, and 200 gives both.
                        if (scrollView.getScrollY() > 0) {
                            info.addAction(AccessibilityActionCompat.i);
                            info.addAction(AccessibilityActionCompat.n);
                        }
                        if (scrollView.getScrollY() < scrollRange) {
                            info.addAction(AccessibilityActionCompat.h);
                            info.addAction(AccessibilityActionCompat.p);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.variant) {
            case 3:
                boolean performAccessibilityAction = super.performAccessibilityAction(view, action, bundle);
                boolean handled = true;
                // If the base class handled the action, nothing more is done.
                if (performAccessibilityAction) {
                    return true;
                }
                NestedScrollView scrollView = (NestedScrollView) view;
                if (!scrollView.isEnabled()) {
                    return false;
                }
                int height = scrollView.getHeight();
                Rect rect = new Rect();
                // The visible height replaces the view height only when the view is untransformed
                // and at least partly on screen, so a clipped view scrolls by what is actually
                // visible.
                if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 scrolls forward, 8192 scrolls backward.
                if (action != 4096) {
                    // Backward: one page is the height minus top and bottom padding. With height
                    // 1000, padding 20 each and scrollY 300, the page is 960 and the target is
                    // max(300 - 960, 0) = 0. An action that would not move the view reports false.
                    if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                        int finalY = (height - scrollView.getPaddingBottom()) - scrollView.getPaddingTop();
                        int max = Math.max(scrollView.getScrollY() - finalY, 0);
                        if (max == scrollView.getScrollY()) {
                            return false;
                        }
                        scrollView.o(0 - scrollView.getScrollX(), max - scrollView.getScrollY(), true);
                        return handled;
                    }
                    // Any other action except scroll down is declined; forward (4096) and scroll
                    // down both continue to the code below.
                    if (action != android.R.id.accessibilityActionScrollDown) {
                        return false;
                    }
                }
                int finalY2 = (height - scrollView.getPaddingBottom()) - scrollView.getPaddingTop();
                // The forward target is clamped to the scroll range: scrollY 300, page 960 and
                // range 800 give 800.
                int min = Math.min(scrollView.getScrollY() + finalY2, scrollView.getScrollRange());
                if (min == scrollView.getScrollY()) {
                    return false;
                }
                scrollView.o(0 - scrollView.getScrollX(), min - scrollView.getScrollY(), true);
                return handled;
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
