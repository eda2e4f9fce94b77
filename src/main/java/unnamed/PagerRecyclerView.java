/*
 * The RecyclerView that backs a ViewPager2. It reports accessibility events as coming from a
 * classic ViewPager at the pager's current item. It also consumes touch only while the pager's
 * user input is enabled.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    public PagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context, null);
        this.viewPager = viewPager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // getClass throws if the accessibility provider is null. Otherwise the default class name
        // is returned unchanged.
        this.viewPager.mAccessibilityProvider.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.viewPager;
        // From and to are both set to the current item, so the event describes a single page.
        accessibilityEvent.setFromIndex(viewPager2.mCurrentItem);
        accessibilityEvent.setToIndex(viewPager2.mCurrentItem);
        // The event's source is set to the provider's host view instead of this list.
        accessibilityEvent.setSource(viewPager2.mAccessibilityProvider.host);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        ViewPager2 viewPager2 = this.viewPager;
        // With user input off, super is never called and false is returned, so swipes neither
        // start nor continue paging.
        if (viewPager2.mUserInputEnabled && super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2.mUserInputEnabled && super.onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }
}
