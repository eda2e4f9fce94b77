/*
 * Holds the suspended state of ProfileRepository3.perform. On resumption it stores the result,
 * sets the top bit of label and calls perform again with null arguments and itself, so perform
 * continues from this saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository3 repository;

    public ResultContinuation7(ProfileRepository3 profileRepository3, ContinuationImpl continuation) {
        super(continuation);
        this.repository = profileRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.perform(null, null, this);
    }
}
