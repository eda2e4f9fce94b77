package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Wrapper class representing a future task that can be cancelled and supports listeners
public final class CancellableFutureWrapper implements TaskResult {

    // Weak reference to the completer that owns this future
    public final WeakReference ownerRef;

    // The inner future that holds the result and the listeners
    public final DelegateFuture innerFuture = new DelegateFuture(this);

    // Constructs the wrapper with a weak reference to the owner
    public CancellableFutureWrapper(FutureCompleter owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    // Adds a listener to be executed when the future completes
    @Override
    public void addListener(Runnable runnable, Executor executor) {
        innerFuture.addListener(runnable, executor);
    }

    // Attempts to cancel the task and, on success, clears the owner's state
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read before cancelling so it stays reachable for the cleanup below.
        FutureCompleter owner = (FutureCompleter) ownerRef.get();
        boolean cancelled = innerFuture.cancel(mayInterruptIfRunning);

        // Owner state is cleared only when this call actually cancelled and the owner has not been
        // collected.
        if (cancelled && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationSignal.set(null);
        }

        return cancelled;
    }

    // Retrieves the result of the future, blocking if necessary
    @Override
    public Object get() {
        return innerFuture.get();
    }

    // Indicates whether the inner future holds a cancelled state
    @Override
    public boolean isCancelled() {
        // Cancellation is detected from the stored value being a CancelledMarker, not through the
        // inner future's own flag.
        return innerFuture.value instanceof CancelledMarker;
    }

    // Indicates whether the future has completed
    @Override
    public boolean isDone() {
        return innerFuture.isDone();
    }

    // Returns the string representation of the inner future
    @Override
    public String toString() {
        return innerFuture.toString();
    }

    // Retrieves the result with a timeout; throws if not completed in time or interrupted
    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return innerFuture.get(timeout, unit);
    }
}
