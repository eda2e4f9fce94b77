/*
 * Holds two loosely typed fields that serve two separate uses. The Bundle constructor stores the
 * key in context and the bundle in state, which getData and getKey cast back. The Context
 * constructor supports wrapMenuItem, which creates a MenuItemMap in state on first use and caches
 * one MenuItemDelegate per CompatMenuItem. Repeated calls for the same item therefore return the
 * same wrapper, and other MenuItem types pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuWrapper {
    public final Object context;
    public Object state;

    public MenuWrapper(Bundle bundle, String str) {
        Intrinsics.checkNotNullParameter(bundle, "data");
        this.context = str;
        this.state = bundle;
    }

    public Bundle getData() {
        return (Bundle) this.state;
    }

    public String getKey() {
        return (String) this.context;
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatItem = (CompatMenuItem) menuItem;
        if (((MenuItemMap) this.state) == null) {
            this.state = new MenuItemMap();
        }
        MenuItem menuItem2 = (MenuItem) ((MenuItemMap) this.state).get(compatItem);
        if (menuItem2 == null) {
            menuItem2 = new MenuItemDelegate((Context) this.context, compatItem);
            ((MenuItemMap) this.state).put(compatItem, menuItem2);
        }
        return menuItem2;
    }

    public MenuWrapper(Context context) {
        this.context = context;
    }
}
