/*
 * Maps Direction ordinals to switch case numbers, TOP_DOWN to 1 and BOTTOM_UP to 2. Other ordinals
 * stay 0, and a constant missing at run time is skipped.
 */
package unnamed;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$Direction;

    static {
        int[] iArr = new int[Direction.values().length];
        try {
            iArr[Direction.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Direction.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$Direction = iArr;
    }
}
