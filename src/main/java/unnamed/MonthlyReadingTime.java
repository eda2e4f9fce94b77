/*
 * Value object holding reading time for a month and year: total seconds for that month and the
 * previous one, plus a list of per-day seconds for each. Equality and hashing cover all six fields
 * and compare the two lists by content, and toString lists every field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MonthlyReadingTime
{
    /**
     * Per-day readings for the current month; its getter exposes this same list as List<Long>.
     */
    public final ArrayList daywiseReadtimeInSecondsThisMonth;
    public final ArrayList daywiseReadtimeInSecondsLastMonth;
    public final int month;
    public final long totalReadingSecondsLastMonth;
    public final long totalReadingSecondsThisMonth;
    public final int year;
    
    /**
     * Stores the lists as given, so later changes the caller makes to them show through this
     * object and its equality.
     */
    public MonthlyReadingTime(final int month, final int year, final long totalReadingSecondsThisMonth, final long totalReadingSecondsLastMonth, final ArrayList daywiseReadtimeInSecondsThisMonth, final ArrayList daywiseReadtimeInSecondsLastMonth) {
        this.month = month;
        this.year = year;
        this.totalReadingSecondsThisMonth = totalReadingSecondsThisMonth;
        this.totalReadingSecondsLastMonth = totalReadingSecondsLastMonth;
        this.daywiseReadtimeInSecondsThisMonth = daywiseReadtimeInSecondsThisMonth;
        this.daywiseReadtimeInSecondsLastMonth = daywiseReadtimeInSecondsLastMonth;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof MonthlyReadingTime && this.month == ((MonthlyReadingTime)o).month && this.year == ((MonthlyReadingTime)o).year && this.totalReadingSecondsThisMonth == ((MonthlyReadingTime)o).totalReadingSecondsThisMonth && this.totalReadingSecondsLastMonth == ((MonthlyReadingTime)o).totalReadingSecondsLastMonth && this.daywiseReadtimeInSecondsThisMonth.equals(((MonthlyReadingTime)o).daywiseReadtimeInSecondsThisMonth) && this.daywiseReadtimeInSecondsLastMonth.equals(((MonthlyReadingTime)o).daywiseReadtimeInSecondsLastMonth));
    }
    
    public List<Long> getDaywiseReadtimeInSecondsLastMonth() {
        return this.daywiseReadtimeInSecondsLastMonth;
    }
    
    public List<Long> getDaywiseReadtimeInSecondsThisMonth() {
        return this.daywiseReadtimeInSecondsThisMonth;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Example: month 1 and year 2
        // start at 1*31+2 = 33, then 33*31 plus the hash of this month's total, and so on.
        return ((((this.month * 31 + this.year) * 31 + Long.hashCode(this.totalReadingSecondsThisMonth)) * 31 + Long.hashCode(this.totalReadingSecondsLastMonth)) * 31 + this.daywiseReadtimeInSecondsThisMonth.hashCode()) * 31 + this.daywiseReadtimeInSecondsLastMonth.hashCode();
    }
    
    @Override
    public String toString() {
        // The builder ends with the label for the last list; StringBuilders.finish receives that
        // list and the closing parenthesis.
        return StringBuilders.finish(new StringBuilder("MonthlyReadingTime(month=").append(this.month).append(", year=").append(this.year).append(", totalReadingSecondsThisMonth=").append(this.totalReadingSecondsThisMonth).append(", totalReadingSecondsLastMonth=").append(this.totalReadingSecondsLastMonth).append(", daywiseReadtimeInSecondsThisMonth=").append(this.daywiseReadtimeInSecondsThisMonth).append(", daywiseReadtimeInSecondsLastMonth="), this.daywiseReadtimeInSecondsLastMonth, ")");
    }
}
