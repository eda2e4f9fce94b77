/*
 * Serializable failure value wrapping a non-null Throwable; its equality, hash code and text all
 * come from that exception.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure2 implements Serializable {
    public final Throwable exception;

    public Failure2(Throwable th) {
        // Null is rejected here, so hashCode can call exception.hashCode() without its own null
        // check.
        Intrinsics.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure2) && Intrinsics.areEqual(this.exception, ((Failure2) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
