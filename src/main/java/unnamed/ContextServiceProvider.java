/*
 * Returns one of three values from a ChatRepository on each get() call. Kind 0 casts and returns
 * its source, and kind 1 returns its holder. Any other kind looks up the layout inflater service
 * from the Application held in its state. Every branch passes the value through
 * ItemResolver.checkNotNull before returning it.
 */
package unnamed;

import android.app.Application;
import android.view.LayoutInflater;

/**
 * Provides one of the values held by a {@link ChatRepository}, selected by {@link #kind}.
 */
public final class ContextServiceProvider implements Provider2 {

    public final int kind;
    public final ChatRepository holder;

    public ContextServiceProvider(final ChatRepository holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                final InAppMessage2 inAppMessage = (InAppMessage2) holder.source;
                ItemResolver.checkNotNull(inAppMessage);
                return inAppMessage;
            case 1:
                final ScaledLayout scaledLayout = (ScaledLayout) holder.holder;
                ItemResolver.checkNotNull(scaledLayout);
                return scaledLayout;
            default:
                final Application app = (Application) holder.state;
                // The string "layout_inflater" equals Context.LAYOUT_INFLATER_SERVICE, which is
                // why the result can be cast to LayoutInflater.
                final LayoutInflater layoutInflater = (LayoutInflater) app.getSystemService("layout_inflater");
                ItemResolver.checkNotNull(layoutInflater);
                return layoutInflater;
        }
    }

}
