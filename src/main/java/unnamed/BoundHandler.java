/*
 * Adapts an EventRouter to EventHandler by fixing one extra argument at construction and passing
 * it first to route on every handle call.
 */
package unnamed;

public final class BoundHandler implements EventHandler {
    public final EventRouter router;
    public final Object args;

    public BoundHandler(EventRouter eventRouter, Object obj) {
        this.router = eventRouter;
        this.args = obj;
    }

    @Override
    public final void handle(Event payload, Context2 event) {
        this.router.route(this.args, payload, event);
    }
}
