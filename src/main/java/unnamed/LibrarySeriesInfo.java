/*
 * Value pair of an int id and a non-null title, compared, hashed and printed by both fields.
 */
package unnamed;

public final class LibrarySeriesInfo {
    public final int id;
    public final String title;

    public LibrarySeriesInfo(int id, String title) {
        // A null title throws here, so hashCode can call title.hashCode without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LibrarySeriesInfo)) return false;
        LibrarySeriesInfo that = (LibrarySeriesInfo) other;
        return this.id == that.id && kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title);
    }

    public final int hashCode() {
        // Example: id 2 and title "a" give 97 + 2*31 = 159.
        return this.title.hashCode() + (this.id * 31);
    }

    public final String toString() {
        return StringConcat.appendWithSuffix(new StringBuilder("LibrarySeriesInfo(id=").append(this.id).append(", title="), this.title, ")");
    }
}
