/*
 * A menu click listener with two modes fixed by the constructor used. In mode 0 it calls a
 * reflected Method on owner. In mode 1 it wraps the clicked item through a MenuItemDelegate and
 * forwards it to another listener. All reflection failures surface as RuntimeException.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter type list for a handler method that takes a single MenuItem.
     */
    public static final Class[] METHOD_PARAM_TYPES = {MenuItem.class};
    /**
     * 0 means target is a Method and owner is its receiver; 1 means target is a MenuItemDelegate
     * and owner is the listener.
     */
    public final int kind;
    public Object target;
    public Object owner;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                // Reflective handler: a non-boolean return type counts as handled.
                Method method = (Method) this.target;
                Class cls;
                try {
                    cls = method.getReturnType();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Only the primitive boolean return type matches; a handler that returns a Boolean
                // wrapper or void takes the second path and always reports true.
                Object obj = Boolean.TYPE;
                Object obj2 = this.owner;
                if (cls == obj) {
                    try {
                        return ((Boolean) method.invoke(obj2, menuItem)).booleanValue();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                try {
                    // The return value is ignored, and the click counts as handled.
                    method.invoke(obj2, menuItem);
                    return true;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                // The listener receives the wrapped item, never the raw one.
                MenuItem wrappedItem = ((MenuItemDelegate) this.target).wrap(menuItem);
                return ((MenuItem.OnMenuItemClickListener) this.owner).onMenuItemClick(wrappedItem);
        }
    }

    /**
     * Leaves target and owner null; both must be set to a Method and its receiver before any click
     * arrives.
     */
    public MenuItemClickDispatcher() {
        this.kind = 0;
    }

    public MenuItemClickDispatcher(MenuItemDelegate target, MenuItem.OnMenuItemClickListener owner) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
    }
}
