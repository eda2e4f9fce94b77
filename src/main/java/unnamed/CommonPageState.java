/*
 * Immutable value holding a page's bookmark list, the bookmark currently shown and a StateFlow
 * flag for whether the page is bookmarked. equals, hashCode and toString cover all three fields.
 * copy$default builds a changed copy, and the int constructor builds the empty starting state.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CommonPageState {
    public final List bookmarks;
    public final Bookmark currentBookmark;
    public final StateFlow hasBookmark;

    public CommonPageState() {
        this(0);
    }

    // Each set bit of i takes the matching value from commonPageState instead of the argument.
    public static CommonPageState copy$default(CommonPageState commonPageState, List list, MutableStateFlow mutableBooleanState, Bookmark bookmark, int i) {
        // The flag is held as a StateFlow so that bit 2 of the mask can swap in the existing
        // hasBookmark, which may not be mutable.
        StateFlow hasBookmark = mutableBooleanState;
        // For example, i = 5 sets bits 1 and 4, so the copy keeps the old bookmarks and
        // currentBookmark and takes only the passed flag.
        if ((i & 1) != 0) {
            list = commonPageState.bookmarks;
        }
        if ((i & 2) != 0) {
            hasBookmark = commonPageState.hasBookmark;
        }
        if ((i & 4) != 0) {
            bookmark = commonPageState.currentBookmark;
        }
        // Dereferencing the source makes a null commonPageState fail here with a
        // NullPointerException, before any checks run.
        commonPageState.getClass();
        // After the mask is applied, the list and flag must be non-null; the bookmark may still be
        // null.
        Intrinsics.checkNotNullParameter(list, "bookmarks");
        Intrinsics.checkNotNullParameter(hasBookmark, "hasBookmark");
        return new CommonPageState(list, hasBookmark, bookmark);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonPageState)) {
            return false;
        }
        CommonPageState commonPageState = (CommonPageState) obj;
        if (Intrinsics.areEqual(this.bookmarks, commonPageState.bookmarks) && Intrinsics.areEqual(this.hasBookmark, commonPageState.hasBookmark) && Intrinsics.areEqual(this.currentBookmark, commonPageState.currentBookmark)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier combination in field order bookmarks, hasBookmark,
        // currentBookmark, where a null currentBookmark adds 0.
        int hashCode = (this.hasBookmark.hashCode() + (this.bookmarks.hashCode() * 31)) * 31;
        Bookmark bookmark = this.currentBookmark;
        if (bookmark == null) {
            return hashCode;
        }
        return hashCode + bookmark.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CommonPageState(bookmarks=" + this.bookmarks + ", hasBookmark=" + this.hasBookmark + ", currentBookmark=" + this.currentBookmark + ")";
    }

    /**
     * Rejects a null list or flag; currentBookmark is optional, and null means no bookmark is
     * current.
     */
    public CommonPageState(List list, StateFlow hasBookmark, Bookmark currentBookmark) {
        Intrinsics.checkNotNullParameter(list, "bookmarks");
        Intrinsics.checkNotNullParameter(hasBookmark, "hasBookmark");
        this.bookmarks = list;
        this.hasBookmark = hasBookmark;
        this.currentBookmark = currentBookmark;
    }

    // Default state: no bookmarks, nothing bookmarked, no current bookmark.
    public CommonPageState(int i) {
        // The int argument is never read; it only makes this signature differ from the no-argument
        // constructor that calls it.
        this(EmptyList.INSTANCE, StateFlowKt.MutableStateFlow(Boolean.FALSE), null);
    }
}
