/*
 * Reads colors and color state lists for a context's theme attributes and derives a disabled color
 * from them. getDisabledThemeColor first tries the disabled state of a stateful list from
 * getThemeColorStateList. Otherwise it fades the plain color from getThemeColor by the theme's
 * disabledAlpha. Both lookups write the attribute id into one static one-element array before
 * reading, and the TypedValue used for disabledAlpha is kept per thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeAttrUtils {
    /**
     * Holds one TypedValue per thread, created on first use and reused afterwards.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    /**
     * A negated attribute id in a state set matches when that state is absent, so this set means
     * "not enabled".
     */
    public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] emptyStateSet = new int[0];
    /**
     * Slot 0 is overwritten with the requested attribute id at the start of each lookup.
     */
    public static final int[] attrBuffer = new int[1];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttrIds.THEME_ATTRS);
        try {
            // Only logs when the checked theme attribute has no value; nothing is thrown and the
            // view is not changed.
            if (!obtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // The typed array is recycled on every path, including when the check throws.
            obtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int i) {
        ColorStateList themeColorStateList = getThemeColorStateList(context, i);
        if (themeColorStateList != null && themeColorStateList.isStateful()) {
            int[] iArr = disabledStateSet;
            // Falls back to the default color when the list has no entry for the disabled state.
            return themeColorStateList.getColorForState(iArr, themeColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Resolves disabledAlpha following references, then uses it as a 0-to-1 factor on the
        // color's own alpha.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float f = typedValue.getFloat();
        int themeColor = getThemeColor(context, i);
        // Example: an opaque color (alpha 255) with disabledAlpha 0.5 gets alpha round(127.5) =
        // 128, while its RGB parts are unchanged.
        return ColorUtils.setAlphaComponent(themeColor, Math.round(Color.alpha(themeColor) * f));
    }

    public static int getThemeColor(Context context, int i) {
        int[] iArr = attrBuffer;
        iArr[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            // An attribute with no color yields 0, which is fully transparent black.
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int i) {
        int[] iArr = attrBuffer;
        iArr[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            if (obtainStyledAttributes.hasValue(0)) {
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                // A resource id of 0 means the attribute holds no resource reference, so the cache
                // is skipped.
                if (resourceId != 0) {
                    ColorStateList colorStateList = ColorStateListCache.getCached(context, resourceId);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            // Reached when the attribute has no value, refers to no resource, or the cache
            // returned null; returns null when no list can be built.
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
