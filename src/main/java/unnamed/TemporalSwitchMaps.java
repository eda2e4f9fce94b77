/*
 * Tables that map ChronoUnit and ChronoField constants, by ordinal, to small case numbers. Each
 * array is sized to its enum's value count, so unlisted constants read 0. The static block fills
 * them once when the class loads. Every assignment sits in its own try that swallows
 * NoSuchFieldError, so a constant missing at runtime leaves its slot 0 and class loading still
 * succeeds.
 */
package unnamed;

import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;

public abstract class TemporalSwitchMaps {
    /**
     * DAYS through ERAS get 1 to 8 in the order below; any other unit, such as HOURS, reads 0.
     */
    public static final int[] $SwitchMap$unnamed$ChronoUnit = new int[ChronoUnit.values().length];
    /**
     * Assigned in the static block after the ChronoUnit table is filled.
     */
    public static final int[] $SwitchMap$unnamed$ChronoField;

    static {
        try {
            $SwitchMap$unnamed$ChronoUnit[ChronoUnit.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoUnit[ChronoUnit.WEEKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoUnit[ChronoUnit.MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoUnit[ChronoUnit.YEARS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoUnit[ChronoUnit.DECADES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoUnit[ChronoUnit.CENTURIES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoUnit[ChronoUnit.MILLENNIA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoUnit[ChronoUnit.ERAS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // Thirteen fields get 1 to 13; all others, such as HOUR_OF_DAY, read 0.
        $SwitchMap$unnamed$ChronoField = new int[ChronoField.values().length];
        try {
            // Numbers follow the order of these assignments, not ChronoField's declaration order,
            // e.g. DAY_OF_WEEK is 5 here.
            $SwitchMap$unnamed$ChronoField[ChronoField.DAY_OF_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.DAY_OF_YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.ALIGNED_WEEK_OF_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.YEAR_OF_ERA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.DAY_OF_WEEK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.ALIGNED_DAY_OF_WEEK_IN_MONTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.ALIGNED_DAY_OF_WEEK_IN_YEAR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.EPOCH_DAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.ALIGNED_WEEK_OF_YEAR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.MONTH_OF_YEAR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.PROLEPTIC_MONTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.YEAR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.ERA.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
    }
}
