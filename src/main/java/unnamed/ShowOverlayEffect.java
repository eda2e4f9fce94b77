/*
 * A suspend lambda run in a coroutine scope. Each run reads the current value of refreshState
 * once, and if that value is not null, calls controller.trigger(). create builds a fresh instance
 * with the same controller and state, and the scope argument is not used. The body has no
 * suspension point, so each run finishes in one step.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShowOverlayEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryClickHandler controller;
    public final State refreshState;

    public ShowOverlayEffect(CategoryClickHandler categoryClickHandler, State refresh, Continuation completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.controller = categoryClickHandler;
        this.refreshState = refresh;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowOverlayEffect(this.controller, this.refreshState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws before the state is
        // read.
        return ((ShowOverlayEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result.
        ResultKt.throwOnFailure(p1);
        // The state's value must be a RefreshSignal or null, otherwise the cast throws; a null
        // value means nothing is triggered.
        if (((RefreshSignal) this.refreshState.getValue()) != null) {
            this.controller.trigger();
        }
        return Unit.INSTANCE;
    }
}
