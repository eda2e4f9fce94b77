/*
 * Immutable value that describes a network connection with four flags: connected, validated,
 * metered and not roaming. equals, hashCode and toString are all built from the same four fields.
 * Two instances with matching flags are therefore interchangeable as map keys and in comparisons.
 */
package unnamed;

public final class NetworkState2 {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    public final boolean isMetered() {
        return this.isMetered;
    }

    public final boolean isNotRoaming() {
        return this.isNotRoaming;
    }

    public final boolean isValidated() {
        return this.isValidated;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits first; otherwise all four flags must match, and any
        // non-NetworkState2 argument, including null, returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState2)) {
            return false;
        }
        if (this.isConnected != ((NetworkState2) other).isConnected) {
            return false;
        }
        if (this.isValidated != ((NetworkState2) other).isValidated) {
            return false;
        }
        if (this.isMetered != ((NetworkState2) other).isMetered) {
            return false;
        }
        if (this.isNotRoaming != ((NetworkState2) other).isNotRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the same values as Boolean.hashCode, combined
        // with multiplier 31. With all four flags true the result is 37895104.
        return (((this.isConnected ? 1231 : 1237) * 31 + (this.isValidated ? 1231 : 1237)) * 31 + (this.isMetered ? 1231 : 1237)) * 31 + (this.isNotRoaming ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text starts with NetworkState( and lists the flags in field order. The last flag and
        // the ')' character are handed to ComposableUtils.appendBooleanAndClose.
        return ComposableUtils.appendBooleanAndClose(new StringBuilder("NetworkState(isConnected=").append(this.isConnected).append(", isValidated=").append(this.isValidated).append(", isMetered=").append(this.isMetered).append(", isNotRoaming="), this.isNotRoaming, ')');
    }
}
