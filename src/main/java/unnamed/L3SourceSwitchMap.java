/*
 * A table built once when the class loads. Indexed by L3Source ordinal, it gives 1 for Author, 2
 * for Series, 3 for Narrator, and 0 for any other constant.
 */
package unnamed;

import com.mirarel.nextory.models.product.L3Source;

// Maps L3Source ordinals to the case labels used when switching over L3Source.
public abstract class L3SourceSwitchMap {
    public static final int[] $SwitchMap$com$gtl$nextory$models$product$L3Source;

    static {
        int[] mapping = new int[L3Source.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // and the rest of the table is still built.
        try {
            mapping[L3Source.Author.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[L3Source.Series.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[L3Source.Narrator.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$product$L3Source = mapping;
    }
}
