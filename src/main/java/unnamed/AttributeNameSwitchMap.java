/*
 * Builds a table that maps each AttributeName ordinal to a small case number, so a switch can
 * branch on plain ints; any constant not set here stays 0.
 */
package unnamed;

import com.mirarel.nextory.models.facets.AttributeName;

public abstract class AttributeNameSwitchMap {
    public static final int[] $SwitchMap$com$gtl$nextory$models$facets$AttributeName;

    static {
        int[] is = new int[AttributeName.values().length];
        // A NoSuchFieldError is swallowed, so a constant missing at run time leaves its entry at 0
        // and does not break class loading.
        try {
            is[AttributeName.Language.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AttributeName.FormatType.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$gtl$nextory$models$facets$AttributeName = is;
    }
}
