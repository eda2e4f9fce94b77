/*
 * Passes a stored ChartAction to whatever ChartSubscriber it is invoked with.
 */
package unnamed;

public final class ActionConsumer implements ValueReceiver {
    public final int kind;
    public final ChartAction action;

    public ActionConsumer(ChartAction chartAction, int i) {
        this.kind = i;
        this.action = chartAction;
    }

    @Override // unnamed.ValueReceiver
    public final void invoke(Object obj) {
        int kind = this.kind;
        ChartSubscriber chartSubscriber = (ChartSubscriber) obj;
        // kind picks a branch, but both branches make the same accept call, so every kind value
        // behaves alike; obj must be a ChartSubscriber or the cast throws.
        switch (kind) {
            case 0:
                chartSubscriber.accept(this.action);
                return;
            default:
                chartSubscriber.accept(this.action);
                return;
        }
    }
}
