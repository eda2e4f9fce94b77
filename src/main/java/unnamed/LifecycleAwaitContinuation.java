package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for awaitStarted; scope and lifecycle hold state kept across the suspension.
 */
public final class LifecycleAwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ActivityHolder2 scope;
    public Lifecycle lifecycle;

    public LifecycleAwaitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // The sign bit signals resumption so awaitStarted reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return LifecycleAwaitKt.awaitStarted(null, this);
    }
}
