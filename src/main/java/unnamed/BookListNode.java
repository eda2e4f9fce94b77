/*
 * Immutable key for one library list; two keys are equal only when both the id and the list type
 * match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.mirarel.nextory.models.library.LibraryListType;

public final class BookListNode implements ChildLayout {

    public final String listId;
    public final LibraryListType listType;

    public BookListNode(String listId, LibraryListType listType) {
        // Both values are required and a null throws here, which hashCode relies on when it
        // dereferences them.
        Intrinsics.checkNotNullParameter(listId, "listId");
        Intrinsics.checkNotNullParameter(listType, "listType");
        this.listId = listId;
        this.listType = listType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BookListNode)) return false;
        BookListNode that = (BookListNode) obj;
        return Intrinsics.areEqual(listId, that.listId) && listType == that.listType;
    }

    @Override
    public final int hashCode() {
        // Same value as 31 * listId hash + listType hash, so equal nodes always hash alike.
        return listType.hashCode() + (listId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BookListNode(listId=" + listId + ", listType=" + listType + ")";
    }
}
