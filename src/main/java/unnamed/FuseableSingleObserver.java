/*
 * Passes one result from upstream to a downstream that can take it directly or through fused
 * polling. The int state in the base records the stage: 8 after fusion is granted, 16 while a
 * value waits to be polled, 32 once the value is taken or cleared, 4 when disposed, and 2 when
 * finished without fusion. In fused mode onSuccess stores the value and signals onNext(null), and
 * poll then hands the value over.
 */
package unnamed;

public final class FuseableSingleObserver extends FusedQueueBase implements ResultObserver {
    public final DownstreamObserver downstream;
    public Disposable2 upstream;
    public Object value;

    public FuseableSingleObserver(final DownstreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void subscribe(final Disposable2 disposable2) {
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void clear() {
        // Clearing moves to the same state as a completed poll, so later polls return null.
        this.lazySet(32);
        this.value = null;
    }

    @Override
    public final void dispose() {
        this.set(4);
        this.value = null;
        this.upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16, a stored value not yet polled, counts as non-empty.
        return this.get() != 16;
    }

    @Override
    public final void onComplete() {
        final int value = this.get();
        // 0x36 is 2 | 4 | 16 | 32, so a finished, disposed, holding or drained observer ignores
        // further signals.
        if ((value & 0x36) != 0x0) {
            return;
        }
        this.lazySet(2);
        this.downstream.onComplete();
    }

    @Override
    public final void onError(final Throwable t) {
        final int value = this.get();
        if ((value & 0x36) != 0x0) {
            // An error that arrives after a final state goes to reportError, not to the
            // downstream.
            PreferenceKeys.reportError(t);
            return;
        }
        this.lazySet(2);
        this.downstream.onError(t);
    }

    @Override
    public final void onSuccess(final Object o) {
        final int value = this.get();
        if ((value & 0x36) != 0x0) {
            return;
        }
        // In fused mode the value is stored and onNext(null) tells the downstream to poll.
        if (value == 8) {
            this.value = o;
            this.lazySet(16);
            this.downstream.onNext(null);
        } else {
            this.lazySet(2);
            this.downstream.onNext(o);
        }
        // If the downstream disposed during onNext the state is 4 and onComplete is skipped;
        // polling during onNext sets 32, so completion still follows.
        if (this.get() != 4) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final Object poll() {
        if (this.get() == 16) {
            final Object value = this.value;
            this.value = null;
            // State 32 makes a second poll return null.
            this.lazySet(32);
            return value;
        }
        return null;
    }

    @Override
    public final int requestFusion(final int n) {
        // Answers 2 when mode 2 was requested, otherwise 0.
        if ((n & 2) != 0) {
            // State 8 makes onSuccess store the value instead of emitting it; for example, n = 3
            // contains bit 2 and grants mode 2.
            this.lazySet(8);
            return 2;
        }
        return 0;
    }
}
