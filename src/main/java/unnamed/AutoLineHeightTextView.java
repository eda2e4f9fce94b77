/*
 * Applies a line height taken from theme attributes when the theme flag
 * textAppearanceLineHeightEnabled is true, which is its default. The constructor first reads the
 * view's own attributes. If none resolves, it follows the text appearance reference and reads the
 * line height from that style. setTextAppearance repeats the appearance lookup whenever the
 * appearance changes. Both paths use resolveDimension to turn an attribute, or a theme reference
 * it points to, into pixels.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.mirarel.nextory.R;

public class AutoLineHeightTextView extends CompatTextView {

    public AutoLineHeightTextView(Context context, AttributeSet attrs) {
        super(
                ThemeOverlayUtils.wrap(context, attrs, android.R.attr.textViewStyle, 0),
                attrs,
                android.R.attr.textViewStyle);
        Context context2 = getContext();
        boolean lineHeightEnabled = ThemeUtils.getBoolean(
                context2, R.attr.textAppearanceLineHeightEnabled, true);

        if (lineHeightEnabled) {
            Resources.Theme theme = context2.getTheme();
            TypedArray a = theme.obtainStyledAttributes(
                    attrs,
                    LineHeightStyleable.VIEW_ATTRS,
                    android.R.attr.textViewStyle, 0);

            // Indices 1 and 2 are tried in that order, and -1 means neither gave a size.
            int lineHeight = resolveDimension(context2, a, 1, 2);
            a.recycle();

            // Only fall back to the text appearance's line height when the view sets none itself
            if (lineHeight == -1) {
                TypedArray ta2 = theme.obtainStyledAttributes(
                        attrs,
                        LineHeightStyleable.VIEW_ATTRS,
                        android.R.attr.textViewStyle,
                        0);
                // Index 0 holds the text appearance resource; -1 means the view names none.
                int ap = ta2.getResourceId(0, -1);
                ta2.recycle();
                if (ap != -1) {
                    TypedArray a2 = theme.obtainStyledAttributes(
                            ap, LineHeightStyleable.APPEARANCE_ATTRS);
                    int appearanceLineHeight = resolveDimension(getContext(), a2, 1, 2);
                    a2.recycle();
                    // A negative result means no value was found, so the current line height is
                    // kept.
                    if (appearanceLineHeight >= 0) {
                        setLineHeight(appearanceLineHeight);
                    }
                }
            }
        }

    }

    /**
     * Tries each index in turn and stops at the first non-negative pixel size. A value of type
     * TYPE_ATTRIBUTE is first resolved against the context's theme. The result is -1 if every
     * index fails.
     */
    public static int resolveDimension(Context context, TypedArray attrs, int... attributes) {
        int dimension = -1;

        for (int i = 0; i < attributes.length && dimension < 0; ++i) {
            TypedValue value = new TypedValue();
            boolean success = attrs.getValue(attributes[i], value);
            // If the attr is a theme attribute reference, resolve it
            if (success && value.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray resolved = context.getTheme().obtainStyledAttributes(
                        new int[] {value.data});
                dimension = resolved.getDimensionPixelSize(0, -1);
                resolved.recycle();
            } else {
                dimension = attrs.getDimensionPixelSize(attributes[i], -1);
            }
        }

        return dimension;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The super call runs first, so the appearance's other attributes are in place before the
        // line height is overridden.
        super.setTextAppearance(context, resId);
        if (ThemeUtils.getBoolean(
                context,
                R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    resId, LineHeightStyleable.APPEARANCE_ATTRS);
            // Resolves theme references with the view's own context rather than the context passed
            // in.
            int lineHeight = resolveDimension(getContext(), a, 1, 2);
            a.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
