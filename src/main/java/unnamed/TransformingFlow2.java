/*
 * Flow that wraps each downstream collector in a collector chosen by kind, then collects upstream
 * into it, so every item reaches the caller only through that wrapper. Kinds 0 to 8 build a
 * StageFlowCollector and kinds 9 to 28 a MappingFlowCollector, each with a fixed int code. Every
 * other kind uses MappingFlowCollector with 24. A new wrapper is made on every collect call, so
 * separate collections share no wrapper state. The caller's continuation is handed to upstream
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TransformingFlow2 implements Flow {
    /**
     * Collected once on each collect call, always through a wrapper and never directly.
     */
    public final Flow upstream;
    /**
     * Out-of-range values are not rejected: negatives and anything above 28 take the default
     * branch.
     */
    public final int kind;

    /**
     * Parameters arrive as flow then kind but are stored kind first. Neither changes afterwards,
     * so one instance always builds the same wrapper type and code.
     */
    public TransformingFlow2(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    // kind picks the collector that wraps the downstream collector
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Branches differ only in the wrapper class and the code passed to it. The collect call
        // and the result handling are identical in each.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 gives StageFlowCollector code 16, wrapping flowCollector so upstream
                    // items reach the wrapper first.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 16);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    // Any result other than COROUTINE_SUSPENDED means upstream finished without
                    // suspending, so the caller gets Unit.INSTANCE. The marker itself is returned
                    // as is, so the caller suspends and is later resumed through the same
                    // continuation.
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 1:
                {
                    // Kind 1 gives code 18. No Stage branch uses code 17.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 18);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 2:
                {
                    // Kind 2 gives code 19, which MappingFlowCollector also receives for kind 24.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 19);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 3:
                {
                    // Kind 3 gives code 22, skipping 20 and 21.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 22);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 4:
                {
                    // Kind 4 gives code 23, one above kind 3's.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 23);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 5:
                {
                    // Kind 5 gives code 24, the same code the default branch uses, though with a
                    // different collector class.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 24);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 6:
                {
                    // Kind 6 gives code 27, skipping 25 and 26.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 27);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 7:
                {
                    // Kind 7 gives code 28. From kind 6 to kind 8 the codes rise by one each.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 28);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 8:
                {
                    // Kind 8 gives code 29 and is the last Stage branch. Kind 9 switches to
                    // MappingFlowCollector.
                    StageFlowCollector stageFlowCollector = new StageFlowCollector(flowCollector, 29);
                    Object objCollect = this.upstream.collect(stageFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 9:
                {
                    // Kind 9 gives MappingFlowCollector code 0. From here the code is kind minus 9
                    // until the first gap.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 0);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 10:
                {
                    // Kind 10 gives code 1, still kind minus 9.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 1);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 11:
                {
                    // Kind 11 gives code 2, following the same kind minus 9 rule.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 2);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 12:
                {
                    // Kind 12 gives code 3.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 3);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 13:
                {
                    // Kind 13 gives code 4, the last code before 5 is skipped.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 4);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 14:
                {
                    // Kind 14 gives code 6. Code 5 is skipped, so from here the code is kind minus
                    // 8.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 6);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 15:
                {
                    // Kind 15 gives code 7, kind minus 8.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 7);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 16:
                {
                    // Kind 16 gives code 8. Code 9 is skipped next.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 8);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 17:
                {
                    // Kind 17 gives code 10, so the offset becomes kind minus 7.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 10);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 18:
                {
                    // Kind 18 gives code 11, kind minus 7.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 11);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 19:
                {
                    // Kind 19 gives code 12.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 12);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 20:
                {
                    // Kind 20 gives code 13. Code 14 is skipped next.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 13);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 21:
                {
                    // Kind 21 gives code 15, now kind minus 6.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 15);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 22:
                {
                    // Kind 22 gives code 16, the same code that kind 0 hands to
                    // StageFlowCollector.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 16);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 23:
                {
                    // Kind 23 gives code 17. Code 18 is skipped next.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 17);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 24:
                {
                    // Kind 24 gives code 19, now kind minus 5.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 19);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 25:
                {
                    // Kind 25 gives code 20.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 20);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 26:
                {
                    // Kind 26 gives code 21.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 21);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 27:
                {
                    // Kind 27 gives code 22.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 22);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            case 28:
                {
                    // Kind 28 gives code 23 and is the last explicit case.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 23);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
            default:
                {
                    // The default covers 29 and above and every negative kind, all mapping to code
                    // 24. For example, kind 29, 100 and -1 all build the same wrapper.
                    MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 24);
                    Object objCollect = this.upstream.collect(mappingFlowCollector, continuation);
                    // Suspension handling here matches every other branch: only
                    // COROUTINE_SUSPENDED is returned unchanged.
                    return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
                }
        }
    }
}
