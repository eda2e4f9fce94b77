/*
 * Implements Future by forwarding each call to the TaskResult that subclasses supply through
 * getDelegate; getValue exposes that same delegate to DelegatingBase.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskResultFuture extends DelegatingBase implements Future {
    /**
     * Called again on every forwarded operation, so each call reaches whatever delegate it returns
     * at that moment.
     */
    public abstract TaskResult getDelegate();

    @Override
    public Object getValue() {
        return getDelegate();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Unlike the other Future methods, cancel is not final, so subclasses may override it.
        return getDelegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return getDelegate().get();
    }

    @Override
    public final boolean isCancelled() {
        return getDelegate().isCancelled();
    }

    @Override
    public final boolean isDone() {
        return getDelegate().isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return getDelegate().get(timeout, timeUnit);
    }
}
