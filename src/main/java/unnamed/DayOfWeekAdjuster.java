/*
 * Implements DateAdjuster by moving a Timestamp3 to a chosen ISO day of week, forward or back
 * depending on mode. One constructor stores a raw day number as given, and the other reads it from
 * a non-null DayOfWeek. getFieldWidth maps a handful of stored values to fixed numbers.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.temporal.ChronoField;

public final class DayOfWeekAdjuster implements DateAdjuster {
    public final int dayOfWeekValue;
    public final int mode;

    /**
     * No range check is made here: a value outside 1 to 7 is stored unchanged.
     */
    public DayOfWeekAdjuster(int mode, int dayOfWeekValue) {
        this.mode = mode;
        this.dayOfWeekValue = dayOfWeekValue;
    }

    public DayOfWeekAdjuster(int mode, DayOfWeek dayOfWeek) {
        CategoryMapper.requireNonNull(dayOfWeek, "dayOfWeek");
        this.mode = mode;
        this.dayOfWeekValue = dayOfWeek.getValue();
    }

    // fixed result for a few stored values, 0 for all others
    public int getFieldWidth() {
        int i = this.dayOfWeekValue;
        if (i == 2) {
            return 10;
        }
        if (i == 5) {
            return 11;
        }
        if (i == 29) {
            return 12;
        }
        if (i == 42) {
            return 16;
        }
        switch (i) {
            case 22:
                return 1073741824;
            case 23:
                return 15;
            default:
                return 0;
        }
    }

    // modes below 2 keep a matching day; even modes move forward, odd modes move back
    @Override
    public Timestamp3 adjustInto(Timestamp3 temporal) {
        int i = temporal.get(ChronoField.DAY_OF_WEEK);
        int i2 = this.dayOfWeekValue;
        int i3 = this.mode;
        if (i3 < 2 && i == i2) {
            return temporal;
        }
        if ((i3 & 1) == 0) {
            int i4 = i - i2;
            // Forward example: today is Wednesday (3). A target of Monday (1) gives i4 = 2, so the
            // date moves 5 days ahead. A target of Friday (5) gives i4 = -2, so it moves 2 days
            // ahead. On a matching day, an even mode of 2 or more adds a full 7.
            return temporal.plusDuration(i4 >= 0 ? 7 - i4 : -i4, ChronoUnit2.DAYS);
        }
        int i5 = i2 - i;
        // Backward example: today is Wednesday (3). A target of Monday (1) gives i5 = -2, so the
        // date moves 2 days back. A target of Friday (5) gives i5 = 2, so it moves 5 days back to
        // the previous Friday.
        return temporal.minusDuration(i5 >= 0 ? 7 - i5 : -i5, ChronoUnit2.DAYS);
    }
}
