/*
 * Table from ScaleType ordinals to switch case numbers, FILL to 1 and FIT to 2; each try swallows
 * NoSuchFieldError for a constant absent at run time.
 */
package unnamed;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScaleType;

    static {
        int[] iArr = new int[ScaleType.values().length];
        try {
            iArr[ScaleType.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScaleType.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$ScaleType = iArr;
    }
}
