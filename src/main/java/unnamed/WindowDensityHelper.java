/*
 * Builds WindowMetrics2 values, made of window bounds and density, for a Context or an Activity,
 * and also reports density on its own. INSTANCE and LEGACY_INSTANCE are two separate objects of
 * this field-less class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;

public final class WindowDensityHelper implements DensityCompatHelper, ScreenFactory {
    public static final WindowDensityHelper INSTANCE;
    public static final WindowDensityHelper LEGACY_INSTANCE;

    static {
        INSTANCE = new WindowDensityHelper();
        LEGACY_INSTANCE = new WindowDensityHelper();
    }

    @Override
    public WindowMetrics2 createScreen(final Context context, final DensityCompatHelper densityCompatHelper) {
        Intrinsics.checkNotNullParameter(densityCompatHelper, "densityCompatHelper");
        // getCurrentWindowMetrics is called twice, so bounds and density come from two separate
        // snapshots of the window.
        final WindowManager windowManager = context.getSystemService(WindowManager.class);
        final Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        final float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetrics2(bounds, density);
    }

    @Override
    public WindowMetrics2 createActivityScreen(final Activity activity, final DensityCompatHelper densityCompatHelper) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(densityCompatHelper, "densityCompatHelper");
        WindowBoundsProvider.defaultProvider.getClass();
        // Activity bounds come from the implementation that WindowBoundsProvider selects, while
        // density is asked of the passed helper, which may be this object or another.
        final Rect rect = WindowBoundsProviderCompanion.selectImplementation().currentWindowBounds(activity);
        return new WindowMetrics2(new WindowBoundsWrapper(rect), densityCompatHelper.getDensity(activity));
    }

    @Override
    public float getDensity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // WindowManager.getCurrentWindowMetrics needs API level 30 and WindowMetrics.getDensity
        // needs API level 34, so callers must run on a device recent enough.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
