/*
 * Inner subscriber for a ConcatParent. It counts every item forwarded through onNext. On
 * completion or error it reports a nonzero count once through produced and resets it. On
 * completion it then clears the parent's active flag and calls drain; on error it hands the error
 * to the parent.
 */
package unnamed;

public final class CountingSubscriber extends SwitchingSubscription implements ItemSubscriber {
    public long count;
    public final ConcatParent parent;

    public CountingSubscriber(ConcatParent owner) {
        this.parent = owner;
    }

    @Override
    public void onComplete() {
        long j = this.count;
        if (j != 0) {
            this.count = 0L;
            produced(j);
        }
        ConcatParent owner = this.parent;
        owner.active = false;
        owner.drain();
    }

    @Override
    public void onError(Throwable th) {
        long j = this.count;
        if (j != 0) {
            this.count = 0L;
            produced(j);
        }
        this.parent.innerError(th);
    }

    @Override
    public void onNext(Object obj) {
        this.count++;
        this.parent.innerNext(obj);
    }
}
