/*
 * Builds, once at class load, a lookup from TypeVariance ordinal to the case numbers 1 to 3.
 */
package unnamed;

public abstract class VarianceSwitchMaps {
    // Switch case number for each variance, indexed by its ordinal.
    public static final int[] TYPE_VARIANCE_CASES;

    static {
        int[] cases = new int[TypeVariance.values().length];
        try {
            cases[TypeVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TypeVariance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TypeVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        TYPE_VARIANCE_CASES = cases;
    }
}
