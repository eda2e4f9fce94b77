/*
 * Immutable holder pairing an optional header and reference id with a content type, an analytics
 * label and a StateFlow of data, with field-by-field equality, hashing and text form.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class EditorialEntry {
    public final CardHeader header;
    public final ContentType type;
    public final String analyticsType;
    public final Integer refId;
    public final StateFlow data;

    /**
     * type, analyticsType and data are checked non-null here; header and refId are not checked.
     */
    public EditorialEntry(CardHeader header, ContentType type, String analyticsType, Integer refId, StateFlow data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(analyticsType, "analyticsType");
        Intrinsics.checkNotNullParameter(data, "data");
        this.header = header;
        this.type = type;
        this.analyticsType = analyticsType;
        this.refId = refId;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorialEntry)) {
            return false;
        }
        EditorialEntry entry = (EditorialEntry) other;
        if (!Intrinsics.areEqual(this.header, entry.header)) {
            return false;
        }
        // type is compared by reference, not through equals.
        if (type != entry.type) {
            return false;
        }
        if (!Intrinsics.areEqual(analyticsType, entry.analyticsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(refId, entry.refId)) {
            return false;
        }
        // data is compared with the StateFlow's own equals, without reading its current value.
        if (!Intrinsics.areEqual(data, entry.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain runs in field order header, type, analyticsType, refId, data with multiplier
        // 31, and a null refId adds 0.
        int result = this.header.hashCode() * 31;
        // Each field folds in as hash * 31 + next, including the analyticsType string step.
        int composeValue = (((this.type.hashCode() + result) * 31) + this.analyticsType.hashCode()) * 31;
        Integer refId = this.refId;
        int withRefId = (composeValue + (refId == null ? 0 : refId.hashCode())) * 31;
        return data.hashCode() + withRefId;
    }

    @Override
    public final String toString() {
        return "EditorialEntry(header=" + this.header + ", type=" + this.type + ", analyticsType=" + this.analyticsType + ", refId=" + this.refId + ", data=" + this.data + ")";
    }
}
