/*
 * Snapshot of reading diary state made of four parts: statistics, monthly, yearly and per-profile
 * reading time. equals, hashCode and toString use only those four parts. The mutable
 * profilePreview field is left out of all three and is not carried over by copy$default, so every
 * copy starts with it null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingDiaryState2 {
    public final CategoryMapper monthlyReadingTimeState;
    public final AbstractMarker5 profilesReadingTimeState;
    public final StatsState statsState;
    public final FilterMapper yearlyReadingTimeState;
    /** The reading profile's account, once loaded (EventCollector kind 26). */
    public AccountInfo profilePreview;

    public ReadingDiaryState2(StatsState statsState, CategoryMapper monthlyReadingTimeState, FilterMapper filterMapper, AbstractMarker5 profilesReadingTimeState) {
        this.statsState = statsState;
        this.monthlyReadingTimeState = monthlyReadingTimeState;
        this.yearlyReadingTimeState = filterMapper;
        this.profilesReadingTimeState = profilesReadingTimeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadingDiaryState2) {
            ReadingDiaryState2 readingDiaryState2 = (ReadingDiaryState2) obj;
            if (Intrinsics.areEqual(this.statsState, readingDiaryState2.statsState) && Intrinsics.areEqual(this.monthlyReadingTimeState, readingDiaryState2.monthlyReadingTimeState) && Intrinsics.areEqual(this.yearlyReadingTimeState, readingDiaryState2.yearlyReadingTimeState) && Intrinsics.areEqual(this.profilesReadingTimeState, readingDiaryState2.profilesReadingTimeState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31 starting from statsState. Each part's hashCode is called
        // directly, so all four parts must be non-null here, even though equals accepts nulls.
        return this.profilesReadingTimeState.hashCode() + ((this.yearlyReadingTimeState.hashCode() + ((this.monthlyReadingTimeState.hashCode() + (this.statsState.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ReadingDiaryState(statsState=" + this.statsState + ", monthlyReadingTimeState=" + this.monthlyReadingTimeState + ", yearlyReadingTimeState=" + this.yearlyReadingTimeState + ", profilesReadingTimeState=" + this.profilesReadingTimeState + ")";
    }

    /**
     * Each parameter whose bit is set in the mask is replaced by the existing instance's value: 1
     * for statsState, 2 for monthly, 4 for yearly, 8 for profiles. For example, mask 13 keeps
     * everything except the monthly state, which is taken from the argument.
     */
    public static ReadingDiaryState2 copy$default(ReadingDiaryState2 readingDiaryState2, StatsState dateFormatter, CategoryMapper categoryMapper, FilterMapper filterMapper, AbstractMarker5 abstractMarker5, int i) {
        if ((i & 1) != 0) {
            dateFormatter = readingDiaryState2.statsState;
        }
        if ((i & 2) != 0) {
            categoryMapper = readingDiaryState2.monthlyReadingTimeState;
        }
        if ((i & 4) != 0) {
            filterMapper = readingDiaryState2.yearlyReadingTimeState;
        }
        if ((i & 8) != 0) {
            abstractMarker5 = readingDiaryState2.profilesReadingTimeState;
        }
        readingDiaryState2.getClass();
        // Only profilesReadingTimeState is rejected when null; the other three parts pass into the
        // copy unchecked.
        Intrinsics.checkNotNullParameter(abstractMarker5, "profilesReadingTimeState");
        return new ReadingDiaryState2(dateFormatter, categoryMapper, filterMapper, abstractMarker5);
    }
}
