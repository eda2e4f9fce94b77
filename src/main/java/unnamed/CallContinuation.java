/*
 * Coroutine continuation for ProfileRepository2.load: it keeps the value it was resumed with and
 * calls load again, passing itself, so load can carry on from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository2 owner;

    public CallContinuation(ProfileRepository2 repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label before calling load again marks this as a resumed
        // continuation rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
