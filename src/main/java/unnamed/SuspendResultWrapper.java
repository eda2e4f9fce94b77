/*
 * Continuation state for ContactInfoState.process. invokeSuspend keeps the resumed value in
 * result, sets label's top bit and re-enters process with a null argument and this continuation,
 * so process resumes at its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {
    public int label;
    public final ContactInfoState this$0;
    public Object result;

    public SuspendResultWrapper(ContactInfoState contactInfoState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactInfoState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
