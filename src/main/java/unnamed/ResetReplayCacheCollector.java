/*
 * Suspend lambda that clears the replay cache of the shared flow it holds each time it is invoked
 * with an item. As a result, collectors that subscribe afterwards do not receive values emitted
 * before the reset.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetReplayCacheCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableSharedFlow flow;

    public ResetReplayCacheCollector(MutableSharedFlow mutableSharedFlow, Continuation continuation) {
        super(2,  continuation);
        this.flow = mutableSharedFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a fresh instance bound to the same flow, and the item argument is not
        // kept.
        return new ResetReplayCacheCollector(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ListingItem or the cast throws, yet the item itself is
        // never used.
        ResetReplayCacheCollector resetReplayCacheCollector = (ResetReplayCacheCollector) create((ListingItem) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The body runs immediately and never suspends, so invoke returns Unit directly rather
        // than a suspension marker.
        resetReplayCacheCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, it is rethrown before the cache is touched.
        ResultKt.throwOnFailure(obj);
        this.flow.resetReplayCache();
        return Unit.INSTANCE;
    }
}
