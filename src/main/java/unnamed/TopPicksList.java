/*
 * Holds one top-picks section: a card header, an analytics type name, an optional reference id and
 * a StateFlow of its data, exposed through the SectionHolder accessors. The section type is read
 * from the header once, in the constructor, and cached in headerCount. equals and hashCode cover
 * header, analytics type, refId and data, but not the cached count, which follows from the header.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

public final class TopPicksList implements SectionHolder {
    public final CardHeader header;
    public final String analyticsType;
    public final Integer refId;
    public final StateFlow data;
    public final int headerCount;

    /**
     * analyticsType and data are null-checked. cardHeader is not checked, but getParam is called
     * on it, so a null header fails with NullPointerException.
     */
    public TopPicksList(CardHeader cardHeader, String analyticsType, Integer refId, StateFlow data) {
        Intrinsics.checkNotNullParameter(analyticsType, "analyticsType");
        Intrinsics.checkNotNullParameter(data, "data");
        this.header = cardHeader;
        this.analyticsType = analyticsType;
        this.refId = refId;
        this.data = data;
        this.headerCount = cardHeader.getParam();
    }

    @Override
    public final int getType() {
        return this.headerCount;
    }

    @Override
    public final Integer getRefId() {
        return this.refId;
    }

    @Override
    public final String getAnalyticsType() {
        return this.analyticsType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopPicksList)) {
            return false;
        }
        // Intrinsics.areEqual handles null, so two sections whose refId is null compare equal on
        // that field.
        if (!Intrinsics.areEqual(this.header, ((TopPicksList) other).header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsType, ((TopPicksList) other).analyticsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refId, ((TopPicksList) other).refId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((TopPicksList) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null refId contributes 0. The header and the analytics type are folded in through
        // MiscUtils.hashMix before the refId hash is added and the sum is scaled by 31 and added
        // to the data hash.
        return this.data.hashCode() + (MiscUtils.hashMix(this.header.hashCode() * 0x1F, 0x1F, this.analyticsType) + ((this.refId == null) ? 0 : this.refId.hashCode())) * 0x1F;
    }

    @Override
    public final String toString() {
        return "TopPicksList(header=" + this.header + ", analyticsType=" + this.analyticsType + ", refId=" + this.refId + ", data=" + this.data + ")";
    }
}
