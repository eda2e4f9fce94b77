/*
 * Click listener used in two ways, chosen by the constructor and kept in kind. Kind 0 dismisses an
 * in-app message shown in the given activity, after telling its listener. Kind 1 passes the click
 * to a window callback as the selection of a menu item that the constructor builds from the view
 * holder's title.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ClickAction3 implements View.OnClickListener {
    /**
     * 0 means in-app message dismissal and 1 means menu selection; onClick treats any value other
     * than 0 as a menu selection.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickAction3(final InAppMessageDisplay display, final Activity activity) {
        this.kind = 0;
        this.target = display;
        this.extra = activity;
    }

    public ClickAction3(final ViewHolderItem viewHolderItem) {
        this.kind = 1;
        this.target = viewHolderItem;
        final Context context = viewHolderItem.view.getContext();
        final CharSequence title = viewHolderItem.title;
        // The menu item is built once here and reused, so every click hands the callback the same
        // object.
        final SimpleMenuItem menuItem = new SimpleMenuItem();
        menuItem.numericModifiers = 4096;
        menuItem.alphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = title;
        this.extra = menuItem;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final ViewHolderItem viewHolderItem = (ViewHolderItem) this.target;
                final Window.Callback callback = viewHolderItem.windowCallback;
                // Nothing happens until a window callback is set and the menu has been prepared.
                if (callback != null && viewHolderItem.menuPrepared) {
                    callback.onMenuItemSelected(0, (SimpleMenuItem) this.extra);
                }
                return;
            }
            case 0: {
                final InAppMessageDisplay display = (InAppMessageDisplay) this.target;
                final Listener listener = display.callbacks;
                // The listener is told first, with CLICK as the reason, before the message is
                // removed.
                if (listener != null) {
                    ((ListenerImpl) listener).messageDismissed(DismissType.CLICK);
                }
                final Activity activity = (Activity) this.extra;
                FiamLogging.debug("Dismissing fiam");
                display.removeDisplayedMessage(activity);
                // Clearing the message and the callbacks means a second click finds no listener
                // and reports no second dismissal.
                display.currentMessage = null;
                display.callbacks = null;
                return;
            }
        }
    }
}
