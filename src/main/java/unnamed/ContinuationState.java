/*
 * Continuation for ProfileRepository2.fetchCurrentProfile. On resume it stores the result, sets
 * the sign bit of label and calls fetchCurrentProfile again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ProfileRepository2 owner;

    public ContinuationState(ProfileRepository2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCurrentProfile(this);
    }
}
