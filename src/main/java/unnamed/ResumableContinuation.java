/*
 * Continuation that keeps the source, buffer, last result and label for a suspended call.
 * invokeSuspend stores the result, sets the sign bit of label while keeping its low bits, and
 * calls ResultUnwrapper.unwrap with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public ResponseBodySource source;
    public DataBuffer buffer;
    public Object result;
    public int label;

    public ResumableContinuation(final ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ResultUnwrapper.unwrap(null, this);
    }
}
