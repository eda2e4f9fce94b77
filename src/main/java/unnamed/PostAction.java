/*
 * Runnable that hands the captured status and event to the executor's delegate dispatcher, on
 * whichever thread runs it.
 */
package unnamed;

public final class PostAction implements Runnable {
    public final ExecutorHolder executor;
    public final Status2 status;
    public final MessageEvent event;

    public PostAction(ExecutorHolder executor, Status2 status, MessageEvent event) {
        this.executor = executor;
        this.status = status;
        this.event = event;
    }

    @Override
    public final void run() {
        this.executor.delegate.dispatch(this.status, this.event);
    }
}
