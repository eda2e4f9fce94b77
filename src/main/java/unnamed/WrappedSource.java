/*
 * Single built over a DisplayableMessage. Each subscribe wraps the listener in a new
 * ObserverAdapter and subscribes that adapter to the source. toObservable wraps the same source as
 * a SourceObservable.
 */
package unnamed;

public final class WrappedSource extends BaseSingle {
    public final DisplayableMessage source;

    public WrappedSource(DisplayableMessage displayableMessage) {
        this.source = displayableMessage;
    }

    @Override
    public final void subscribeActual(SingleListener listener) {
        ObserverAdapter adapter = new ObserverAdapter(listener, 2);
        this.source.subscribe(adapter);
    }

    public final SourceObservable toObservable() {
        return new SourceObservable(this.source);
    }
}
