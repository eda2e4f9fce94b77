/*
 * Abstract future wrapper that forwards value lookup, listener registration and delegate access to
 * the TaskResult returned by getDelegate2.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class DelegatingFuture extends FutureWrapper implements TaskResult
{
    public abstract TaskResult getDelegate2();

    @Override
    public Object getValue() {
        return this.getDelegate2();
    }

    @Override
    public final void addListener(final Runnable runnable, final Executor executor) {
        this.getDelegate2().addListener(runnable, executor);
    }

    @Override
    public TaskResult getDelegate() {
        return this.getDelegate2();
    }
}
