/*
 * Room query result that pairs one library list row with its filter rows, loaded as
 * FilterWithOptions values whose LIBRARY_LIST_ID equals the list's _id. Equality and hashing cover
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Embedded;
import androidx.room.Relation;
import com.mirarel.nextory.database.library.LibraryFilterEntity;

import com.mirarel.nextory.database.library.LibraryListEntity;

import java.util.List;

public final class LibraryListWithFilters {
    @Embedded
    public final LibraryListEntity libraryList;
    @Relation(entity = LibraryFilterEntity.class, parentColumn = "_id", entityColumn = "LIBRARY_LIST_ID")
    public final List<FilterWithOptions> filters;

    @Override
    public final String toString() {
        return "LibraryListWithFiltersEntity(libraryList=" + this.libraryList + ", filters=" + this.filters + ")";
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on both fields directly, so it needs both non-null, whereas
        // equals compares them through null-tolerant areEqual; the result is 31 times the list
        // hash plus the filters hash.
        int result = this.libraryList.hashCode();
        result = result * 31 + this.filters.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LibraryListWithFilters)) {
                return false;
            }

            LibraryListWithFilters that = (LibraryListWithFilters) other;
            if (!Intrinsics.areEqual(this.libraryList, that.libraryList)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.filters, that.filters)) {
                return false;
            }
        }

        return true;
    }

    public LibraryListWithFilters(LibraryListEntity libraryList, List<FilterWithOptions> filters) {
        super();
        this.libraryList = libraryList;
        this.filters = filters;
    }
}
