/*
 * Coroutine body that reads a HomeLoaderState from a Compose State and calls the home navigation
 * action when its isLoading flag is true. create rebuilds the lambda with the captured action and
 * state for a new continuation, and invoke runs that copy once with Unit as the resume value. The
 * body returns Unit without suspending, so one invokeSuspend call completes it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConditionalInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Invoked with no arguments; kept as a field so create can pass it to each new copy.
     */
    public final NavigationAction $onNavigateHome;
    public final State $state;

    public ConditionalInvokeCoroutine(NavigationAction navigationAction, State state, Continuation continuation) {
        super(2, continuation);
        this.$onNavigateHome = navigationAction;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalInvokeCoroutine(this.$onNavigateHome, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConditionalInvokeCoroutine coroutine = (ConditionalInvokeCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any state is read.
        ResultKt.throwOnFailure(obj);
        List loadingMessages = HomeLoaderScreenKt.onboardingLoadingMessages;
        // Navigation fires while isLoading is true; a state that is not loading ends the body with
        // no effect.
        if (((HomeLoaderState) this.$state.getValue()).isLoading) {
            this.$onNavigateHome.invoke();
        }
        return Unit.INSTANCE;
    }
}
