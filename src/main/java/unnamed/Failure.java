package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends ResultState {
    public final Throwable error;
    public final InstanceUtils origin;

    public Failure(Throwable error, InstanceUtils origin) {
        // Rejects a null error up front, since hashCode dereferences it without a check.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
        this.origin = origin;
    }

    @Override
    public final InstanceUtils getOrigin() {
        return this.origin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) obj;
        // Intrinsics.areEqual compares both fields, so a null origin is equal only to another null origin.
        if (!Intrinsics.areEqual(this.error, other.error) || !Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null origin hashes as zero, matching equals, which accepts one.
        return (this.origin == null ? 0 : this.origin.hashCode()) + (this.error.hashCode() * 31);
    }

    public final String toString() {
        // The text says Exception rather than Failure, so log searches should use that word.
        return "Exception(error=" + this.error + ", origin=" + this.origin + ")";
    }
}
