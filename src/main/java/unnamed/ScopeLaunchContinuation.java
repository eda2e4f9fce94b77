/*
 * Suspend lambda that runs one Function0 when invoked with a CoroutineScope and a continuation.
 * invoke builds a fresh copy carrying the same action and runs its body straight away; the body
 * calls the action synchronously without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScopeLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public ScopeLaunchContinuation(Function0 action, Continuation callback) {
        super(2, callback);
        this.action = action;
    }

    // Override SuspendLambda
    @Override
    public final Continuation create(Object object, Continuation callback) {
        // The scope argument is not stored; only the action carries over to the new instance.
        return new ScopeLaunchContinuation(this.action, callback);
    }

    // Override Function2
    @Override
    public final Object invoke(Object object, Object objectTwo) {
        CoroutineScope scope = (CoroutineScope) object;

        Continuation callback = (Continuation) objectTwo;
        ScopeLaunchContinuation state = (ScopeLaunchContinuation) create(scope, callback);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is dropped and Unit is returned; an exception from the
        // action propagates to the caller.
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object callbackResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(callbackResult);

        this.action.invoke();
        return Unit.INSTANCE;
    }
}
