/*
 * Continuation frame for ProfileRepository2.load. It keeps the owner, the last resumed result and
 * a label. Resuming stores the result, sets label's sign bit and calls load(0, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResumer extends ContinuationImpl {
    public final ProfileRepository2 owner;
    public Object result;
    public int label;

    public ContinuationResumer(ProfileRepository2 owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
