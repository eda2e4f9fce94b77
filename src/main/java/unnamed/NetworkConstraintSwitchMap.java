/*
 * Maps NetworkType ordinals to switch case numbers: NOT_REQUIRED is 1, CONNECTED is 2, UNMETERED
 * is 3, NOT_ROAMING is 4 and METERED is 5.
 */
package unnamed;

public abstract class NetworkConstraintSwitchMap {
    /**
     * Sized to the number of constants, so every ordinal is a valid index; any constant not listed
     * below keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$NetworkType = new int[NetworkType.values().length];

    static {
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
