/*
 * Flow that combines the values of several flows through a suspend transform, with kind recording
 * which constructor was used and so how the transform is wrapped. collect hands the flows, a
 * FlowArrayFactory and a CombineArrayTransform wrapping the transform to
 * CombineKt.combineInternal, which does the collecting.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class CombineFlow implements Flow {
    public final int kind;
    public final Flow[] flows;
    public final SuspendLambda transform;

    public CombineFlow(Flow[] flows, Function3 transform) {
        this.kind = 0;
        this.flows = flows;
        // The cast requires the passed function to be a SuspendLambda; any other implementation
        // throws ClassCastException here, at construction.
        this.transform = (SuspendLambda) transform;
    }

    public CombineFlow(Flow[] flows, Function4 transform) {
        this.kind = 1;
        this.flows = flows;
        this.transform = (SuspendLambda) transform;
    }

    public CombineFlow(Flow[] flows, CategoryClickListener transform) {
        this.kind = 2;
        this.flows = flows;
        this.transform = (SuspendLambda) transform;
    }

    public CombineFlow(Flow[] flows, ComposeFunction5 transform) {
        this.kind = 3;
        this.flows = flows;
        this.transform = (SuspendLambda) transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each branch casts transform back to the type its constructor accepted, so kind and
        // transform must stay paired.
        switch (this.kind) {
            case 0: {
                Object result = CombineKt.combineInternal(flowCollector, this.flows, new FlowArrayFactory(this.flows, 0), new CombineArrayTransform((Function3) this.transform, null), continuation);
                // A suspended call returns the COROUTINE_SUSPENDED marker so the caller suspends
                // too; any completed result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 1: {
                Object result = CombineKt.combineInternal(flowCollector, this.flows, new FlowArrayFactory(this.flows, 1), new CombineArrayTransform(null, (Function4) this.transform), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 2: {
                Object result = CombineKt.combineInternal(flowCollector, this.flows, new FlowArrayFactory(this.flows, 2), new CombineArrayTransform(null, (CategoryClickListener) this.transform), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            // Reached by kind 3, from the ComposeFunction5 constructor.
            default: {
                Object result = CombineKt.combineInternal(flowCollector, this.flows, new FlowArrayFactory(this.flows, 4), new CombineArrayTransform(null, (ComposeFunction5) this.transform), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

        }

    }
}
