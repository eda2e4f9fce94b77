/*
 * Coroutine body that, when run, passes the current value of a Compose MutableState to a stored
 * one-argument action and then completes with Unit without ever suspending. create builds a fresh
 * instance holding the same action and state for each continuation, and invoke runs that instance
 * at once. The state is therefore read when the body runs, not when the lambda is built.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $action;
    public final MutableState $state;

    public BooleanStateAction(Function1 function1, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches Function2. The first argument is ignored by create, and the second is
        // the continuation.
        super(2, continuation);
        this.$action = function1;
        this.$state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanStateAction(this.$action, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BooleanStateAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed result, this rethrows it before the action
        // can run.
        ResultKt.throwOnFailure(obj);
        this.$action.invoke(this.$state.getValue());
        return Unit.INSTANCE;
    }
}
