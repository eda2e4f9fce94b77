/*
 * An Error that carries either the fixed message "An operation is not implemented." (from the
 * no-argument and int constructors) or a message supplied by the caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OperationNotImplementedError extends Error {
    public OperationNotImplementedError() {
        this(0);
    }

    public OperationNotImplementedError(int i) {
        this("An operation is not implemented.");
    }

    public OperationNotImplementedError(String str) {
        super(str);
        // The null check runs after super, so a null message fails here. The (String, int)
        // constructor does no such check.
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public OperationNotImplementedError(String str, int i) {
        super(str);
    }
}
