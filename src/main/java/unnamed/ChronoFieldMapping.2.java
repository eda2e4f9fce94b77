/*
 * Builds once at class load a table from each DateTimeField ordinal to a switch case number from 1
 * to 7; constants that are not listed keep 0.
 */
package unnamed;

public abstract class ChronoFieldMapping {
    /**
     * Sized by the enum's constant count at run time, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$unnamed$DateTimeField = new int[DateTimeField.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that entry and the rest of the table still fills.
        try {
            $SwitchMap$unnamed$DateTimeField[DateTimeField.DAY_OF_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateTimeField[DateTimeField.YEAR_OF_ERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateTimeField[DateTimeField.ALIGNED_DAY_OF_WEEK_IN_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateTimeField[DateTimeField.ALIGNED_DAY_OF_WEEK_IN_YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateTimeField[DateTimeField.ALIGNED_WEEK_OF_MONTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateTimeField[DateTimeField.ALIGNED_WEEK_OF_YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateTimeField[DateTimeField.ERA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
