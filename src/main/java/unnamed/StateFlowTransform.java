/*
 * A Flow that collects a StateFlow through a wrapping collector chosen by mode: 0 uses
 * MappingCollector with 26, 1 uses StageFlowCollector with 8, and any other value uses
 * StageFlowCollector with 15. A StateFlow's collect never completes normally, so collection runs
 * until the coroutine is cancelled. Each branch returns the suspension marker when the upstream
 * suspended, and Unit otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class StateFlowTransform implements Flow {
    public final int mode;
    public final StateFlow stateFlow;

    /**
     * Note the argument order: the flow comes first and the mode second.
     */
    public StateFlowTransform(StateFlow flow, int i) {
        this.mode = i;
        this.stateFlow = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                MappingCollector collector = new MappingCollector(flowCollector, 26);
                Object objCollect = stateFlow.collect(collector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 8);
                Object objCollect2 = stateFlow.collect(stageFlowCollector, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            default:
                StageFlowCollector stageFlowCollector2 = new StageFlowCollector(flowCollector, 15);
                Object objCollect3 = stateFlow.collect(stageFlowCollector2, continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
        }
    }
}
