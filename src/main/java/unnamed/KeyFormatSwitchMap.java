/*
 * Maps each PrefixType ordinal to a case number from 1 to 4 for switch statements. Slots start at
 * 0, so an unlisted constant falls to default.
 */
package unnamed;

public abstract class KeyFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$PrefixType = new int[PrefixType.values().length];

    static {
        // Each assignment has its own guard, so a constant missing at run time leaves only its
        // slot at 0.
        try {
            $SwitchMap$unnamed$PrefixType[PrefixType.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PrefixType[PrefixType.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PrefixType[PrefixType.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PrefixType[PrefixType.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
