/*
 * Immutable bundle of the executor, callbacks, logger and clock a task runner uses; the
 * constructor stores its arguments as given, without null checks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerConfig {
    public final Executor executor;
    public final TaskCallbacks callbacks;
    public final TaskLogger logger;
    public final TaskClock clock;

    public TaskRunnerConfig(Executor executor, TaskCallbacks callbacks, TaskLogger logger, TaskClock clock) {
        this.executor = executor;
        this.callbacks = callbacks;
        this.logger = logger;
        this.clock = clock;
    }
}
