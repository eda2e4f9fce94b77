/*
 * Coroutine body that sets a Compose mutable state to true and finishes without suspending. invoke
 * builds a fresh copy through create with the given continuation and runs it at once. Each run
 * therefore uses its own instance while all copies share the same state object.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetVisibleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $visibleState;

    public SetVisibleSuspendLambda(MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$visibleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetVisibleSuspendLambda(this.$visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetVisibleSuspendLambda setVisibleSuspendLambda = (SetVisibleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The copy runs synchronously and its result is ignored; invoke returns Unit because the
        // body has no suspension point.
        setVisibleSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.$visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
