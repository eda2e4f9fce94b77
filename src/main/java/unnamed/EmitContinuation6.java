/*
 * Continuation for ProfileSettingsCollector.emit. On resume it keeps the result, sets label's sign
 * bit and calls emit again, passing null as the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileSettingsCollector collector;

    public EmitContinuation6(ProfileSettingsCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation
        return this.collector.emit(null, this);
    }
}
