/*
 * Immutable home card source for a kids top-picks section. It holds an integer id, an optional
 * reference id, a type and a title, with value equality and hashing over all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopPicksKidsSection implements HomeCardSource {

    public final int entryId;
    public final Integer refId;
    public final String type;
    public final String title;

    /**
     * type and title must be non-null, and refId may be null.
     */
    public TopPicksKidsSection(final int entryId, final Integer refId,
                            final String type, final String title) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.entryId = entryId;
        this.refId = refId;
        this.type = type;
        this.title = title;
    }

    @Override
    public final int getCount() {
        // The interface's count is answered with entryId.
        return entryId;
    }

    public final Integer getRefId() {
        return refId;
    }

    public final String getType() {
        return type;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TopPicksKidsSection)) return false;
        final TopPicksKidsSection that = (TopPicksKidsSection) other;
        if (this.entryId != that.entryId) return false;
        if (!Intrinsics.areEqual(this.refId, that.refId)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = entryId;
        // A null refId adds 0, so entryId 2 with no refId gives 31 * 2 + 0 = 62 before type and
        // title are mixed in.
        result = 31 * result + (refId != null ? refId.hashCode() : 0);
        result = 31 * result + type.hashCode();
        result = 31 * result + title.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed name is TopPicksKidsEntry, not the class name.
        return "TopPicksKidsEntry(entryId=" + entryId + ", refId=" + refId + ", type=" + type + ", title=" + title + ")";
    }
}
