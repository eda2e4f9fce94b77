/*
 * Cancellation exception that carries the ScopedRunner it belongs to, so code catching it can read
 * which runner was cancelled through getRunner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class IsolatedRunnerCancellation extends CancellationException {
    public final ScopedRunner runner;

    public IsolatedRunnerCancellation(ScopedRunner scopedRunner) {
        super("Cancelled isolated runner");
        // A null runner throws here, before the field is set.
        Intrinsics.checkNotNullParameter(scopedRunner, "runner");
        this.runner = scopedRunner;
    }

    public final ScopedRunner getRunner() {
        return this.runner;
    }
}
