/*
 * A bookmarks view state that carries a non-null list. Equality and hashing delegate to the list,
 * so two states with equal lists compare equal. The constructor's null check throws on a null
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoadedState4 implements BookmarksViewState {
    public final List list;

    public LoadedState4(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState4)) {
            return false;
        }
        LoadedState4 loadedState4 = (LoadedState4) other;
        return Intrinsics.areEqual(this.list, loadedState4.list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        // Renders the state as HaveBookmarks(list=...) followed by the closing parenthesis.
        return BooleanHasher.appendListWithPrefix(")", this.list, new StringBuilder("HaveBookmarks(list="));
    }
}
