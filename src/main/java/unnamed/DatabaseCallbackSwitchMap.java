/*
 * Lookup table for switching on DatabaseCallbackEvent. It is indexed by ordinal, gives
 * ON_CONFIGURE through ON_OPEN the case numbers 1 to 5, and leaves any other ordinal at 0.
 */
package unnamed;

public abstract class DatabaseCallbackSwitchMap {
    // Maps each event's ordinal to its case number in switch statements
    public static final int[] $SwitchMap$unnamed$DatabaseCallbackEvent;

    static {
        final int[] ordinals = new int[DatabaseCallbackEvent.values().length];
        try {
            ordinals[DatabaseCallbackEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DatabaseCallbackEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DatabaseCallbackEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DatabaseCallbackEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DatabaseCallbackEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DatabaseCallbackEvent = ordinals;
    }
}
