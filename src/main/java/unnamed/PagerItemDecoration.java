package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Delegates e to the superclass unchanged; the only added step is reading the viewPager state
 * field first.
 */
public final class PagerItemDecoration extends androidx.recyclerview.widget.t {
    public final ViewPager2 viewPager;

    public PagerItemDecoration(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    @Override // androidx.recyclerview.widget.t
    public final View e(RecyclerView.f fVar) {
        ViewPager2 viewPager2 = this.viewPager;
        // read for its side effect only; the value is not used
        Object state = viewPager2.F.b;
        return super.e(fVar);
    }
}
