/*
 * Immutable home-screen section value for a top list: a header, an analytics type, an optional
 * reference id and a StateFlow of data. Its section type is taken from the header once, at
 * construction. equals and toString cover the four constructor fields, but not type, which follows
 * from header.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

public final class TopList implements SectionHolder {
    public final CardHeader header;
    public final String analyticsType;
    public final Integer refId;
    public final StateFlow data;

    /** The type of section this header represents */
    public final int type;

    public TopList(CardHeader header, String analyticsType, Integer refId, StateFlow data) {
        Intrinsics.checkNotNullParameter(analyticsType, "analyticsType");
        Intrinsics.checkNotNullParameter(data, "data");
        this.header = header;
        this.analyticsType = analyticsType;
        this.refId = refId;
        this.data = data;
        // header must be non-null because getParam is called on it here, even though it is not
        // checked like the other arguments.
        this.type = header.getParam();
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final Integer getRefId() {
        return refId;
    }

    @Override
    public final String getAnalyticsType() {
        return analyticsType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopList)) {
            return false;
        }
        TopList other = (TopList) o;
        if (!Intrinsics.areEqual(header, other.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(analyticsType, other.analyticsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(refId, other.refId)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals; a null refId adds 0, so it still hashes
        // consistently.
        int result = MiscUtils.hashMix(header.hashCode() * 31, 31, analyticsType);
        result = (result + (refId == null ? 0 : refId.hashCode())) * 31;
        return data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TopList(header=" + header + ", analyticsType=" + analyticsType + ", refId=" + refId + ", data=" + data + ")";
    }
}
