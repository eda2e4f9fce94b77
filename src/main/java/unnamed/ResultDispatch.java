/*
 * Runnable that passes a DispatchPayload to RolloutsStateUpdater.updateRolloutsState when run,
 * which lets the update be handed to an executor or handler.
 */
package unnamed;

public final class ResultDispatch implements Runnable {
    public final int kind;
    public final RolloutsStateUpdater dispatcher;
    public final DispatchPayload payload;

    public ResultDispatch(RolloutsStateUpdater rolloutsStateUpdater, DispatchPayload dispatchPayload, int i) {
        this.kind = i;
        this.dispatcher = rolloutsStateUpdater;
        this.payload = dispatchPayload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches call the same method with the same payload, so kind has no effect on what
        // happens.
        switch (this.kind) {
            case 0:
                this.dispatcher.updateRolloutsState(this.payload);
                break;
            default:
                this.dispatcher.updateRolloutsState(this.payload);
                break;
        }
    }
}
