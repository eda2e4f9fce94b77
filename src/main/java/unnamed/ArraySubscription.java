/*
 * Hands out the elements of a fixed array in order. index points at the next element: poll and
 * isEmpty read from it, and clear moves it to the end. request adds demand and then hands off to a
 * subclass drain, drainAll for unbounded demand and drainBounded for any other amount.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArraySubscription extends ReceiveOnlyChannel {
    public final Object[] array;
    public int index;
    /**
     * Volatile, so a write made by cancel is visible to other threads that read the flag.
     */
    public volatile boolean cancelled;

    public ArraySubscription(Object[] objArr) {
        this.array = objArr;
    }

    @Override
    public final void clear() {
        this.index = this.array.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.index == this.array.length;
    }

    @Override
    public final Object poll() {
        int i = this.index;
        Object[] objArr = this.array;
        // When index has reached the array length, poll returns null to signal that nothing is
        // left.
        if (i == objArr.length) {
            return null;
        }
        this.index = i + 1;
        Object obj = objArr[i];
        // A null element fails here, so it cannot be mistaken for the null that signals the end.
        Intrinsics.checkNotNull(obj, "array element is null");
        return obj;
    }

    @Override
    public final void request(long j) {
        // A drain starts only when validation passes and addRequested returns 0. In any other case
        // the call only adds to the demand.
        if (SubscriptionChecks.validate(j) && PreferenceKeys.addRequested(this, j) == 0) {
            if (j == Long.MAX_VALUE) {
                drainAll();
            } else {
                drainBounded(j);
            }
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final int requestFusion(int i) {
        // Answers mode 1 whatever mode was asked for.
        return 1;
    }

    public abstract void drainAll();

    public abstract void drainBounded(long j);
}
