/*
 * Holds the suspended state of DeepLinkHandler2's podcast routing. name, source and step keep
 * values across suspensions. On resume it stores the result and re-enters routeToPodcast through
 * its access bridge with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public int step;
    public String name;
    public final DeepLinkHandler2 this$0;
    public DeepLinkHandler2 source;

    public SuspendContinuation9(DeepLinkHandler2 $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resultState tells routeToPodcast that it is resuming with this
        // continuation rather than starting a new call.
        this.resultState |= Integer.MIN_VALUE;
        return DeepLinkHandler2.access$routeToPodcast(this.this$0, null, this);
    }
}
