/*
 * Lets a Toolbar show a menu item's action view in place of its other children.
 * expandItemActionView adds the collapse button and the action view, moves every other child
 * except the menu view into mHiddenViews, and records the item. collapseItemActionView removes
 * both views, adds the hidden children back and clears the record. initForMenu and updateMenuView
 * collapse an expansion that no longer fits, when the menu is replaced or the item is gone. It
 * flags no action items and handles no submenus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuViewPresenter {
    public MenuBuilder menu;
    /**
     * Non-null only while this presenter has an item's action view expanded in the toolbar.
     */
    public MenuItem2 expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuItem2 item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.mExpandedActionView;
        // The collapse notice goes to the wrapped view before it is removed from the toolbar.
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleActionViewWrapper) ((CollapsibleActionView) view)).mWrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);
        toolbar.mExpandedActionView = null;
        ArrayList hiddenViews = toolbar.mHiddenViews;
        // The expand loop stored children from last to first, so walking the list backwards and
        // appending restores their original order.
        for (int size = hiddenViews.size() - 1; size >= 0; size--) {
            toolbar.addView((View) hiddenViews.get(size));
        }
        hiddenViews.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        // Clearing the flag and notifying the menu lets its views redraw the item as collapsed.
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItem2 item) {
        Toolbar toolbar = this.toolbar;
        toolbar.ensureCollapseButtonView();
        ViewParent parent = toolbar.mCollapseButtonView.getParent();
        // The button is detached from any other parent first, since adding a view that already has
        // a parent throws an IllegalStateException.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.mCollapseButtonView);
            }
            toolbar.addView(toolbar.mCollapseButtonView);
        }
        toolbar.mExpandedActionView = item.getActionView();
        this.expandedItem = item;
        ViewParent parent2 = toolbar.mExpandedActionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.mExpandedActionView);
            }
            ToolbarLayoutParams layoutParams = Toolbar.createDefaultLayoutParams();
            // Start-aligned, keeping the toolbar's vertical button gravity.
            layoutParams.gravity = (toolbar.mButtonGravity & 112) | 8388611;
            // viewType 2 marks the view as part of the expanded state, so the hiding loop below
            // keeps it.
            layoutParams.viewType = 2;
            toolbar.mExpandedActionView.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.mExpandedActionView);
        }
        // Walking from the last child down keeps removeViewAt from shifting the indices that have
        // not been visited yet.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.mMenuView) {
                toolbar.removeViewAt(childCount);
                toolbar.mHiddenViews.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View view = toolbar.mExpandedActionView;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleActionViewWrapper) ((CollapsibleActionView) view)).mWrappedView.onActionViewExpanded();
        }
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        // Always false: this presenter marks no items as action items.
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        MenuItem2 item;
        MenuBuilder previousMenu = this.menu;
        // An item that is still expanded from the previous menu is collapsed before the new menu
        // replaces it.
        if (!(previousMenu == null || (item = this.expandedItem) == null)) {
            previousMenu.collapseItemActionView(item);
        }
        this.menu = menuBuilder;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder, boolean allClosing) {
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        // The expanded item is collapsed when it is no longer one of the menu's items or when
        // there is no menu; if it is still present, nothing changes.
        if (this.expandedItem != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.mItems.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.expandedItem);
        }
    }
}
