/*
 * Command tied to a ViewPagerHost; onClick always returns true, whether or not the pager moved.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageAction implements ViewCommand {
    public final ViewPagerHost host;
    public final int $switch;

    public ViewPagerPageAction(ViewPagerHost viewPagerHost, int i) {
        this.$switch = i;
        this.host = viewPagerHost;
    }

    // Moves the pager one page forward (0) or back, only while user input is enabled.
    @Override
    public final boolean onClick(View view) {
        switch (this.$switch) {
            case 0: {
                // The target index comes from the clicked view, which must be a ViewPager2, not
                // from host.pager; a current item of 3 gives 4 here and 2 in the other branch.
                int i = ((ViewPager2) view).getCurrentItem() + 1;
                ViewPager2 pager = this.host.pager;
                // When pager.J is false the page stays where it is, but the result is still true.
                if (pager.J) {
                    pager.c(i, true);
                }
                return true;
            }
            default: {
                int i = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 pager = this.host.pager;
                if (pager.J) {
                    pager.c(i, true);
                }
                return true;
            }
        }
    }
}
