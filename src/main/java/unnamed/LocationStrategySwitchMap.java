/*
 * Maps ReaderMessageType ordinals to case numbers 1 to 5 for five types; all other types keep the
 * array default of 0.
 */
package unnamed;

public abstract class LocationStrategySwitchMap {
    public static final int[] $SwitchMap$unnamed$ReaderMessageType;

    static {
        int[] is = new int[ReaderMessageType.values().length];
        try {
            // Each entry sits in its own try, so a type missing at run time leaves only its own
            // slot at 0.
            is[ReaderMessageType.FIRST_LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReaderMessageType.UPDATE_PAGE_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReaderMessageType.PAGE_FROM_CFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReaderMessageType.PAGE_FROM_FRAGMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReaderMessageType.CFI_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReaderMessageType = is;
    }
}
