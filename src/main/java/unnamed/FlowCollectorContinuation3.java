/*
 * Continuation frame used when BannerClosedFlowMapper.emit suspends. On resumption it stores the
 * incoming result, sets the sign bit of label, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerClosedFlowMapper flow;

    public FlowCollectorContinuation3(BannerClosedFlowMapper bannerClosedFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = bannerClosedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set while the lower bits are kept, so the saved step number
        // survives the re-entry into emit.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
