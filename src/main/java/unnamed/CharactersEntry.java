/*
 * Represents a home card entry with an id, an optional reference id, a type and a title, exposed
 * through HomeCardSource. Equality, hashing and the string form all use these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharactersEntry implements HomeCardSource {
    public final int entryId;
    /**
     * The only nullable field: equals compares it with null-safe Intrinsics.areEqual and hashCode
     * counts null as 0.
     */
    public final Integer refId;
    public final String type;
    public final String title;

    /**
     * Reports entryId, not a count of anything else.
     */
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

    /**
     * type and title are null-checked; refId may be null.
     */
    public CharactersEntry(int entryId2, Integer refId2, String type2, String title2) {
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(title2, "title");
        this.entryId = entryId2;
        this.refId = refId2;
        this.type = type2;
        this.title = title2;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharactersEntry)) {
            return false;
        }
        CharactersEntry charactersEntry = (CharactersEntry) obj;
        if (this.entryId != charactersEntry.entryId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.refId, (Object) charactersEntry.refId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.type, (Object) charactersEntry.type)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) charactersEntry.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: entryId 1 gives 31 here; with a null refId that becomes (31 + 0) * 31 = 961
        // before type is mixed in.
        int hashCode = Integer.hashCode(this.entryId) * 31;
        Integer num = this.refId;
        // title's hash is added last without a further multiply, after refId and type have been
        // folded in.
        return this.title.hashCode() + MiscUtils.hashMix((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.type);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharactersEntry(entryId=");
        sb.append(this.entryId);
        sb.append(", refId=");
        sb.append(this.refId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        // The title and closing parenthesis are handed to CommonUtils2.appendTwoAndGet, which
        // yields the finished string.
        return CommonUtils2.appendTwoAndGet(sb, this.title, ")");
    }
}
