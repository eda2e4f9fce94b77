/*
 * Holds the resume state of a suspended ChatRepository.load call: on resume it stores the result,
 * sets the top bit of label, and calls load again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository host;

    public ResumeContinuation4(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.host = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.load(this);
    }
}
