/*
 * Adapts an ExecutorService to the plain Executor interface: execute hands each runnable straight
 * to the delegate, so threading, queueing and rejection all follow that service.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorServiceWrapper implements Executor {
    public final ExecutorService delegate;
    public final ValueConsumer handler;

    public ExecutorServiceWrapper(ExecutorService executorService, ValueConsumer multiDispatchHandler) {
        this.delegate = executorService;
        this.handler = multiDispatchHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
