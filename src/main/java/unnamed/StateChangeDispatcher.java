/*
 * Listener that forwards every ChannelEvent to the dispatcher first, then calls the callback with
 * itself when the status code is 0, 11, 5 or 6; any other code is only forwarded.
 */
package unnamed;

public final class StateChangeDispatcher implements EventListener3 {
    public final ChannelEventForwarder dispatcher;
    public final CompletionCallback callback;

    public StateChangeDispatcher(ChannelEventForwarder dispatcher, CompletionCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void onStatusChanged(ChannelEvent event) {
        dispatcher.onEvent(event);
        int code = event.statusCode();
        if (code == 0 || code == 11 || code == 5 || code == 6) {
            callback.invoke(this);
        }
    }
}
