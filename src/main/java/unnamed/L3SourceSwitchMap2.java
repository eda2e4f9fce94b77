/*
 * Static table from L3Source ordinals to case numbers 1 through 13, so a switch over an L3Source
 * can branch on a plain int. A constant that is not listed keeps 0, which matches no numbered
 * case.
 */
package unnamed;

import com.mirarel.nextory.models.product.L3Source;

public abstract class L3SourceSwitchMap2 {
    public static final int[] $SwitchMap$com$gtl$nextory$models$product$L3Source;

    static {
        // The array is sized by the current number of constants, so every ordinal has a slot.
        int[] array = new int[L3Source.values().length];
        // Each assignment is guarded on its own: if a constant is absent at run time,
        // NoSuchFieldError is swallowed, only that slot stays 0, and the rest are still filled.
        try {
            array[L3Source.ProductsSelection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.SeriesSelection.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.Recommendations.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.Category.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.OnboardingCategory.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.Author.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.Series.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.Narrator.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.PopularSeries.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.PopularMagazines.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.MagazinesCategory.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.Character.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            array[L3Source.Theme.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is set, during class initialization.
        $SwitchMap$com$gtl$nextory$models$product$L3Source = array;
    }
}
