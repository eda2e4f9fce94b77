/*
 * Immutable value pairing an integer id with a non-null name; equality, hashing and the text form
 * all use both fields, so instances can serve as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorCategory {
    public final int id;
    public final String name;

    public AuthorCategory(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorCategory)) {
            return false;
        }
        AuthorCategory authorCategory = (AuthorCategory) obj;
        if (this.id != authorCategory.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, authorCategory.name);
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash plus 31 times the id. For example, id 2 with a name hashing
        // to 5 gives 67, so objects equal by equals() always hash alike.
        int i = this.id * 31;
        return this.name.hashCode() + i;
    }

    @Override
    public final String toString() {
        return CommonUtils2.appendTwoAndGet(new StringBuilder("AuthorCategory(id=").append(this.id).append(", name="), this.name, ")");
    }
}
