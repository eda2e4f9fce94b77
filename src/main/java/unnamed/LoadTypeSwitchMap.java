/*
 * Maps the ordinal of each lN1 constant to a small case number for switch statements: REFRESH to
 * 1, PREPEND to 2 and APPEND to 3. If a constant is absent at runtime, the NoSuchFieldError is
 * swallowed and its slot stays 0.
 */
package unnamed;

public abstract class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$lN1;

    static {
        int[] map = new int[lN1.values().length];
        try {
            map[lN1.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[lN1.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            map[lN1.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$lN1 = map;
    }
}
