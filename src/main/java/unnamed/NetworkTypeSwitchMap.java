/*
 * Maps each NetworkUsageMode ordinal to a case number, 1 for NEVER, 2 for WIFI_DATA and 3 for
 * WIFI_ONLY, so that a switch can index the table by ordinal.
 */
package unnamed;

public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$NetworkUsageMode;

    // Ordinal lookup table for switches over NetworkUsageMode.
    static {
        int[] switchMap = new int[NetworkUsageMode.values().length];
        // Each catch skips a constant that is absent at run time, leaving its entry 0, which
        // matches no case, instead of failing class loading.
        try {
            switchMap[NetworkUsageMode.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NetworkUsageMode.WIFI_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NetworkUsageMode.WIFI_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NetworkUsageMode = switchMap;
    }
}
