package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation that names the ScopedRunner it came from; the runner must not be null.
 */
public final class IsolatedRunnerCancellation extends CancellationException {
    public final ScopedRunner runner;

    public IsolatedRunnerCancellation(ScopedRunner scopedRunner) {
        super("Cancelled isolated runner");
        Kr1.u(scopedRunner, "runner");
        this.runner = scopedRunner;
    }

    public final ScopedRunner getRunner() {
        return this.runner;
    }
}
