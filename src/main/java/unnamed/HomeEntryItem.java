/*
 * Value holder for a home entry's id and non-null title, with equality, hashing and text built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HomeEntryItem {

    public final int id;
    public final String title;

    public HomeEntryItem(int id, String title) {
        // A null title throws here, which is why hashCode can call title.hashCode without a check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeEntryItem)) {
                return false;
            }
            HomeEntryItem simplifiedHomeEntry = (HomeEntryItem) obj;
            return this.id == simplifiedHomeEntry.id && Intrinsics.areEqual(this.title, simplifiedHomeEntry.title);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is scaled by 31 and added to the title's hash, so id 2 adds 62.
        return this.title.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.appendTwoAndGet(new StringBuilder("SimplifiedHomeEntry(id=").append(this.id).append(", title="), this.title, ")");
    }
}
