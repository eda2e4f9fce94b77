/*
 * A Flow that collects its upstream through a wrapping collector chosen by kind; the wrapper
 * forwards to the downstream collector. Each kind fixes both the type the upstream is cast to and
 * the wrapper class with its tag. Each branch returns the suspension marker unchanged so the
 * coroutine can resume later, and returns Unit once the upstream completes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransformFlow implements Flow
{
    /**
     * Values 0 to 8 pick a branch; any other value takes the default branch, which wraps a
     * SharedSourceFlow in ForwardingCollector tag 18.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast for this kind, or collect fails with
     * ClassCastException.
     */
    public final Flow upstream;
    
    public TransformFlow(final Flow upstream, final int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }
    
    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        switch (this.kind) {
            default: {
                final Object collect = ((SharedSourceFlow)this.upstream).collect(new ForwardingCollector(flowCollector, 18), continuation);
                // Returning COROUTINE_SUSPENDED hands suspension to the caller; any other result
                // means the upstream finished, which is reported as Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Kinds 6, 7, 8 and the default branch all read a SharedSourceFlow and differ only in
            // the wrapper and its tag.
            case 8: {
                final Object collect2 = ((SharedSourceFlow)this.upstream).collect(new ForwardingCollector(flowCollector, 9), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Object collect3 = ((SharedSourceFlow)this.upstream).collect(new ForwardingCollector(flowCollector, 5), continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Object collect4 = ((SharedSourceFlow)this.upstream).collect(new TransformingCollector(flowCollector, 20), continuation);
                if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return Unit.INSTANCE;
            }
            // Only kind 5 reads a SingleUseFlow.
            case 5: {
                final Object collect5 = ((SingleUseFlow)this.upstream).collect(new TransformingCollector(flowCollector, 13), continuation);
                if (collect5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 share a BranchingFlow upstream and differ only in the
            // TransformingCollector tag, 11 or 12.
            case 4: {
                final Object collect6 = ((BranchingFlow)this.upstream).collect(new TransformingCollector(flowCollector, 12), continuation);
                if (collect6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Object collect7 = ((BranchingFlow)this.upstream).collect(new TransformingCollector(flowCollector, 11), continuation);
                if (collect7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return Unit.INSTANCE;
            }
            // Kind 2 reads a ChainedFlow through TransformingCollector tag 0.
            case 2: {
                final Object collect8 = ((ChainedFlow)this.upstream).collect(new TransformingCollector(flowCollector, 0), continuation);
                if (collect8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect8;
                }
                return Unit.INSTANCE;
            }
            // Kinds 0 and 1 are the only ones that use MappingCollector.
            case 1: {
                final Object collect9 = ((WrappedFlow)this.upstream).collect(new MappingCollector(flowCollector, 20), continuation);
                if (collect9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect9;
                }
                return Unit.INSTANCE;
            }
            // A state flow's collect does not return normally, so this branch ends only by
            // suspending or by an exception.
            case 0: {
                final Object collect10 = ((MutableStateFlow)this.upstream).collect(new MappingCollector(flowCollector, 8), continuation);
                if (collect10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect10;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
