/*
 * Continuation for SwitchingCollector.emit that stores the resumed result and label, then
 * re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatCont extends ContinuationImpl {

    public Object result;

    public int label;

    public final SwitchingCollector collector;

    public FloatCont(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this object as a resumed frame, and the saved label picks the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
