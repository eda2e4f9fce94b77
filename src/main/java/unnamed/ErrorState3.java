/*
 * Marker4 state holding a non-null Throwable, with equality, hash and text form all delegated to
 * that throwable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState3 implements Marker4 {
    public final Throwable exception;

    public ErrorState3(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState3)) {
            return false;
        }
        ErrorState3 error = (ErrorState3) other;
        // Throwable does not override equals, so two errors match only when they hold the same
        // exception instance, unless the exception's class overrides equals.
        if (!Intrinsics.areEqual(this.exception, error.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(exception=");
        return sb.append(this.exception).append(")").toString();
    }
}
