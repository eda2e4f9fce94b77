/*
 * Builds a table indexed by LengthKind ordinal that maps SHORT to 1 and LONG to 2; other kinds
 * keep 0. Each store catches NoSuchFieldError, so a missing constant leaves 0 instead of failing
 * class initialization.
 */
package unnamed;

public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LengthKind;

    static {
        int[] values = new int[LengthKind.values().length];
        try {
            values[LengthKind.SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[LengthKind.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LengthKind = values;
    }
}
