package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsHelper
{
    public static void clearLightStatusBarAppearance(final WindowInsetsController $this$clearLightStatusBarAppearance) {
        // Clears only the light status bar appearance bit, mask 8, and leaves other appearance
        // bits unchanged.
        $this$clearLightStatusBarAppearance.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
