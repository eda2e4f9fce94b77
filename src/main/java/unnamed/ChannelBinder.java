/*
 * Binds an upstream source to observers. The constructor takes a dispatcher and a value adapter
 * from DownloadMapper's static fields. dispatch wraps each observer in a MaybeOperatorObserver
 * that holds this binder, then subscribes it to the inherited delegate.
 */
package unnamed;

public final class ChannelBinder extends BinderBase {

    public final TaggedDispatcher scheduler;

    public final Consumer2 onSuccess;

    public final Consumer2 onFailure;

    public final ServiceAdapter initialValue;

    public final ServiceAdapter currentValue;

    public final ServiceAdapter latestValue;

    public ChannelBinder(DisplayableMessage source, Consumer2 onSuccess, Consumer2 onFailure) {
        super(source);
        TaggedDispatcher taggedDispatcher = DownloadMapper.longTask;
        ServiceAdapter serviceAdapter = DownloadMapper.progressMap;
        this.scheduler = taggedDispatcher;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        // All three ServiceAdapter fields end up pointing at the same DownloadMapper.progressMap
        // instance.
        this.initialValue = serviceAdapter;
        this.currentValue = this.initialValue;
        this.latestValue = this.currentValue;
    }

    @Override
    public final void dispatch(ResultObserver resultObserver) {
        MaybeOperatorObserver maybeOperatorObserver = new MaybeOperatorObserver(resultObserver, this, 3);
        // Each dispatch call builds its own wrapper, so observers never share one.
        this.delegate.subscribe(maybeOperatorObserver);
    }
}
