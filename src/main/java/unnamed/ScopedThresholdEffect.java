/*
 * Suspending block that fires a callback once, the first time a count is above zero while a
 * triggered flag is false. create copies the captured callback and the two states into a fresh
 * instance for each run, invoke starts it in a scope, and invokeSuspend does the work without
 * suspending. The triggered flag is set after the callback, so later runs skip it.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScopedThresholdEffect extends SuspendLambda implements Function2<Object, Object, Object> {
public final Function1 $callback;
public final MutableState<Boolean> $triggeredState;
public final State<Integer> $countState;

    public ScopedThresholdEffect(Function1 function1, MutableState mutableState, State state, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$triggeredState = mutableState;
        this.$countState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopedThresholdEffect(this.$callback, this.$triggeredState, this.$countState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopedThresholdEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any state is read.
        ResultKt.throwOnFailure(obj);
        // For example, count 3 with triggered false calls back with 3 and sets the flag; a count
        // of 0 or an already set flag does nothing.
        if (!this.$triggeredState.getValue().booleanValue() && this.$countState.getValue().intValue() > 0) {
            this.$callback.invoke(new Integer(this.$countState.getValue().intValue()));
            this.$triggeredState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
