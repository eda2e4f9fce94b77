/*
 * Suspend block that sets a captured float state to 1.0; it has no suspension point, so a single
 * invokeSuspend call runs it to completion.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableFloatState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FloatStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState $state;

    public FloatStateUpdater(MutableFloatState mutableFloatState, Continuation continuation) {
        super(2, continuation);
        this.$state = mutableFloatState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start needs its own instance bound to its own continuation, so the same
        // state is handed to a new block.
        return new FloatStateUpdater(this.$state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FloatStateUpdater floatStateUpdaterCreate = (FloatStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        // Runs the new instance at once; invoke returns Unit rather than what invokeSuspend gives
        // back.
        floatStateUpdaterCreate.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.$state.setFloatValue(1.0f);
        return Unit.INSTANCE;
    }
}
