/*
 * Continuation for ChatRepository.fetch: on resume it saves the result, sets the top bit of label
 * while keeping its lower bits, and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository repository;

    public SuspendContinuation10(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(this);
    }
}
