package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public abstract class ViewInsetsUtil {
    /**
     * Returns null when the view has no root window insets.
     */
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        // Tied to the view's root (root insets and bounds) when the view is attached.
        return WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, view);
    }

    public static void setScrollIndicatorsCompat(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
