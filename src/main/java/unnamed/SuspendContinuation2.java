/*
 * invokeSuspend handles resumption: it records the delivered value and re-enters
 * ProfileRepository2.load with this same object, so load can continue from the stored label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ProfileRepository2.load; keeps the resumed result and the state label.
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository2 this$0;

    public SuspendContinuation2(ProfileRepository2 profileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
