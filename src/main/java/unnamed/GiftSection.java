/*
 * Immutable home-card entry with an id, an optional reference id, a type and a title, exposed
 * through HomeCardSource and compared field by field. getCount reports entryId, so the count a
 * card source sees is this entry's id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GiftSection implements HomeCardSource {
    public final int entryId;
    public final Integer refId;
    public final String type;
    public final String title;

    /**
     * type and title are checked for null, but refId may be null.
     */
    public GiftSection(int entryId, Integer refId, String type, String title) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.entryId = entryId;
        this.refId = refId;
        this.type = type;
        this.title = title;
    }

    public final int getEntryId() {
        return this.entryId;
    }

    @Override
    public final int getCount() {
        return this.entryId;
    }

    public final Integer getRefId() {
        return this.refId;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GiftSection)) return false;
        GiftSection other = (GiftSection) obj;
        if (this.entryId != other.entryId) return false;
        // areEqual treats two null refIds as equal.
        if (!Intrinsics.areEqual(this.refId, other.refId)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.entryId * 31;
        Integer refId = this.refId;
        // A null refId contributes 0; the running value is multiplied by 31 and mixed with type
        // through MiscUtils.hashMix before the title's hash is added.
        result = MiscUtils.hashMix((result + (refId == null ? 0 : refId.hashCode())) * 31, 31, this.type);
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed label is ThemesEntry, e.g. ThemesEntry(entryId=3, refId=null, type=gift,
        // followed by the title.
        StringBuilder sb = new StringBuilder("ThemesEntry(entryId=");
        sb.append(this.entryId);
        sb.append(", refId=");
        sb.append(this.refId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        return CommonUtils2.appendTwoAndGet(sb, this.title, ")");
    }
}
