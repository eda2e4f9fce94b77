/*
 * Reports a view's height: 0 when the view is gone, a ScrollView's full content height, and
 * otherwise its measured height.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public int cachedHeight;
    public boolean dirty;
    public View view;

    public final int measureHeight() {
        View view = this.view;
        // 8 is View.GONE; a gone view contributes no height.
        if (view.getVisibility() == 8) {
            return 0;
        }
        if (!(view instanceof ScrollView)) {
            return view.getMeasuredHeight();
        }
        ScrollView scrollView = (ScrollView) view;
        int paddingBottom = scrollView.getPaddingBottom();
        // Needs a child at index 0. With top and bottom padding of 8 and a child measured at 500,
        // this gives 516, even when the scroll view itself is shorter.
        return scrollView.getPaddingTop() + paddingBottom + scrollView.getChildAt(0).getMeasuredHeight();
    }
}
