/*
 * Answers inset queries by forwarding them to the wrapped platform WindowInsets, translating each
 * compat type mask with InsetsTypes.toPlatformType and wrapping inset results with InsetsValue.of.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompatApi30 extends WindowInsetsCompatBase {
    /**
     * Shared wrapper of the platform's consumed insets, built with a null first argument.
     */
    public static final WindowInsets2 CONSUMED = WindowInsets2.wrap(null, WindowInsets.CONSUMED);

    public WindowInsetsCompatApi30(WindowInsets2 windowInsets2, WindowInsets windowInsets) {
        super(windowInsets2, windowInsets);
    }

    public WindowInsetsCompatApi30(WindowInsets2 windowInsets2, WindowInsetsCompatApi30 windowInsetsCompatApi30) {
        super(windowInsets2, windowInsetsCompatApi30);
    }

    @Override
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.of(this.platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        // Same translation, but the platform counts insets even for types that are currently
        // hidden.
        return InsetsValue.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
