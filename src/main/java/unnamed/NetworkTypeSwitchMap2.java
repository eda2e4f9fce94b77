/*
 * Maps each NetworkType constant's ordinal to a small switch index, WIFI to 1, CELLULAR to 2 and
 * OFFLINE to 3, with any other constant left at 0.
 */
package unnamed;

public abstract class NetworkTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$NetworkType;

    // Switch indices per constant; constants missing at runtime are skipped.
    static {
        int[] switchMap = new int[NetworkType.values().length];
        try {
            switchMap[NetworkType.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NetworkType.CELLULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NetworkType.OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NetworkType = switchMap;
    }
}
