package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsUtil {
    /**
     * Returns null when the view has no root window insets.
     */
    public static InsetsFactory getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsFactory windowInsetsCompat = InsetsFactory.createFrom(null, rootWindowInsets);
        InsetsImpl impl = windowInsetsCompat.impl;
        // The insets are tied to the compat object and to the view's root before use.
        impl.attachTo(windowInsetsCompat);
        impl.setRootView(view.getRootView());
        return windowInsetsCompat;
    }

    public static void setScrollIndicatorsCompat(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
