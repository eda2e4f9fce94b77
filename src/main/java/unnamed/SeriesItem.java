/*
 * Immutable home-card entry for a series, holding six values; type and title are checked non-null
 * when it is built. equals, hashCode and toString all cover the same six fields, so any new field
 * must be added to all three.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesItem implements HomeCardSource {
    public final int entryId;
    public final Integer refId;
    public final String type;
    public final String title;
    public final String details;
    public final String subtitle;

    public SeriesItem(int entryId, Integer refId, String type, String title, String details, String subtitle) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.entryId = entryId;
        this.refId = refId;
        this.type = type;
        this.title = title;
        this.details = details;
        this.subtitle = subtitle;
    }

    /**
     * The card count is the entryId field.
     */
    @Override
    public final int getCount() {
        return this.entryId;
    }

    public final Integer getRefId() {
        return this.refId;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Equal when all six fields match. The nullable fields compare through Intrinsics.areEqual, so
     * two nulls count as equal. The EmptyList comparison always holds and never changes the
     * result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SeriesItem) {
                SeriesItem that = (SeriesItem) other;
                if (this.entryId == that.entryId && Intrinsics.areEqual(this.refId, that.refId) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.details, that.details) && Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    if (emptyList.equals(emptyList)) return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Mixes the six fields in declaration order with a multiplier of 31, and null fields
        // contribute 0. The closing constants are the same for every instance, so the hash varies
        // only with the fields and stays consistent with equals.
        int base = this.entryId * 31;
        int typeHash = MiscUtils.hashMix((base + (this.refId == null ? 0 : this.refId.hashCode())) * 31, 31, this.type);
        int titleHash = (MiscUtils.hashMix(typeHash, 31, this.title) + (this.details == null ? 0 : this.details.hashCode())) * 31;
        int subtitleHash = this.subtitle == null ? 0 : this.subtitle.hashCode();
        return (((subtitleHash + titleHash) * 31) + 1237) * 31 + 1;
    }

    @Override
    public final String toString() {
        // showFilters and sortFields are printed as fixed text and an empty list; they are not
        // fields of this class.
        StringBuilder append = new StringBuilder().append("SeriesEntry(entryId=").append(this.entryId).append(", refId=").append(this.refId).append(", type=").append(this.type).append(", title=").append(this.title).append(", details=").append(this.details).append(", subtitle=").append(this.subtitle).append(", showFilters=false, sortFields=");
        EmptyList emptyList = EmptyList.INSTANCE;
        StringBuilder sb = append.append(emptyList);
        StringBuilder result = sb.append(")");
        return result.toString();
    }
}
