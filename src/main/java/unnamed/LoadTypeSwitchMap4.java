/*
 * Maps each lN1 ordinal to a case number: REFRESH 1, PREPEND 2, APPEND 3, and 0 for the rest. A
 * NoSuchFieldError from a missing constant is caught and skipped.
 */
package unnamed;

public abstract class LoadTypeSwitchMap4 {
    public static final int[] $SwitchMap$unnamed$lN1;

    static {
        int[] iArr = new int[lN1.values().length];
        try {
            iArr[lN1.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[lN1.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[lN1.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$lN1 = iArr;
    }
}
