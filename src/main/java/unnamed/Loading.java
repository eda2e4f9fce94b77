/*
 * Paging load state for a load in progress, with value equality on its end-of-pagination flag.
 */
package unnamed;
import androidx.paging.LoadState;

public final class Loading extends LoadState {
    /**
     * Shared instance with endOfPaginationReached false.
     */
    public static final Loading LOADING = new Loading(false);

    public Loading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object o) {
        // Only another Loading with the same flag matches; other LoadState types never do.
        if (o instanceof Loading) {
            if (this.endOfPaginationReached == ((Loading) o).endOfPaginationReached) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return BooleanHasher.hash(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }
}
