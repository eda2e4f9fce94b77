/*
 * Pairs a required view with an optional window. Only when a window is given does it build a
 * CacheManager over both; with a null window, windowCompat stays null and must be checked before
 * use.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class ViewWindowHolder {
    public final View hostView;
    public final Window hostWindow;
    public final CacheManager windowCompat;

    public ViewWindowHolder(View view, Window window) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.hostView = view;
        this.hostWindow = window;
        if (window != null) {
            CacheManager cacheManager = new CacheManager(view, window);
            this.windowCompat = cacheManager;
        } else {
            this.windowCompat = null;
        }
    }
}
