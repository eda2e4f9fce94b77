/*
 * Listener that does no work itself on dispatch: it puts a new operation, holding its fixed target
 * and the calling host, on that host's queue.
 */
package unnamed;

public final class DispatchingObserver implements DispatchListener {
    public final DispatchTarget dispatchTarget;

    public DispatchingObserver(DispatchTarget dispatchTarget) {
        this.dispatchTarget = dispatchTarget;
    }

    @Override // unnamed.DispatchListener
    public final void dispatch(DispatchHost dispatchHost) {
        dispatchHost.queue.enqueue(new DispatchOperation(24, dispatchTarget, false, dispatchHost));
    }
}
