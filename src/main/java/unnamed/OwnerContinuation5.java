/*
 * Coroutine state for ProfileRepository2.execute: it stores the value it is resumed with and
 * re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {
    public final ProfileRepository2 owner;
    public int label;
    public Object result;

    public OwnerContinuation5(ProfileRepository2 profileRepository2, ContinuationImpl completion) {
        super(completion);
        this.owner = profileRepository2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit follows the Kotlin state-machine convention for telling a resume
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
