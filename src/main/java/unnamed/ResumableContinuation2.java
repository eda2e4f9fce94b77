/*
 * Suspension frame for ChatRepository.load: state, result and label keep its progress, and
 * invokeSuspend re-enters load with this frame once the awaited result arrives.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public StateHolder state;
    public Object result;
    public int label;
    public final ChatRepository owner;

    public ResumableContinuation2(final ChatRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.load(null, this);
    }
}
