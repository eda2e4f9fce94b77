/*
 * An immutable value that pairs a profile id with a year; equality, hashing and the text form use
 * both fields.
 */
package unnamed;

public final class ReadingKpiStoreParams {
    public final long profileId;
    public final int year;

    public ReadingKpiStoreParams(long profileId, int year) {
        this.profileId = profileId;
        this.year = year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingKpiStoreParams)) {
            return false;
        }
        ReadingKpiStoreParams readingKpiStoreParams = (ReadingKpiStoreParams) obj;
        if (this.profileId != readingKpiStoreParams.profileId) {
            return false;
        }
        return this.year == readingKpiStoreParams.year;
    }

    @Override
    public final int hashCode() {
        long j = this.profileId;
        // The long is folded into an int by XORing its high and low halves, then combined as that
        // value times 31 plus year. For example, profileId 5 and year 2024 give 5*31+2024 = 2179.
        return (((int) (j ^ (j >>> 32))) * 31) + this.year;
    }

    @Override
    public final String toString() {
        return "ReadingKpiStoreParams(profileId=" + this.profileId + ", year=" + this.year + ")";
    }
}
