/*
 * Continuation for DataStoreHolder.runLocked. It keeps the mutex and holder across suspension, and
 * each resume feeds the result back into runLocked with this continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {
    public Object result;
    public final DataStoreHolder this$0;
    public int label;
    public Mutex mutex;
    public DataStoreHolder self;

    public LockContinuation(DataStoreHolder dataStoreHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this as a resumption of an existing call.
        this.label |= Integer.MIN_VALUE;
        return DataStoreHolder.runLocked(this.this$0, this);
    }
}
