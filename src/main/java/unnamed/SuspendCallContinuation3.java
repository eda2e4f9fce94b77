/*
 * Continuation for ChatRepository.fetch. invokeSuspend stores the result, marks the label as
 * resuming and calls fetch again with itself so it continues at the saved step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;
    public final ChatRepository this$0;
    public int label;

    public SuspendCallContinuation3(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, 0L, 0L, false, this);
    }
}
