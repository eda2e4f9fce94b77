/*
 * Holds the resumed result and state label for MappingCollector.emit; when resumed, it re-enters
 * emit with itself so work continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
    public Object result;
    public final MappingCollector flow;
    public int label;

    public EmitContinuation15(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label lets emit recognize this continuation when it is passed
        // back in.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
