/*
 * Suspension state for BannerPreferences.execute: result and label hold the resumed value and
 * progress, and invokeSuspend re-enters execute with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerPreferences owner;

    public SuspendRestartContinuation2(BannerPreferences bannerPreferences, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bannerPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set in label before re-entry, leaving the lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
