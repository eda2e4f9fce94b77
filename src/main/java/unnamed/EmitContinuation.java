/*
 * Continuation object for SwitchingCollector.emit that keeps the resumed result and label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public EmitContinuation(final SwitchingCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the high bit of label, then re-enters emit with a null value and this continuation,
        // so emit can pick up from its saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
