/*
 * Exposes a MutableSharedFlow as a Flow whose collectors receive items through an extra wrapping
 * collector: MappingCollector when kind is 0, StageFlowCollector otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;

public final class ForwardingFlow implements Flow {

    public final int kind;
    public final MutableSharedFlow upstream;

    public ForwardingFlow(MutableSharedFlow mutableSharedFlow, int i) {
        this.kind = i;
        this.upstream = mutableSharedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new MappingCollector(flowCollector, 16), continuation);
                // COROUTINE_SUSPENDED is passed back as is so the caller suspends too; any other
                // outcome becomes Unit.
                return collect == SuspendSignal.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new StageFlowCollector(flowCollector, 25), continuation);
                return collect2 == SuspendSignal.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
