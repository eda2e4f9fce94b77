/*
 * Suspension frame for BannerClosedFlowMapper.emit that holds the resumed result and a state word
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final BannerClosedFlowMapper collector;
    public int state;
    public Object value;

    public FlowEmitContinuation(BannerClosedFlowMapper bannerClosedFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = bannerClosedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state while keeping its lower bits, then re-enters emit with a null
        // value and this frame.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
