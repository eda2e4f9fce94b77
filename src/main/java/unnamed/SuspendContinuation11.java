/*
 * Continuation that lets a suspended ChatRepository.fetch call resume: on resumption it stores the
 * result and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl
{
    public int label;
    public final ChatRepository owner;
    public Object result;
    
    public SuspendContinuation11(final ChatRepository owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine convention that marks this call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
