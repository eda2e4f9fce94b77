/*
 * Value key pairing a list id with its LibraryListType; equals, hashCode and toString all use both
 * fields, so it can serve as a map or set key.
 */
package unnamed;

import com.mirarel.nextory.models.library.LibraryListType;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleListKey {
    public final String id;
    public final LibraryListType type;

    public SimpleListKey(String str, LibraryListType libraryListType) {
        // Both fields are rejected when null, so equals and hashCode can read them without guards.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(libraryListType, "type");
        this.id = str;
        this.type = libraryListType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleListKey)) {
            return false;
        }
        SimpleListKey simpleListKey = (SimpleListKey) obj;
        if (!Intrinsics.areEqual(this.id, simpleListKey.id)) {
            return false;
        }
        // type is compared by reference, not with equals.
        return this.type == simpleListKey.type;
    }

    @Override
    public int hashCode() {
        // Computes 31 * id.hashCode() + type.hashCode(), consistent with equals since both fields
        // take part.
        return this.type.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SimpleList(id=" + this.id + ", type=" + this.type + ")";
    }
}
