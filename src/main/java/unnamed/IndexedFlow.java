/*
 * Passes every value of an upstream flow to the downstream collector through a wrapping collector
 * chosen by variant. Variants 0 to 25 wrap the downstream in a MappingFlowCollector. Variants 26
 * and above, and any value not listed, wrap it in a TransformingFlowCollector; each variant has a
 * fixed mode number. Each collect call builds a fresh wrapper and collects the upstream once
 * through it, so an instance holds no mutable state and can be collected repeatedly. The result is
 * Unit when the upstream finishes without suspending, or the COROUTINE_SUSPENDED marker when it
 * suspends, so the caller suspends in turn.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Read only in collect. Any int is accepted: values outside 0 to 28, negative ones included,
     * take the default branch rather than throwing.
     */
    public final int variant;
    public final Flow upstream;

    /**
     * Takes the flow first and the variant second; neither is checked for null or range here.
     */
    public IndexedFlow(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Shared return value for every branch whose upstream collect completes without
        // suspending.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0 to 3 use mode variant plus 2, so 0 gives 2, 1 gives 3, 2 gives 4 and 3
            // gives 5.
            case 0:
                Object collect1 = this.upstream.collect(new MappingFlowCollector(flowCollector, 2), continuation);
                // Anything other than the suspension marker, including whatever the upstream
                // collect returned, is replaced by Unit. The marker itself is passed back
                // unchanged so the calling coroutine suspends until the upstream resumes it.
                if (collect1 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect1;
            case 1:
                Object collect2 = this.upstream.collect(new MappingFlowCollector(flowCollector, 3), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect2;
            case 2:
                Object collect3 = this.upstream.collect(new MappingFlowCollector(flowCollector, 4), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect3;
            case 3:
                Object collect4 = this.upstream.collect(new MappingFlowCollector(flowCollector, 5), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect4;
            // Variants 4 to 8 use mode variant plus 3, so 4 gives 7 and 8 gives 11; no variant
            // maps to MappingFlowCollector mode 6.
            case 4:
                Object collect5 = this.upstream.collect(new MappingFlowCollector(flowCollector, 7), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect5;
            case 5:
                Object collect6 = this.upstream.collect(new MappingFlowCollector(flowCollector, 8), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect6;
            case 6:
                Object collect7 = this.upstream.collect(new MappingFlowCollector(flowCollector, 9), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect7;
            case 7:
                Object collect8 = this.upstream.collect(new MappingFlowCollector(flowCollector, 10), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect8;
            case 8:
                Object collect9 = this.upstream.collect(new MappingFlowCollector(flowCollector, 11), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect9;
            // Variants 9 to 25 use mode variant plus 4, so 9 gives 13, 17 gives 21 and 25 gives
            // 29; no variant maps to MappingFlowCollector mode 12.
            case 9:
                Object collect10 = this.upstream.collect(new MappingFlowCollector(flowCollector, 13), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect10;
            case 10:
                Object collect11 = this.upstream.collect(new MappingFlowCollector(flowCollector, 14), continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect11;
            case 11:
                Object collect12 = this.upstream.collect(new MappingFlowCollector(flowCollector, 15), continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect12;
            case 12:
                Object collect13 = this.upstream.collect(new MappingFlowCollector(flowCollector, 16), continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect13;
            case 13:
                Object collect14 = this.upstream.collect(new MappingFlowCollector(flowCollector, 17), continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect14;
            case 14:
                Object collect15 = this.upstream.collect(new MappingFlowCollector(flowCollector, 18), continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect15;
            case 15:
                Object collect16 = this.upstream.collect(new MappingFlowCollector(flowCollector, 19), continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect16;
            case 16:
                Object collect17 = this.upstream.collect(new MappingFlowCollector(flowCollector, 20), continuation);
                if (collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect17;
            case 17:
                Object collect18 = this.upstream.collect(new MappingFlowCollector(flowCollector, 21), continuation);
                if (collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect18;
            case 18:
                Object collect19 = this.upstream.collect(new MappingFlowCollector(flowCollector, 22), continuation);
                if (collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect19;
            case 19:
                Object collect20 = this.upstream.collect(new MappingFlowCollector(flowCollector, 23), continuation);
                if (collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect20;
            case 20:
                Object collect21 = this.upstream.collect(new MappingFlowCollector(flowCollector, 24), continuation);
                if (collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect21;
            case 21:
                Object collect22 = this.upstream.collect(new MappingFlowCollector(flowCollector, 25), continuation);
                if (collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect22;
            case 22:
                Object collect23 = this.upstream.collect(new MappingFlowCollector(flowCollector, 26), continuation);
                if (collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect23;
            case 23:
                Object collect24 = this.upstream.collect(new MappingFlowCollector(flowCollector, 27), continuation);
                if (collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect24;
            case 24:
                Object collect25 = this.upstream.collect(new MappingFlowCollector(flowCollector, 28), continuation);
                if (collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect25;
            case 25:
                Object collect26 = this.upstream.collect(new MappingFlowCollector(flowCollector, 29), continuation);
                if (collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect26;
            // From variant 26 the wrapper type changes to TransformingFlowCollector, and modes no
            // longer follow the variant: 26 gives 2 and 27 gives 3.
            case 26:
                Object collect27 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 2), continuation);
                if (collect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect27;
            case 27:
                Object collect28 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 3), continuation);
                if (collect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect28;
            // Variant 28 jumps to TransformingFlowCollector mode 9, so modes 4 to 8 of that
            // collector are never chosen here.
            case 28:
                Object collect29 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 9), continuation);
                if (collect29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect29;
            // Variant 29 and every unmatched value, such as -1 or 100, collect through
            // TransformingFlowCollector mode 10.
            default:
                Object collect30 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 10), continuation);
                if (collect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect30;
        }
    }
}
