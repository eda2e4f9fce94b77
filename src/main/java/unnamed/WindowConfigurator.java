/*
 * Overrides configureWindow to reject a null window and pass its layout attributes to
 * WindowInsetsHelper.updateLayoutAttributes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.Window;

public class WindowConfigurator extends WindowConfiguratorBase {
    @Override
    public void configureWindow(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        WindowInsetsHelper.updateLayoutAttributes(window.getAttributes());
    }
}
