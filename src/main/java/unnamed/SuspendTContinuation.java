/*
 * Holds the suspended state of BannerPreferences.store. When resumed, it saves the result and sets
 * label's sign bit to mark the call as a resumption. It then re-enters store with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerPreferences this$0;

    public SuspendTContinuation(BannerPreferences preferences, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = preferences;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.this$0.store(null, this);
    }
}
