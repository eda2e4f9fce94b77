/*
 * Singleton chronology whose years run 543 ahead of ISO years. Its dates wrap ISO dates built by
 * IsoDateFactory, its field ranges are the ISO ranges shifted by the same offset, and
 * deserialization resolves to the single instance.
 */
package unnamed;

import java.io.Serializable;

public final class ThaiBuddhistCalendarSystem extends BaseChronology implements Serializable {

    public static final ThaiBuddhistCalendarSystem INSTANCE = new ThaiBuddhistCalendarSystem();

    /**
     * Returning INSTANCE makes deserialization yield the existing singleton rather than a second
     * copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final ChronoDate date(int year, int month, int day) {
        // The year is converted before the date is built; for example, year 600 becomes ISO year
        // 57.
        return new BuddhistCalendarDate(IsoDateFactory.of(year - 543, month, day));
    }

    @Override
    public final ChronoDate date(Closeable2 closeable2) {
        // A date that is already Buddhist is returned as is; any other temporal value is converted
        // through its ISO date.
        if (closeable2 instanceof BuddhistCalendarDate) {
            return (BuddhistCalendarDate) closeable2;
        }
        return new BuddhistCalendarDate(IsoDateFactory.from(closeable2));
    }

    @Override
    public final ChapterSource eraOf(int i) {
        return BuddhistCalendarEra.of(i);
    }

    public final FieldRange range(ChapterField chapterField) {
        switch (chapterField) {
            case PROLEPTIC_MONTH: {
                FieldRange range = ChapterField.PROLEPTIC_MONTH.range();
                // 6516 is 543 years times 12 months, so both proleptic month bounds shift by the
                // year offset.
                return FieldRange.of(range.minSmallest + 6516L, range.maxSmallest + 6516L);
            }
            case YEAR_OF_ERA: {
                FieldRange range = ChapterField.YEAR.range();
                // The smallest minimum and largest minimum are both 1. The smallest maximum counts
                // the earliest shifted year backwards into the prior era, and the largest maximum
                // is the latest ISO year plus 543.
                return FieldRange.of(1L, 1L, -(range.minSmallest + 543L) + 1L, range.maxSmallest + 543L);
            }
            case YEAR: {
                FieldRange range = ChapterField.YEAR.range();
                // Both bounds of the proleptic year move up by 543.
                return FieldRange.of(range.minSmallest + 543L, range.maxSmallest + 543L);
            }
            default:
                // Fields that do not involve the year keep their ISO ranges.
                return chapterField.range();
        }
    }

    @Override
    public final String getId() {
        return "ThaiBuddhist";
    }

    @Override
    public final String getCalendarType() {
        return "buddhist";
    }

    @Override
    public final ChronoLocalDateTimeBase resolveDate(PeriodFormat periodFormat, ResolverConfig resolverConfig) {
        // Resolving a parsed date is delegated to the shared helper, with this chronology
        // supplying the calendar.
        return ChronologyHelper.createDateTime(this, periodFormat, resolverConfig);
    }
}
