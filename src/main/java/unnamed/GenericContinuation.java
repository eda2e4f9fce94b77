/*
 * Continuation for ProfileUseCase.runSuspendedD: resuming saves the result, sets the top bit of
 * resultFlags and re-enters runSuspendedD with false and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenericContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ProfileUseCase source;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.source.runSuspendedD(false, this);
    }

    public GenericContinuation(ProfileUseCase source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }
}
