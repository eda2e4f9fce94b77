/*
 * Immutable UI state holding two book-cover slots, both of which must be non-null. Equality, hash
 * and text form are built from the two slots in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class YoungAdultInfoViewState implements UiState {
    public final ComposableSlot2 bookCoverRow1;
    public final ComposableSlot2 bookCoverRow2;

    public YoungAdultInfoViewState() {
        // Delegates to the int constructor, which ignores its argument and fills both rows with
        // EmptyOptionalValue.EMPTY.
        this(0);
    }

    public YoungAdultInfoViewState(ComposableSlot2 bookCoverRow1, ComposableSlot2 bookCoverRow2) {
        Intrinsics.checkNotNullParameter(bookCoverRow1, "bookCoverRow1");
        Intrinsics.checkNotNullParameter(bookCoverRow2, "bookCoverRow2");
        this.bookCoverRow1 = bookCoverRow1;
        this.bookCoverRow2 = bookCoverRow2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YoungAdultInfoViewState)) {
            return false;
        }
        YoungAdultInfoViewState that = (YoungAdultInfoViewState) other;
        return Intrinsics.areEqual(this.bookCoverRow1, that.bookCoverRow1) && Intrinsics.areEqual(this.bookCoverRow2, that.bookCoverRow2);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the first row's hash plus the second's, so swapping the
        // two rows usually changes the result.
        return this.bookCoverRow2.hashCode() + (this.bookCoverRow1.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "YoungAdultInfoViewState(bookCoverRow1=" + this.bookCoverRow1 + ", bookCoverRow2=" + this.bookCoverRow2 + ")";
    }

    public YoungAdultInfoViewState(int i) {
        this(EmptyOptionalValue.EMPTY, EmptyOptionalValue.EMPTY);
    }
}
