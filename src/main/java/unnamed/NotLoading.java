/*
 * Represents the paging load state when no load is running, with one shared instance for each
 * value of endOfPaginationReached. Equality, hashing and text all depend on that flag alone.
 */
package unnamed;
import androidx.paging.LoadState;

public final class NotLoading extends LoadState {
    public static final NotLoading complete = new NotLoading(true);
    public static final NotLoading incomplete = new NotLoading(false);

    @Override
    public final boolean equals(Object obj) {
        // Only another NotLoading with the same flag is equal, so other LoadState subclasses never
        // are.
        if (obj instanceof NotLoading) {
            boolean z = ((NotLoading) obj).endOfPaginationReached;
            if (this.endOfPaginationReached == z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single flag that equals compares, which keeps the two consistent.
        return BooleanHasher.booleanHashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return ComposableUtils.appendBooleanAndChar(new StringBuilder("NotLoading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }

    public NotLoading(boolean z) {
        super(z);
    }
}
