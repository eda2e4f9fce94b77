/*
 * Continuation that resumes TypedHolder.fetchAvatars: invokeSuspend saves the result, sets the
 * sign bit of label as a flag, and calls fetchAvatars again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMachine extends ContinuationImpl {

    public Object result;
    public int label;
    public final TypedHolder owner;

    public ContinuationStateMachine(TypedHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchAvatars(this);
    }
}
