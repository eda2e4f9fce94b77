/*
 * Maps each Variance ordinal to a switch case number from 1 to 3. Each entry is filled in its own
 * try block, so a missing constant leaves the others in place.
 */
package unnamed;

public abstract class VarianceSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        // Entries for constants that are not listed stay 0.
        int[] ordinals = new int[Variance.values().length];
        try {
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = ordinals;
    }
}
