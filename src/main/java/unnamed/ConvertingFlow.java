/*
 * Exposes a SharedFlow as a plain Flow whose values reach the downstream collector through a
 * wrapper chosen by kind. Kinds 0 and 1 wrap it in a SwitchingCollector with mode 2 or 3. Every
 * other kind uses a SwitchingFlowCollector with mode 6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class ConvertingFlow implements Flow {
    public final int kind;
    public final SharedFlow sharedFlow;

    public ConvertingFlow(SharedFlow sharedFlow, int kind) {
        this.kind = kind;
        this.sharedFlow = sharedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.sharedFlow.collect(new SwitchingCollector(flowCollector, 2), continuation);
                // The suspension marker is passed back unchanged so the caller suspends too. Any
                // other result is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.sharedFlow.collect(new SwitchingCollector(flowCollector, 3), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = this.sharedFlow.collect(new SwitchingFlowCollector(flowCollector, 6), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
