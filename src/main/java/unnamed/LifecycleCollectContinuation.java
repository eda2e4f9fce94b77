/*
 * Holds the suspended state of LifecycleAwaiter.awaitStarted, with fields for a Lifecycle and an
 * ActivityHolder2; on resumption it saves the result, sets label's sign bit and re-enters that
 * method with itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LifecycleCollectContinuation extends ContinuationImpl {
    public Lifecycle lifecycle;
    public ActivityHolder2 state;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LifecycleAwaiter.awaitStarted(null, this);
    }

    public LifecycleCollectContinuation(Continuation continuation) {
        super(continuation);
    }
}
