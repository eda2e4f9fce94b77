/*
 * Wraps an Android accessibility CollectionItemInfo; obtain builds one from grid position, spans
 * and selection, and always passes false for the heading flag.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItem {

    public final AccessibilityNodeInfo.CollectionItemInfo info;

    public CollectionItem(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.info = info;
    }

    public static CollectionItem obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CollectionItem(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
