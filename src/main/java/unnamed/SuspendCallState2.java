/*
 * Resumption state for a suspending ChatRepository fetch. On resume it stores the result, sets the
 * label's sign bit to mark the resumed call, and re-enters fetch with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository repository;

    public SuspendCallState2(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.fetch(null, this);
    }
}
