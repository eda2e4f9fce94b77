/*
 * Continuation for BannerPreferences.resume: when resumed, it stores the result, marks itself as
 * resuming and calls resume again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {

    public final BannerPreferences delegate;
    public Object result;
    public int label;

    public SuspendContinuation3(BannerPreferences delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, while the state number in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return delegate.resume(null, null, this);
    }
}
