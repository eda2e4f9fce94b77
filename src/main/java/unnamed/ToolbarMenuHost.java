/*
 * MenuHost that passes a Toolbar's menu creation to its listeners. When ActionMenu field L is null
 * or its k() returns false, the MenuBuilder goes to each entry in b0.b. After that it always goes
 * to the j0 listener, if one is set. onMenuItemSelected always returns false.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class ToolbarMenuHost implements MenuHost {
    public final Toolbar toolbar;

    public ToolbarMenuHost(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onCreateMenu(final MenuBuilder menuBuilder) {
        Toolbar toolbar = this.toolbar;

        ActionMenu actionMenu = toolbar.a.L;
        if (actionMenu == null || !actionMenu.k()) {
            // The list is copy-on-write, so the loop sees a snapshot even if entries are added or
            // removed meanwhile.
            for (LifecycleListener lifecycleListener : (CopyOnWriteArrayList<LifecycleListener>) toolbar.b0.b) {
                ((MenuItemAdapter) lifecycleListener).a.t(menuBuilder);
            }
        }

        ToolbarMenuListener listener = toolbar.j0;
        if (listener != null) {
            listener.onCreateMenu(menuBuilder);
        }
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        ToolbarMenuListener listener = toolbar.j0;
        return false;
    }
}
