/*
 * Resumes a suspended ScrollAnimator.animateScroll call. invokeSuspend stores the delivered
 * result, sets the sign bit of state and calls animateScroll again on the fixed target with
 * placeholder arguments, passing itself as the continuation. The completion given at construction
 * goes to ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ScrollAnimator target;
    public ScrollState2 cachedFlow;
    public ScrollAnimator cachedOwner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit flags a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.target.animateScroll(null, null, 0, 0.0f, false, this);
    }

    public DelegatingContinuation(final ScrollAnimator target, final ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }
}
