/*
 * Saves the suspended state of ProfileRepository2.syncProfileNames: resuming stores the result,
 * sets label's sign bit to mark a resumed call, and re-enters syncProfileNames with null
 * placeholder arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileNamesSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProfileRepository2 this$0;

    public ProfileNamesSyncContinuation(ProfileRepository2 profileRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = profileRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncProfileNames(null, null, null, this);
    }
}
