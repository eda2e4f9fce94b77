/*
 * Suspension frame for ImageWidthUrlResolver.handle. On resume it stores the result, sets the sign
 * bit of resultData, and calls handle again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object captured;
    public Object result;
    public int resultData;
    public final ImageWidthUrlResolver this$0;

    public SuspendingContinuation2(ImageWidthUrlResolver imageWidthUrlResolver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = imageWidthUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultData |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
