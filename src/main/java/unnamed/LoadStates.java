/*
 * Immutable set of three load states, for refresh, prepend and append, with value equality and
 * hashing. IDLE has all three set to NotLoading.INCOMPLETE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStates {

    public static final LoadStates IDLE;
    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    static {
        NotLoading notLoading = NotLoading.INCOMPLETE;
        IDLE = new LoadStates(notLoading, notLoading, notLoading);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        if (!(refresh instanceof LoadStateError) && !(append instanceof LoadStateError)) {
            boolean z = prepend instanceof LoadStateError;
        }
        if ((refresh instanceof NotLoading) && (append instanceof NotLoading)) {
            boolean z2 = prepend instanceof NotLoading;
        }
    }

    /**
     * Bits of i choose which fields to keep: 1 keeps refresh, 2 keeps prepend and 4 keeps append.
     * Cleared bits reset that field to NotLoading.INCOMPLETE. For example, i = 5 keeps refresh and
     * append and resets prepend.
     */
    public static LoadStates copy(LoadStates loadStates, int i) {
        LoadState loadState = NotLoading.INCOMPLETE;
        LoadState refresh = (i & 1) != 0 ? loadStates.refresh : loadState;
        LoadState prepend = (i & 2) != 0 ? loadStates.prepend : loadState;
        LoadState append = (i & 4) != 0 ? loadStates.append : loadState;
        // Throws NullPointerException for a null loadStates even when i is 0 and no field was
        // read.
        loadStates.getClass();
        return new LoadStates(refresh, prepend, append);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStates)) {
            return false;
        }
        LoadStates loadStates = (LoadStates) obj;
        LoadState refresh = this.refresh;
        LoadState refresh2 = loadStates.refresh;
        // All three fields must match, compared with null-tolerant equality.
        return Intrinsics.areEqual(refresh, refresh2) && Intrinsics.areEqual(this.prepend, loadStates.prepend) && Intrinsics.areEqual(this.append, loadStates.append);
    }

    @Override
    public final int hashCode() {
        // Works out to refresh*961 + prepend*31 + append, with int overflow wrapping, the same
        // three fields equals compares.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ")";
    }
}
