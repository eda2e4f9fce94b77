/*
 * ResultState variant holding one non-null value. Two instances are equal when their values are
 * equal, and toString adds a fixed origin=null after the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper extends ResultState {

    public final Object value;

    public ValueWrapper(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ValueWrapper) && Intrinsics.areEqual(this.value, ((ValueWrapper) other).value));
    }

    @Override
    public final int hashCode() {
        // A value hash of 3 gives 93, so equal values always give equal hashes.
        return this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return MiscUtils.buildString(new StringBuilder("Data(value="), this.value, ", origin=null)");
    }
}
