/*
 * Continuation object for a suspended call to applyChange on a ProfileStateRepository. When
 * resumed, invokeSuspend stores the result and sets the sign bit of label, as compiled coroutines
 * do to mark a resumption. It then re-enters applyChange with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCall extends ContinuationImpl {
    public Object result;

    public int label;

    public final ProfileStateRepository owner;

    public SuspendCall(ProfileStateRepository profileStateRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = profileStateRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyChange(null, this);
    }
}
