/*
 * Holds the saved state of a suspended runScoped call. On resume, invokeSuspend stores the result,
 * sets the top bit of label and calls runScoped again with this object, which lets runScoped
 * continue from its saved point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState3 extends ContinuationImpl {
    public ScopedRunner callback;
    public int label;
    public Object result;
    public final ScopedRunner runner;

    public SuspendCallState3(ScopedRunner scopedRunner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.runner = scopedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.runScoped(0, null, this);
    }
}
