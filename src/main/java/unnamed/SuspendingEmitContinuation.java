/*
 * Holds the suspended state of EmitCollector.emit and re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitCollector collector;

    public SuspendingEmitContinuation(EmitCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit continues with this continuation. The value
        // argument is passed as null.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
