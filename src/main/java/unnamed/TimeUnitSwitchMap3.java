/*
 * Maps each TimeUnit ordinal to a case number from 1 (NANOS) to 7 (HALF_DAYS) for switch dispatch.
 * Any constant not listed here keeps 0.
 */
package unnamed;

public abstract class TimeUnitSwitchMap3 {

    public static final int[] $SwitchMap$unnamed$TimeUnit = new int[TimeUnit.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves its slot at 0 without skipping the others.
        try {
            $SwitchMap$unnamed$TimeUnit[TimeUnit.NANOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TimeUnit[TimeUnit.MICROS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TimeUnit[TimeUnit.MILLIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TimeUnit[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TimeUnit[TimeUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TimeUnit[TimeUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TimeUnit[TimeUnit.HALF_DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
