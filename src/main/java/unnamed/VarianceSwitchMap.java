/*
 * Maps each VarianceKind ordinal to a case number from 1 to 3 for switch statements. Ordinals not
 * assigned stay 0, and a constant that no longer exists is skipped through the NoSuchFieldError
 * catch.
 */
package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$VarianceKind;

    static {
        int[] ordinals = new int[VarianceKind.values().length];
        try {
            ordinals[VarianceKind.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VarianceKind.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VarianceKind.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VarianceKind = ordinals;
    }
}
