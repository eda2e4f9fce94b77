/*
 * State listener that forwards each change downstream. For kind 0 it also notifies the source's
 * health listener; for any other kind it records the state on a PendingStateHolder and forwards it
 * only while the holder is not suppressed.
 */
package unnamed;

public final class ForwardingSubscriber implements StateListener {
    public final int kind;
    public final ListenerHost source;
    public final StateListener downstream;

    public ForwardingSubscriber(final ListenerHost source, final StateListener downstream, final int kind) {
        this.kind = kind;
        this.source = source;
        this.downstream = downstream;
    }

    @Override
    public void onStateChange(final StateInfo state) {
        switch (this.kind) {
            default: {
                // Any kind other than 0 requires the source to be a PendingStateHolder; the last
                // state is stored even when forwarding is suppressed.
                final PendingStateHolder holder = (PendingStateHolder) this.source;
                holder.lastState = state;
                if (!holder.suppressed) {
                    this.downstream.onStateChange(state);
                }
                return;
            }
            case 0: {
                this.downstream.onStateChange(state);
                ((HealthAwareDelegate) this.source).healthListener.onStateChange(state);
                return;
            }
        }
    }
}
