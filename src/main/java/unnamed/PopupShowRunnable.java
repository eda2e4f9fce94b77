/*
 * Runnable acting on a PopupWindowBase's drop-down list, with kind choosing between hiding the
 * list selection and re-showing the popup.
 */
package unnamed;

import android.view.View;

public final class PopupShowRunnable implements Runnable {
    public final int kind;
    public final PopupWindowBase owner;

    public PopupShowRunnable(PopupWindowBase popupWindowBase, int i) {
        this.kind = i;
        this.owner = popupWindowBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 does nothing when there is no drop-down list.
                PopupListView listView = this.owner.dropDownList;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                PopupWindowBase popupWindowBase = this.owner;
                View dropDownView = popupWindowBase.dropDownList;
                // Re-shows only when the list is attached and holds more items than child views
                // while its child count is within listItemLimit; e.g. 50 items, 8 children and a
                // limit of 10 re-shows, but 12 children does not.
                if (dropDownView != null && dropDownView.isAttachedToWindow() && popupWindowBase.dropDownList.getCount() > popupWindowBase.dropDownList.getChildCount() && popupWindowBase.dropDownList.getChildCount() <= popupWindowBase.listItemLimit) {
                    popupWindowBase.popupWindow.setInputMethodMode(2);
                    popupWindowBase.show();
                    return;
                }
                return;
        }
    }
}
