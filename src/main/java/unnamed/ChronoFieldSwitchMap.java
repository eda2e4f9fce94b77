/*
 * Maps c00 ordinals to case numbers: PROLEPTIC_MONTH to 1, YEAR_OF_ERA to 2, YEAR to 3, and every
 * other ordinal to 0.
 */
package unnamed;

public abstract class ChronoFieldSwitchMap {
    public static final int[] $SwitchMap$unnamed$c00 = new int[c00.values().length];

    static {
        // Each store is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError, which is swallowed and leaves that slot at 0.
        try {
            $SwitchMap$unnamed$c00[c00.PROLEPTIC_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.YEAR_OF_ERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
