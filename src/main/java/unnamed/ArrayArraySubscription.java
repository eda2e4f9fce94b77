/*
 * Emits the elements of an array to an ItemFilter in index order, either all at once or in batches
 * bounded by demand. It stops when cancelled, reports the first null element as an error, and
 * signals completion after the last element. The inherited index holds the position where the next
 * call resumes, and the inherited counter is read by get and reduced by addAndGet.
 */
package unnamed;

public final class ArrayArraySubscription extends ArraySubscription {
    public final ItemFilter filter;

    public ArrayArraySubscription(ItemFilter filter, Object[] array) {
        super(array);
        this.filter = filter;
    }

    @Override
    public final void drainAll() {
        Object[] a = array;
        int n = a.length;
        ItemFilter filter = this.filter;
        // Starting from index lets this pick up where a previous bounded drain stopped.
        for (int i = index; i != n; i++) {
            if (cancelled) {
                return;
            }

            Object t = a[i];

            if (t == null) {
                filter.onError(new NullPointerException("array element is null"));
                return;
            } else {
                filter.accept(t);
            }
        }
        if (cancelled) {
            return;
        }
        filter.onComplete();
    }

    @Override
    public final void drainBounded(long requested) {
        Object[] a = array;
        int n = a.length;
        int idx = index;
        ItemFilter filter = this.filter;

        for (; ; ) {
            long emitted = 0L;
            for (; ; ) {
                if (emitted != requested && idx != n) {
                    if (cancelled) {
                        return;
                    }
                    Object t = a[idx];
                    if (t == null) {
                        filter.onError(new NullPointerException("array element is null"));
                        return;
                    }
                    // Only accepted items count against demand, so rejected items advance idx
                    // without using any of the request.
                    if (filter.accept(t)) {
                        emitted++;
                    }
                    idx++;
                    continue;
                }
                if (idx == n) {
                    if (!cancelled) {
                        filter.onComplete();
                    }
                    return;
                }
                // Re-reads the counter to see whether more demand arrived while emitting; if so,
                // emitting continues without resetting emitted.
                requested = get();
                if (emitted != requested) {
                    continue;
                }
                index = idx;
                // Subtracts what was emitted; for example, 3 requested and 3 emitted leaves 0, so
                // the method exits, but a concurrent request of 2 leaves 2 for another batch.
                requested = addAndGet(-emitted);
                if (requested == 0L) {
                    return;
                }
                break;
            }
        }
    }
}
