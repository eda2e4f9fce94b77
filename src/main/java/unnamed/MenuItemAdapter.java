/*
 * Lists a menu's non-action items for a list view and leaves out the item whose action view is
 * currently expanded. hiddenIndex holds that item's position. It is computed at construction and
 * again on every notifyDataSetChanged. getCount subtracts one for it and getItem shifts positions
 * past it. Each read calls flagActionItems first, so the non-action list matches the menu's
 * current state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mirarel.nextory.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final ItemListener menu;
    /**
     * -1 means no item is hidden; otherwise it is the index, within mNonActionItems, of the
     * expanded item.
     */
    public int hiddenIndex = -1;

    public MenuItemAdapter(ItemListener itemListener) {
        this.menu = itemListener;
        updateHiddenIndex();
    }

    public final void updateHiddenIndex() {
        MenuBuilder menuBuilder = this.menu.menuBuilder;
        MenuItem2 expandedItem = menuBuilder.mExpandedItem;
        // When no item is expanded, or the expanded item is not among the non-action items, the
        // loop finds nothing and hiddenIndex falls back to -1.
        if (expandedItem != null) {
            menuBuilder.flagActionItems();
            ArrayList nonActionItems = menuBuilder.mNonActionItems;
            int size = nonActionItems.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItem2) nonActionItems.get(i)) == expandedItem) {
                    this.hiddenIndex = i;
                    return;
                }
            }
        }
        this.hiddenIndex = -1;
    }

    @Override
    public final MenuItem2 getItem(int i) {
        ItemListener itemListener = this.menu;
        MenuBuilder menuBuilder = itemListener.menuBuilder;
        menuBuilder.flagActionItems();
        ArrayList nonActionItems = menuBuilder.mNonActionItems;
        itemListener.getClass();
        int hidden = this.hiddenIndex;
        // Skips over the hidden slot. Example: 5 items with item 2 hidden gives a count of 4;
        // adapter position 1 maps to index 1, and positions 2 and 3 map to indices 3 and 4.
        if (hidden >= 0 && i >= hidden) {
            i++;
        }
        return (MenuItem2) nonActionItems.get(i);
    }

    @Override
    public final int getCount() {
        ItemListener itemListener = this.menu;
        MenuBuilder menuBuilder = itemListener.menuBuilder;
        menuBuilder.flagActionItems();
        int size = menuBuilder.mNonActionItems.size();
        itemListener.getClass();
        int hidden = this.hiddenIndex;
        return hidden < 0 ? size : size - 1;
    }

    @Override
    public final long getItemId(int i) {
        // IDs are just positions, so an ID stays with a row only as long as the data does not
        // change.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A new row is inflated only when there is no recycled view; a recycled view is
            // rebound to the item at this position.
            view = this.menu.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemView) view).initialize(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The hidden index must be recomputed before observers query the count and items again, or
        // positions would be off by one.
        updateHiddenIndex();
        super.notifyDataSetChanged();
    }
}
