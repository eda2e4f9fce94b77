/*
 * Immutable value pairing network flag bits with a NetworkType mode. The constructor rejects flag
 * combinations that the error messages describe as invalid. equals and hashCode both use the flags
 * and the mode.
 */
package unnamed;

/**
 * Represents the state of the network.
 */
public final class NetworkState {

    /**
     * Bit 1 means unavailable, bit 2 connected and bit 4 is the bit the messages call
     * FLAG_METERED.
     */
    public final int flags;

    /** Network mode */
    public final NetworkType mode;

    public NetworkState(int flags, NetworkType mode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
        this.flags = flags;
        this.mode = mode;
        // Metered requires connected: flags 4 throws, while flags 6 (2 | 4) is accepted.
        if ((flags & 4) != 0 && (flags & 2) == 0) {
            throw new IllegalArgumentException("FLAG_CONNECTED flag must be set when using FLAG_METERED");
        }
        // Unavailable stands alone: flags 1 passes, but 3 or 5 throws.
        if ((flags & 1) != 0 && ((flags & 2) != 0 || (flags & 4) != 0)) {
            throw new IllegalArgumentException("FLAG_UNAVAILABLE cannot be used with FLAG_CONNECTED and FLAG_METERED");
        }
    }

    /** Return true if the unavailable flag (1) is set. */
    public final boolean isUnavailable() {
        return (flags & 1) != 0;
    }

    /** Return true if the connected flag (2) is set. */
    public final boolean isConnected() {
        return (flags & 2) != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        if (flags != state.flags) {
            return false;
        }
        // Modes are compared by reference, so two states match only if they hold the same mode
        // instance.
        return mode == state.mode;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal states get equal hashes: flags 2 gives 62
        // plus the mode's hash.
        int result = flags * 31;
        return mode.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NetworkState(flags=" + flags + ", mode=" + mode + ")";
    }
}
