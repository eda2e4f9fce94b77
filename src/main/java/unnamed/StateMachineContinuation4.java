/*
 * Continuation for ChapterRepository.fetch. On resumption it stores the result, sets the sign bit
 * of label, and calls fetch again with 0L, 0L and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChapterRepository owner;

    public StateMachineContinuation4(final ChapterRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE marks the label while keeping its lower 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(0L, 0L, this);
    }
}
