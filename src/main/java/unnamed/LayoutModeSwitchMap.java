/*
 * Lookup table from each ChainStyle ordinal to a case number: 1 for SPREAD, 2 for SPREAD_INSIDE, 3
 * for PACKED, and 0 otherwise. Each entry has its own try, so a constant missing at run time
 * leaves only its own slot at zero.
 */
package unnamed;

public abstract class LayoutModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ChainStyle = new int[ChainStyle.values().length];

    static {
        try {
            $SwitchMap$unnamed$ChainStyle[ChainStyle.SPREAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChainStyle[ChainStyle.SPREAD_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChainStyle[ChainStyle.PACKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
