/*
 * A value type wrapping a non-null Throwable. Equality and hash code come from the wrapped error
 * alone, and toString prints it as OnError(error=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnErrorState extends CoroutineHelpers {
    public final Throwable error;

    public OnErrorState(Throwable th) {
        // Rejecting null here lets hashCode call error.hashCode() without a check.
        Intrinsics.checkNotNullParameter(th, "error");
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnErrorState)) {
            return false;
        }
        OnErrorState onErrorState = (OnErrorState) obj;
        // Throwable does not override equals, so two distinct exceptions with the same message
        // make unequal states.
        if (!Intrinsics.areEqual(this.error, onErrorState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils3.appendThrowable(new StringBuilder("OnError(error="), this.error, ")");
    }
}
