/*
 * Holds the suspended state of SettingMapCollector.emit. When resumed, it stores the result and
 * sets the sign bit of label, then re-enters emit with a null value so emit continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingMapCollector collector;

    public EmitContinuation23(SettingMapCollector settingMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = settingMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
