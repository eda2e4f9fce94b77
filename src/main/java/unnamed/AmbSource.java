/*
 * Subscribes one downstream observer to an array of sources. With exactly one source it wraps the
 * observer in a MaybeOperatorObserver and subscribes directly. Otherwise it builds one shared
 * CombineCoordinator, hands it to the downstream first, then subscribes each source, in array
 * order, to the coordinator's observer at the same index.
 */
package unnamed;

public final class AmbSource extends DisplayableMessage {

    public final DisplayableMessage[] sources;

    public final SourceCombiner scheduler;

    public AmbSource(DisplayableMessage[] sources, SourceCombiner scheduler) {
        this.sources = sources;
        this.scheduler = scheduler;
    }

    @Override
	public final void subscribeActual(ResultObserver s) {
        DisplayableMessage[] sources = this.sources;
        int n = sources.length;
        if (n == 1) {
            DisplayableMessage source = sources[0];
            source.subscribe(new MaybeOperatorObserver(s, new DatabaseHolder2(this, 11), 2));
            return;
        }

        CombineCoordinator p = new CombineCoordinator(s, n, scheduler);
        s.subscribe(p);

        for (int i = 0; i < n; i++) {
            // A count of zero or less stops subscribing the remaining sources; the null-source
            // branch below sets it to zero.
            if (p.get() <= 0) {
                break;
            }

            DisplayableMessage source = sources[i];
            if (source == null) {
                NullPointerException npe = new NullPointerException("One of the sources is null");
                // Only a call that moves the count from positive to zero disposes the other
                // observers and signals the error downstream; otherwise the error goes to
                // PreferenceKey.onError.
                if (p.getAndSet(0) > 0) {
                    p.disposeExcept(i);
                    p.downstream.onError(npe);
                } else {
                    PreferenceKey.onError(npe);
                }
                return;
            }

            source.subscribe(p.observers[i]);
        }
    }
}
