/*
 * Immutable value pairing a table-of-contents element with a progress value and a nesting level,
 * with equality and hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EpubChapterItem {
    public final TocElement tocElement;
    public final double progress;
    public final int level;

    /**
     * Throws if tocElement is null; progress and level are not range-checked.
     */
    public EpubChapterItem(TocElement tocElement, double progress, int level) {
        Intrinsics.checkNotNullParameter(tocElement, "tocElement");
        this.tocElement = tocElement;
        this.progress = progress;
        this.level = level;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EpubChapterItem)) {
            return false;
        }
        object = (EpubChapterItem)object;
        if (!Intrinsics.areEqual(this.tocElement, ((EpubChapterItem)object).tocElement)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.progress, ((EpubChapterItem)object).progress) != 0) {
            return false;
        }
        return this.level == ((EpubChapterItem)object).level;
    }

    public final int hashCode() {
        long l = Double.doubleToLongBits(this.progress);
        // Folds the 64 progress bits into 32 by XOR-ing the high half into the low half; for
        // progress 1.0, the bits 0x3FF0000000000000 give 0x3FF00000.
        return (this.tocElement.hashCode() * 31 + (int)(l ^ l >>> 32)) * 31 + this.level;
    }

    public final String toString() {
        return "EpubChapterItem(tocElement=" + this.tocElement + ", progress=" + this.progress + ", level=" + this.level + ")";
    }
}
