/*
 * Window setup and system bar styling hooks that do nothing here except reject a null navigation
 * bar style.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl2 {
    public void setUpWindow(Window window) {
    }

    public void setSystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        SharedUtils.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
    }
}
