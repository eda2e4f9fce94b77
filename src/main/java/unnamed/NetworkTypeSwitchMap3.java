/*
 * Translates NetworkUtils ordinals into the case numbers 1 to 5, in the order METERED,
 * NOT_ROAMING, CONNECTED, UNMETERED and NOT_REQUIRED. Each entry has its own try, so a constant
 * missing at run time leaves only its own slot at 0 and the other entries still fill.
 */
package unnamed;

public abstract class NetworkTypeSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$NetworkUtils = new int[NetworkUtils.values().length];

    static {
        try {
            $SwitchMap$unnamed$NetworkUtils[NetworkUtils.METERED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$NetworkUtils[NetworkUtils.NOT_ROAMING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$NetworkUtils[NetworkUtils.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$NetworkUtils[NetworkUtils.UNMETERED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$NetworkUtils[NetworkUtils.NOT_REQUIRED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
