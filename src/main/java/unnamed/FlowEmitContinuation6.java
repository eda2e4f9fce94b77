/*
 * Holds the suspended state of HomeCardCollectorLambda.emit: the resume result and the label that
 * tells emit where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeCardCollectorLambda this$0;

    public FlowEmitContinuation6(HomeCardCollectorLambda homeCardCollectorLambda, Continuation continuation) {
        super(continuation);
        this.this$0 = homeCardCollectorLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit this is a resumed call rather than a new one; the value
        // argument is then null because emit works from this object's state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
