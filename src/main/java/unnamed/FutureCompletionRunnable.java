/*
 * Runnable that, when run, copies the outcome of a source future into an owner future that was
 * left pointing at this runnable.
 */
package unnamed;

public final class FutureCompletionRunnable implements Runnable {
    public final ResultCallback7 owner;
    public final TaskResult future;

    public FutureCompletionRunnable(ResultCallback7 resultCallback7, TaskResult taskResult) {
        this.owner = resultCallback7;
        this.future = taskResult;
    }

    @Override
    public final void run() {
        ResultCallback7 resultCallback7 = this.owner;
        // Only complete the owner if it is still waiting on this runnable.
        if (resultCallback7.value == this) {
            Object value = FutureHelper.getFutureValue(this.future);
            // The compare-and-set succeeds only if value still refers to this runnable, so if the
            // owner was completed concurrently, that completion stands and nothing completes
            // twice.
            if (FutureHelper.ATOMIC_HELPER.casValue(resultCallback7, this, value)) {
                FutureHelper.complete(resultCallback7, false);
            }
        }
    }
}
