/*
 * Suspend lambda that sets an IconButtonState to a captured boolean when it runs. Its body
 * contains no suspension point.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IconButtonState $state;
    public final boolean $value;

    public StateUpdateLambda(IconButtonState iconButtonState, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$state = iconButtonState;
        this.$value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance carrying the same state and value but bound to the given
        // continuation, so each start gets its own coroutine object.
        return new StateUpdateLambda(this.$state, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast and is not kept. The new instance runs at once
        // with Unit as its input.
        StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        stateUpdateLambda.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xg0 suspended = xg0.COROUTINE_SUSPENDED;
        // If the incoming result is a failure it is rethrown here, before the state is changed.
        ResultKt.throwOnFailure(obj);
        this.$state.setValue(this.$value);
        return Unit.INSTANCE;
    }
}
