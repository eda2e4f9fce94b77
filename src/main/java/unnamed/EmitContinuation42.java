/*
 * Holds the suspended state of SwitchingCollector.emit. On resume it stores the result, sets the
 * label's sign bit to mark a resumed call, and re-enters emit with a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation42 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector this$0;

    public EmitContinuation42(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);

        this.this$0 = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
