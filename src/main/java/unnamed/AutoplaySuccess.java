/*
 * Immutable UpNextItemState holding a main UpNextItem, a list of further books, the remaining
 * autoplay delay in milliseconds and an autoplay flag. The constructor rejects null for the book
 * and the list and works out hasRemainingDelay once from the delay. equals, hashCode and toString
 * use only the four constructor values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AutoplaySuccess extends UpNextItemState {

    public final UpNextItem mainBook;
    public final List additionalBooks;
    public final int remainingAutoplayDelayInMs;
    public final boolean isUpNextAutoPlayEnabled;
    /**
     * Derived rather than passed in: a delay of 1500 gives true, while 0 or any negative delay
     * gives false. It follows from remainingAutoplayDelayInMs, so equals and hashCode stay
     * consistent even though they leave it out.
     */
    public final boolean hasRemainingDelay;

    public AutoplaySuccess(UpNextItem mainBook, List additionalBooks, int remainingAutoplayDelayInMs, boolean isUpNextAutoPlayEnabled) {
        Intrinsics.checkNotNullParameter(mainBook, "mainBook");
        Intrinsics.checkNotNullParameter(additionalBooks, "additionalBooks");
        this.mainBook = mainBook;
        this.additionalBooks = additionalBooks;
        this.remainingAutoplayDelayInMs = remainingAutoplayDelayInMs;
        this.isUpNextAutoPlayEnabled = isUpNextAutoPlayEnabled;
        this.hasRemainingDelay = remainingAutoplayDelayInMs > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoplaySuccess)) {
            return false;
        }
        AutoplaySuccess autoplaySuccess = (AutoplaySuccess) other;
        if (!Intrinsics.areEqual(this.mainBook, autoplaySuccess.mainBook) || !Intrinsics.areEqual(this.additionalBooks, autoplaySuccess.additionalBooks) || this.remainingAutoplayDelayInMs != autoplaySuccess.remainingAutoplayDelayInMs || this.isUpNextAutoPlayEnabled != autoplaySuccess.isUpNextAutoPlayEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The autoplay flag adds 1231 or 1237, the same values Boolean.hashCode uses. Every field
        // that equals compares feeds into this hash.
        return (CommonUtils2.combineHash(this.mainBook.hashCode() * 31, 31, this.additionalBooks) + this.remainingAutoplayDelayInMs) * 31 + (this.isUpNextAutoPlayEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The label reads Success, and hasRemainingDelay is not printed.
        return "Success(mainBook=" + this.mainBook + ", additionalBooks=" + this.additionalBooks + ", remainingAutoplayDelayInMs=" + this.remainingAutoplayDelayInMs + ", isUpNextAutoPlayEnabled=" + this.isUpNextAutoPlayEnabled + ')';
    }
}
