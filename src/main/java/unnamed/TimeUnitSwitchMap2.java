/*
 * Maps TemporalUnitKind from NANOS to DAYS onto cases 1 to 8 and TemporalFieldKind's four listed
 * fields onto cases 1 to 4, giving switches stable numbers. Both tables are filled once in the
 * static block, and any slot left unset stays 0.
 */
package unnamed;

// ordinal lookup tables for switches over the temporal enums
public abstract class TimeUnitSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$TemporalUnitKind = new int[TemporalUnitKind.values().length];
    /**
     * Not sized at its declaration; the static block creates it after the unit table has been
     * filled.
     */
    public static final int[] $SwitchMap$unnamed$TemporalFieldKind;

    static {
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError,
        // is skipped and leaves only that slot 0.
        try {
            $SwitchMap$unnamed$TemporalUnitKind[TemporalUnitKind.NANOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalUnitKind[TemporalUnitKind.MICROS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalUnitKind[TemporalUnitKind.MILLIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalUnitKind[TemporalUnitKind.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalUnitKind[TemporalUnitKind.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalUnitKind[TemporalUnitKind.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalUnitKind[TemporalUnitKind.HALF_DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalUnitKind[TemporalUnitKind.DAYS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Sized from TemporalFieldKind.values() so every ordinal has a slot; fields not listed
        // below stay 0 and match no case.
        $SwitchMap$unnamed$TemporalFieldKind = new int[TemporalFieldKind.values().length];
        try {
            $SwitchMap$unnamed$TemporalFieldKind[TemporalFieldKind.NANO_OF_SECOND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalFieldKind[TemporalFieldKind.MICRO_OF_SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalFieldKind[TemporalFieldKind.MILLI_OF_SECOND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TemporalFieldKind[TemporalFieldKind.INSTANT_SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
