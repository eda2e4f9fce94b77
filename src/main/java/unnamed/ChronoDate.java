/*
 * Models a date in some calendar system on top of its epoch day, so equality, ordering and hashing
 * all come from the epoch day plus the chronology id. Subclasses supply the chronology, field
 * updates and unit arithmetic. Every derived date is passed back through the chronology's
 * ensureDate, so results stay dates of this calendar. Queries answer the chronology, day precision
 * and an ISO LocalDate, and give null for time, zone and offset.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.chrono.Chronology;
import java.time.chrono.Era;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAmount;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalUnit;

public abstract class ChronoDate extends TemporalAccessorBase implements DateAdjuster, Comparable {
    @Override
    public abstract ChronoDate with(long value, TemporalField field);

    public abstract Chronology getChronology();

    @Override
    public Timestamp3 adjustInto(Timestamp3 temporal) {
        ChronoField field = ChronoField.EPOCH_DAY;
        // Writes this date's epoch day into the target temporal through the target's own with().
        return temporal.with(toEpochDay(), field);
    }

    @Override
    public Timestamp3 offset(long amount, TemporalUnit unit) {
        return offsetDate(amount, unit);
    }

    @Override
    public int compareTo(Object obj) {
        return compareDates((ChronoDate) obj);
    }

    @Override
    public Timestamp3 advance(long amount, TemporalUnit unit) {
        return advanceDate(amount, unit);
    }

    @Override
    public Timestamp3 withDate(LocalDate adjuster) {
        // The LocalDate is reduced to an epoch day, and the result is routed through
        // adjustAndChain so the chronology rechecks it.
        return adjustAndChain(with(adjuster.toEpochDay(), ChronoField.EPOCH_DAY));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches compareDates: two dates are equal only on the same epoch day in chronologies
        // with the same id.
        if ((obj instanceof ChronoDate) && compareDates((ChronoDate) obj) == 0) {
            return true;
        }
        return false;
    }

    public ChronoDateTime atTime(LocalTime localTime) {
        return new ChronoDateTimeImpl(this, localTime);
    }

    // Orders by epoch day first, then by chronology id.
    public int compareDates(ChronoDate other) {
        int cmp = CategoryMapper.compareLongs(toEpochDay(), other.toEpochDay());
        if (cmp == 0) {
            // Breaking ties by id keeps the same day in two calendars from comparing as equal.
            return getChronology().getId().compareTo(other.getChronology().getId());
        }
        return cmp;
    }

    @Override
    public int hashCode() {
        long epochDay = toEpochDay();
        // Folds the 64-bit epoch day into 32 bits by XOR of its halves, then mixes in the
        // chronology hash; epoch day 1 gives 1 ^ 0 = 1 before that mix.
        return (int) (epochDay ^ (epochDay >>> 32)) ^ getChronology().hashCode();
    }

    public Era getEra() {
        return getChronology().eraOf(get(ChronoField.ERA));
    }

    @Override
    public boolean isSupported(TemporalField field) {
        // A ChronoField is supported exactly when it is date-based; other fields decide for
        // themselves, and null gives false.
        if (field instanceof ChronoField) {
            return field.isDateBased();
        }
        return field != null && field.isSupportedBy(this);
    }

    public ChronoDate offsetDate(long amount, TemporalUnit unit) {
        // The generic offset result is turned back into this chronology's date type.
        return getChronology().ensureDate(super.offset(amount, unit));
    }

    public ChronoDate withAdjuster(TemporalAmount amount) {
        return getChronology().ensureDate(amount.addTo(this));
    }

    public long toEpochDay() {
        return getLong(ChronoField.EPOCH_DAY);
    }

    public ChronoDate adjustAndChain(DateAdjuster adjuster) {
        return getChronology().ensureDate(adjuster.adjustInto(this));
    }

    @Override
    public Object query(Resolver strategy) {
        if (strategy == DateConverter.CHRONOLOGY) {
            return getChronology();
        }
        if (strategy == DateConverter.PRECISION) {
            return ChronoUnit2.DAYS;
        }
        if (strategy == DateConverter.LOCAL_DATE) {
            return LocalDate.ofEpochDay(toEpochDay());
        }
        // A plain date carries no time, zone or offset, so these queries answer null.
        if (strategy == DateConverter.LOCAL_TIME || strategy == DateConverter.ZONE || strategy == DateConverter.ZONE_ID || strategy == DateConverter.OFFSET) {
            return null;
        }
        return super.query(strategy);
    }

    @Override
    public String toString() {
        long yearOfEra = getLong(ChronoField.YEAR_OF_ERA);
        long month = getLong(ChronoField.MONTH_OF_YEAR);
        long day = getLong(ChronoField.DAY_OF_MONTH);
        StringBuilder buf = new StringBuilder(30);
        buf.append(getChronology().getId());
        buf.append(" ");
        buf.append(getEra());
        buf.append(" ");
        buf.append(yearOfEra);
        String str = "-";
        // A month below 10 gets a leading zero; str stays "-" unless the day also needs one. Year
        // 5, month 3, day 7 prints "<id> <era> 5-03-07".
        buf.append(month < 10 ? "-0" : str);
        buf.append(month);
        if (day < 10) {
            str = "-0";
        }
        buf.append(str);
        buf.append(day);
        return buf.toString();
    }

    public abstract ChronoDate advanceDate(long amount, TemporalUnit unit);
}
