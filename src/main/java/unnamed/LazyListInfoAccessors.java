/*
 * Static accessors over LazyListLayoutInfo that ignore the info passed in and return fixed values.
 * These are: index, offset and item count 0, vertical orientation, a zero viewport size and no
 * reversal. The paired names delegate to one another, for example getFirstIndex to getStartIndex
 * and getTotalItems to getItemCount. Changing the base accessor therefore changes both names.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.unit.IntSize;

public abstract class LazyListInfoAccessors {
    public static int getFirstIndex(LazyListLayoutInfo lazyListLayoutInfo) {
        return getStartIndex(lazyListLayoutInfo);
    }

    public static int getFirstOffset(LazyListLayoutInfo lazyListLayoutInfo) {
        return getStartOffset(lazyListLayoutInfo);
    }

    public static int getItemCount(LazyListLayoutInfo lazyListLayoutInfo) {
        // Always 0, so getTotalItems is also 0 for any list.
        return 0;
    }

    public static Orientation getLayoutOrientation(LazyListLayoutInfo lazyListLayoutInfo) {
        return getOrientation(lazyListLayoutInfo);
    }

    public static long getLayoutViewportSize(LazyListLayoutInfo lazyListLayoutInfo) {
        return getViewportSize(lazyListLayoutInfo);
    }

    public static Orientation getOrientation(LazyListLayoutInfo lazyListLayoutInfo) {
        // Always Vertical, whatever the list's real orientation.
        return Orientation.Vertical;
    }

    public static int getStartIndex(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static int getStartOffset(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static int getTotalItems(LazyListLayoutInfo lazyListLayoutInfo) {
        return getItemCount(lazyListLayoutInfo);
    }

    public static long getViewportSize(LazyListLayoutInfo lazyListLayoutInfo) {
        // The viewport size is an IntSize packed into a long. The zero value gives width 0 and
        // height 0.
        return IntSize.Companion.getZero_YbymL2g();
    }

    public static boolean isLayoutReversed(LazyListLayoutInfo lazyListLayoutInfo) {
        return isReverseLayout(lazyListLayoutInfo);
    }

    public static boolean isReverseLayout(LazyListLayoutInfo lazyListLayoutInfo) {
        return false;
    }
}
