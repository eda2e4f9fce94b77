/*
 * Immutable value record for a home card entry with id, optional reference id, type, title, texts,
 * a filter flag and sort fields. equals and hashCode use all eight fields, so two entries with the
 * same contents are equal whatever their identity; getCount reports entryId and getTitle the
 * title.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectionEntry2 implements HomeCardSource {
    public final String details;
    public final int entryId;
    public final boolean showFilters;
    /**
     * Declared as Object though the constructor only accepts a List, which may be null.
     */
    public final Object sortFields;
    public final String subtitle;
    public final String title;
    public final String type;
    public final Integer refId;

    public SelectionEntry2(int entryId, Integer refId, String type, String title, String details, String subtitle, boolean showFilters, List sortFields) {
        // Only type and title are rejected when null; refId, details, subtitle and sortFields may
        // be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.entryId = entryId;
        this.refId = refId;
        this.type = type;
        this.title = title;
        this.details = details;
        this.subtitle = subtitle;
        this.showFilters = showFilters;
        this.sortFields = sortFields;
    }

    @Override
    public final int getCount() {
        return this.entryId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionEntry2)) {
            return false;
        }
        SelectionEntry2 selectionEntry = (SelectionEntry2) obj;
        // refId, details and sortFields may be null; they are compared null-safely, so two nulls
        // compare equal.
        return this.entryId == selectionEntry.entryId && Intrinsics.areEqual(this.refId, selectionEntry.refId) && Intrinsics.areEqual(this.type, selectionEntry.type) && Intrinsics.areEqual(this.title, selectionEntry.title) && Intrinsics.areEqual(this.details, selectionEntry.details) && Intrinsics.areEqual(this.subtitle, selectionEntry.subtitle) && this.showFilters == selectionEntry.showFilters && Intrinsics.areEqual(this.sortFields, selectionEntry.sortFields);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public final int hashCode() {
        // A 31-multiplier fold over the same fields equals compares, in the same order, with null
        // fields adding 0; e.g. entryId 3 starts the sum at 93 before refId's hash is added.
        int i = this.entryId * 31;
        int result = (MiscUtils.hashMix(MiscUtils.hashMix(((this.refId == null ? 0 : this.refId.hashCode()) + i) * 31, 31, this.type), 31, this.title) + (this.details == null ? 0 : this.details.hashCode())) * 31;
        String str = this.subtitle;
        return ((((result + (str == null ? 0 : str.hashCode())) * 31) + BooleanHasher.hash(this.showFilters)) * 31) + (this.sortFields == null ? 0 : this.sortFields.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionEntry(entryId=");
        sb.append(this.entryId);
        sb.append(", refId=");
        sb.append(this.refId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", showFilters=");
        sb.append(this.showFilters);
        sb.append(", sortFields=");
        // The helper is given the sort fields and the closing parenthesis, and its String is the
        // result.
        return MiscUtils.appendObjectAndString(sb, this.sortFields, ")");
    }
}
