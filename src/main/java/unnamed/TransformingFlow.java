/*
 * A Flow that wraps each downstream collector in a TransformingCollector carrying flag and a mode,
 * then collects upstream into it. collect passes COROUTINE_SUSPENDED back unchanged so the caller
 * suspends, and maps every other result to Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final boolean flag;

    public TransformingFlow(Flow flow, boolean flag, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.flag = flag;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Modes 0 and 1 collect upstream as any Flow; every other mode gives the collector 2 and
        // requires upstream to be a TransformingFlow, else the cast throws ClassCastException
        // before collecting.
        switch (this.mode) {
            case 0: {
                TransformingCollector collector = new TransformingCollector(flowCollector, this.flag, 0);
                Object collect = this.upstream.collect(collector, continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            case 1: {
                TransformingCollector collector = new TransformingCollector(flowCollector, this.flag, 1);
                Object collect = this.upstream.collect(collector, continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            default: {
                TransformingCollector collector = new TransformingCollector(flowCollector, this.flag, 2);
                Object collect = ((TransformingFlow) this.upstream).collect(collector, continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
        }
    }
}
