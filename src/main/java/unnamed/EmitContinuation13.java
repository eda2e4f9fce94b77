/*
 * Keeps the suspended state of FlowMapper.emit so that call can be resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowMapper this$0;

    public EmitContinuation13(FlowMapper emission, Continuation continuation) {
        super(continuation);
        this.this$0 = emission;
    }

    /**
     * On resume it stores the result, sets the top bit of label and re-enters emit with a null
     * value, so emit has to take what it needs from this object's fields.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
