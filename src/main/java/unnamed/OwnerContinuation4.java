/*
 * Holds the suspended state of ProfileRepository2.getAndCheckMyId. L$0 keeps a ProfileState across
 * the suspension. On resume it records the result, marks label with the sign bit and re-enters the
 * function with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation4 extends ContinuationImpl {
    public ProfileState L$0;
    public Object result;
    public int label;
    public final ProfileRepository2 this$0;

    public OwnerContinuation4(ProfileRepository2 $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAndCheckMyId(null, this);
    }
}
