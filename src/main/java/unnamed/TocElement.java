/*
 * An immutable table-of-contents entry with a long id, a nullable name, source and idRef, and a
 * nullable parentId. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TocElement {

    public final long id;
    public final String idRef;
    public final String name;
    public final Long parentId;
    public final String src;

    public TocElement(long id, String name, String src, String idRef, Long parentId) {
        this.id = id;
        this.name = name;
        this.src = src;
        this.idRef = idRef;
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TocElement)) {
            return false;
        }
        TocElement tocElement = (TocElement) other;
        long otherId = tocElement.id;
        // Intrinsics.areEqual treats two nulls as equal, so entries that lack the same optional
        // fields still compare equal.
        return this.id == otherId && Intrinsics.areEqual(this.name, tocElement.name) && Intrinsics.areEqual(this.src, tocElement.src) && Intrinsics.areEqual(this.idRef, tocElement.idRef) && Intrinsics.areEqual(this.parentId, tocElement.parentId);
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // The long id folds to an int by XOR of its high and low halves, as Long.hashCode does, so
        // id 5 gives 5. Each later field is added to the running value times 31.
        int idHash = ((int) (id ^ (id >>> 32))) * 31;
        String name = this.name;
        // A null field adds 0, consistent with equals treating two nulls as equal.
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String src = this.src;
        int srcHash = (nameHash + (src == null ? 0 : src.hashCode())) * 31;
        String idRef = this.idRef;
        int idRefHash = (srcHash + (idRef == null ? 0 : idRef.hashCode())) * 31;
        Long parentId = this.parentId;
        // parentId is the last field, so its hash is added without a further multiply by 31.
        return idRefHash + (parentId != null ? parentId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TocElement(id=" + this.id + ", name=" + this.name + ", src=" + this.src + ", idRef=" + this.idRef + ", parentId=" + this.parentId + ")";
    }
}
