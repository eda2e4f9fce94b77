/*
 * Executor service that forwards lifecycle and execution calls to a wrapped ExecutorService,
 * adding only a toString that shows the delegate.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends ForwardingExecutorServiceBase {
    /**
     * Never null, because the constructor rejects null.
     */
    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService executorService) {
        // Calling getClass() on a null argument throws NullPointerException, which rejects a null
        // delegate at construction.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // Appends the delegate in brackets after the superclass text, as base text followed by "["
        // + delegate + "]".
        return super.toString() + "[" + this.delegate + "]";
    }
}
