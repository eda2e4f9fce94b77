package unnamed;

import android.view.Window;

public class WindowConfigurator extends WindowConfiguratorBase {
    @Override
    public void configureWindow(Window window) {
        Kr1.u(window, "window");
        WindowInsetsHelper.updateLayoutAttributes(window.getAttributes());
    }
}
