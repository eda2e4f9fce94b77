/*
 * Reads theme values for elevation overlays from a Context once, at construction: an enabled flag,
 * the overlay, accent and surface colors, and the display density. Every field is final, so a
 * change of theme needs a new instance.
 */
package unnamed;

import android.content.Context;

import com.mirarel.nextory.R;

public final class ElevationOverlayConfig {
    /**
     * Math.round returns 5L for 5.1000000000000005, and the int cast gives 5.
     */
    public static final int ROUNDED_FIVE = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float displayDensity;
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        // A missing attribute gives false for the flag and 0 for each of the three colors.
        this.elevationOverlayEnabled = AttrResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = CommonUtils.resolveColorOrDefault(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = CommonUtils.resolveColorOrDefault(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = CommonUtils.resolveColorOrDefault(context, R.attr.colorSurface, 0);
        // The density scale factor from DisplayMetrics, for example 2.0 on a screen twice the
        // baseline density.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
