/*
 * Result holding a failure; Kotlin's null-parameter check rejects a null error when it is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult3 extends ResultBase {
    public final Throwable error;

    public ErrorResult3(Throwable err) {
        Intrinsics.checkNotNullParameter(err, "error");
        this.error = err;
    }
}
