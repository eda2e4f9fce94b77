/*
 * Resumption object for AsyncWorker.runStep: invokeSuspend stores the delivered value in result,
 * sets the sign bit of label, and calls runStep again with two zeros and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final AsyncWorker this$0;

    public StepContinuation(AsyncWorker asyncWorker, ContinuationImpl continuationVar) {
        super(continuationVar);
        this.this$0 = asyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runStep(0, 0, this);
    }
}
