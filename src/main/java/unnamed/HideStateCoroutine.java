/*
 * A suspend lambda that sets a Compose MutableState to false. create builds a copy bound to a new
 * continuation, and invoke builds that copy and runs its body at once with Unit. The body has no
 * suspension point, so it always finishes in one step and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class HideStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState visibleState;

    public HideStateCoroutine(MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideStateCoroutine(this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast and is not kept; only the state and the continuation carry over
        // into the copy.
        HideStateCoroutine coroutine = (HideStateCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the state changes.
        kotlin.ResultKt.throwOnFailure(result);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
