/*
 * Maps LumaMode ordinals to switch case numbers, LUMA to 1 and LUMA_INVERTED to 2; other slots
 * stay 0, and constants missing at runtime are skipped.
 */
package unnamed;

public abstract class LumaModeSwitchMap {
    public static final int[] lumaModeOrdinals = new int[LumaMode.values().length];
    static {
        try {
            lumaModeOrdinals[LumaMode.LUMA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            lumaModeOrdinals[LumaMode.LUMA_INVERTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
