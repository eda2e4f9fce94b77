/*
 * Immutable value holding a chapter list, the current chapter (possibly null) and a percentage
 * fixed at 100. Equality, hashing and the text form cover all three fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends BaseMarker {
    public final List chapters;
    public final EpubChapterItem currentChapter;
    public final double percentAllowed;

    /**
     * Both the no-argument and the int constructors end with an empty list and no current chapter;
     * the int argument is ignored.
     */
    public LoadedState() {
        this(0);
    }

    public LoadedState(List chaptersItem, EpubChapterItem epubChapterItem) {
        this.chapters = chaptersItem;
        this.currentChapter = epubChapterItem;
        // Every constructor path sets this to 100.0, so it never differs between instances.
        this.percentAllowed = 100.0d;
    }

    public LoadedState(int i) {
        this(EmptyList.INSTANCE, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        // Double.compare keeps equality consistent with Double.hashCode, NaN and signed zero
        // included.
        return Intrinsics.areEqual(this.chapters, loadedState.chapters) && Intrinsics.areEqual(this.currentChapter, loadedState.currentChapter) && Double.compare(this.percentAllowed, loadedState.percentAllowed) == 0;
    }

    @Override
    public final int hashCode() {
        // A null chapter contributes 0. For example, an empty list (hash 1) with no chapter gives
        // (1*31 + 0)*31 = 961, to which the hash of 100.0 is added.
        int m = (this.chapters.hashCode() * 31 + (this.currentChapter == null ? 0 : this.currentChapter.hashCode())) * 31;
        return Double.hashCode(this.percentAllowed) + m;
    }

    @Override
    public final String toString() {
        return "Loaded(chaptersItem=" + this.chapters + ", currentChapterItem=" + this.currentChapter + ", percentAllowed=" + this.percentAllowed + ")";
    }
}
