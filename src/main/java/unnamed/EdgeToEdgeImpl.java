/*
 * Sets up a window so its content draws behind the system bars. It turns off decor fitting and
 * picks the status and navigation bar colours from the given styles. It then sets the status bar
 * icon appearance through an insets controller chosen by SDK level: 35 and up, 30 and up, 26 and
 * up, or older.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeImpl extends EdgeToEdgeImpl2 {

    @Override
    public void setSystemBarStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarContrastEnforced, boolean navigationBarContrastEnforced) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        ConnectivityChecker.setDecorFitsSystemWindows(window, false);
        // When statusBarContrastEnforced is true the status bar takes the style's darkColor,
        // otherwise its lightColor.
        window.setStatusBarColor(statusBarContrastEnforced ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        // The navigation bar always takes darkColor, whatever either contrast flag says.
        window.setNavigationBarColor(navigationBarStyle.darkColor);
        ViewKeyboardHelper keyboardHelper = new ViewKeyboardHelper(view);
        // The appearance flag is the inverse of statusBarContrastEnforced, so passing true asks
        // for non-light status bar icons.
        boolean isDark = !statusBarContrastEnforced;
        (Build.VERSION.SDK_INT >= 35 ? new WindowInsetsController35(window, keyboardHelper) : Build.VERSION.SDK_INT >= 30 ? new WindowInsetsController30(window, keyboardHelper) : Build.VERSION.SDK_INT >= 26 ? new WindowInsetsController26(window, keyboardHelper) : new WindowInsetsControllerLegacy(window, keyboardHelper)).setAppearanceLightStatusBars(isDark);
    }
}
