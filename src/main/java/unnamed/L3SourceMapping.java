/*
 * Switch table over L3Source ordinals: SeriesSelection maps to 1, MagazinesCategory to 2, and all
 * other constants to 0. Each assignment is guarded, so a constant missing at runtime just stays 0.
 */
package unnamed;

import com.mirarel.nextory.models.product.L3Source;

public abstract class L3SourceMapping {
    public static final int[] $SwitchMap$com$gtl$nextory$models$product$L3Source;

    static {
        int[] map = new int[L3Source.values().length];
        try {
            map[L3Source.SeriesSelection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[L3Source.MagazinesCategory.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$product$L3Source = map;
    }
}
