/*
 * Immutable filter description made of a name, a display name, a LibraryFilterType and a list of
 * options, with value equality, hashing and text form. withFilterOptions builds a new instance
 * with the same name, display name and type but a replaced options list, so options are changed
 * without mutating the original.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LibraryFilter {
    public final String name;
    public final String displayName;
    public final LibraryFilterType type;
    public final List filterOptions;

    /**
     * name, displayName and type must be non-null; filterOptions is not checked here.
     */
    public LibraryFilter(String name, String displayName, LibraryFilterType type, List filterOptions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.displayName = displayName;
        this.type = type;
        this.filterOptions = filterOptions;
    }

    /**
     * The list replaces the old options outright rather than merging with them, and it must be
     * non-null.
     */
    public static LibraryFilter withFilterOptions(LibraryFilter filter, List list) {
        String str = filter.name;
        Intrinsics.checkNotNullParameter(str, "name");
        String str2 = filter.displayName;
        Intrinsics.checkNotNullParameter(str2, "displayName");
        LibraryFilterType libraryFilterType = filter.type;
        Intrinsics.checkNotNullParameter(libraryFilterType, "type");
        Intrinsics.checkNotNullParameter(list, "filterOptions");
        return new LibraryFilter(str, str2, libraryFilterType, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryFilter)) {
            return false;
        }
        LibraryFilter that = (LibraryFilter) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, that.displayName)) {
            return false;
        }
        // type is compared by reference, not through equals.
        if (type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(filterOptions, that.filterOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields fold as ((name*31 + displayName)*31 + type)*31 + filterOptions, where each
        // term is that field's hashCode.
        int hash = (name.hashCode() * 31 + (displayName == null ? 0 : displayName.hashCode())) * 31;
        int withType = (type.hashCode() + hash) * 31;
        return filterOptions.hashCode() + withType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryFilter(name=").append(name).append(", displayName=").append(displayName)
                .append(", type=").append(type).append(", filterOptions=");
        return builder.append(filterOptions).append(")").toString();
    }
}
