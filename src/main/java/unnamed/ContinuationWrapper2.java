/*
 * Holds the resume state for a suspended call of ProfileUseCase.runSuspendedF. On resume it stores
 * the result, sets the sign bit of label and calls that method again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileUseCase useCase;

    public ContinuationWrapper2(ProfileUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so this sets only the sign bit and keeps the lower
        // bits of label.
        this.label |= -2147483648;
        return this.useCase.runSuspendedF(false, this);
    }
}
