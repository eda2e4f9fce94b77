/*
 * Item click listener shared by two popup kinds and chosen by type: 0 means a dialog-style spinner
 * popup, any other value a dropdown popup. Each branch moves the selection to the clicked item and
 * passes the click on to the owner's own listener when one is set. The popup is dismissed last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final Object owner;

    public PopupItemClickListener(Object obj, int r2) {
        this.type = r2;
        this.owner = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                SpinnerDialogPopup spinnerDialogPopup = (SpinnerDialogPopup) this.owner;
                // The selection is set before the click is replayed, so the list's listener sees
                // the new position. The listener gets the adapter's id for that same position.
                spinnerDialogPopup.list.setSelection(i);
                AdapterView adapterView2 = spinnerDialogPopup.list;
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, i, spinnerDialogPopup.adapter.getItemId(i));
                }
                spinnerDialogPopup.dismiss();
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) this.owner;
                Object item;
                if (i < 0) {
                    // No position given: fall back to the popup list's current selection
                    PopupWindowBase popup = dropdownPopup.popupWindow;
                    item = !popup.window.isShowing() ? null : popup.listView.getSelectedItem();
                } else {
                    item = dropdownPopup.getAdapter().getItem(i);
                }
                // The selection is updated before the listener runs, even when item is null
                // because the popup is hidden.
                DropdownPopup.updateSelection(dropdownPopup, item);
                AdapterView.OnItemClickListener onItemClickListener = dropdownPopup.getOnItemClickListener();
                PopupWindowBase popupWindowBase = dropdownPopup.popupWindow;
                if (onItemClickListener != null) {
                    // When the click arrives without a view or position, the list's current
                    // selection is used instead. If the window is hidden, this gives a null view,
                    // position -1 and id Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        view = popupWindowBase.window.isShowing() ? popupWindowBase.listView.getSelectedView() : null;
                        i = !popupWindowBase.window.isShowing() ? -1 : popupWindowBase.listView.getSelectedItemPosition();
                        j = !popupWindowBase.window.isShowing() ? Long.MIN_VALUE : popupWindowBase.listView.getSelectedItemId();
                    }
                    // The listener gets the popup's own list view as the parent, not the
                    // adapterView passed into this method.
                    onItemClickListener.onItemClick(popupWindowBase.listView, view, i, j);
                }
                popupWindowBase.dismiss();
                return;
        }
    }
}
