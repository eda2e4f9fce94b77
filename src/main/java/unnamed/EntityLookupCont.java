/*
 * Suspension state for SwitchingCollector.emit: when resumed it records the result, marks the
 * label and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntityLookupCont extends ContinuationImpl {

    public Object result;

    public int label;

    public final SwitchingCollector collector;

    public EntityLookupCont(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so emit continues from the saved label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
