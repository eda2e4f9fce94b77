/*
 * Holds the suspended state of ProfileSettingsCollector.emit: result keeps the value delivered on
 * resumption and label the resume point. invokeSuspend re-enters emit with a null value and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileSettingsCollector this$0;

    public EmitContinuation3(ProfileSettingsCollector profileSettingsCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = profileSettingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the resume point in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
