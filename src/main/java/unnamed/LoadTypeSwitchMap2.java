/*
 * Maps lN1 ordinals to case numbers: REFRESH to 1, PREPEND to 2, APPEND to 3, and 0 for any other
 * constant.
 */
package unnamed;

public abstract class LoadTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$lN1;

    static {
        final int[] map = new int[lN1.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so that slot
        // stays 0.
        try {
            map[lN1.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[lN1.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[lN1.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$lN1 = map;
    }
}
