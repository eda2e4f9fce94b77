/*
 * Immutable pair of lower and upper bounds with value equality, hashing and a readable string
 * form; either bound may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both bounds null
        // compare equal.
        if (!Intrinsics.areEqual(this.lower, approximationBounds.lower) || !Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object lower = this.lower;
        int upperHash = 0;
        // Hash is 31 * hash(lower) + hash(upper), with null counting as 0; e.g. lower null and
        // upper hashing to 5 gives 5.
        int hashCode = (lower == null ? 0 : lower.hashCode()) * 31;
        Object upper = this.upper;
        if (upper != null) {
            upperHash = upper.hashCode();
        }
        return hashCode + upperHash;
    }

    public final String toString() {
        // Yields text such as ApproximationBounds(lower=a, upper=b).
        return CommonUtils2.appendCharAndGet(new StringBuilder("ApproximationBounds(lower=").append(this.lower).append(", upper="), this.upper, ')');
    }
}
