/*
 * Hands the window's current layout attributes to WindowUtils.applyToWindow. A null window makes
 * checkNotNullParameter throw first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.Window;

public final class WindowAttributesApplier extends WindowAttributesBase {
    @Override
    public void applyAttributes(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        WindowUtils.applyToWindow(window.getAttributes());
    }
}
