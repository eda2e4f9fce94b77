/*
 * Holds the saved state of AudioListener.handle. Each resume stores the incoming result, sets the
 * top bit of label and calls handle(0, this) on the owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation9 extends ContinuationImpl {
    public final AudioListener owner;
    public Object result;
    public int label;

    public SuspendCallContinuation9(AudioListener audioListener, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = audioListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(0, this);
    }
}
