/*
 * Lookup table that turns each c00 constant's ordinal into a small case number so that switch
 * statements over c00 can branch on it.
 */
package unnamed;

public abstract class ChronoFieldSwitchMap3 {
    /**
     * Sized to all c00 constants; a constant not listed below keeps the default 0, which matches
     * no numbered case. Listed ones get 1 to 12 in listed order, e.g. DAY_OF_MONTH is 1 and ERA is
     * 12.
     */
    public static final int[] $SwitchMap$unnamed$c00 = new int[c00.values().length];

    static {
        // Each assignment has its own try, so a constant absent from c00 at run time raises
        // NoSuchFieldError, which is caught without skipping the rest.
        try {
            $SwitchMap$unnamed$c00[c00.DAY_OF_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.DAY_OF_YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.ALIGNED_WEEK_OF_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.YEAR_OF_ERA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.DAY_OF_WEEK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.ALIGNED_DAY_OF_WEEK_IN_MONTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.ALIGNED_DAY_OF_WEEK_IN_YEAR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.EPOCH_DAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.ALIGNED_WEEK_OF_YEAR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.MONTH_OF_YEAR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.YEAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c00[c00.ERA.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
