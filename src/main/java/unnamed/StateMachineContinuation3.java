/*
 * Holds the resume state for a suspended banner update on the preferences object, stores the value
 * it is resumed with, and calls updateBanner again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public BannerClosedEvent bannerEvent;
    public Object result;
    public int flags;
    public final BannerPreferences preferences;

    public StateMachineContinuation3(BannerPreferences bannerPreferences, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.preferences = bannerPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // The top bit of flags marks the call as a resumption, and null stands in for the event
        // argument.
        return this.preferences.updateBanner(null, this);
    }
}
