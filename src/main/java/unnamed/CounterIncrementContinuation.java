/*
 * Increments an integer counter stored under a PreferenceKey inside a FeedbackScope, run as a
 * suspend block that never actually suspends.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CounterIncrementContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PreferenceKey key;

    public CounterIncrementContinuation(PreferenceKey key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance bound to the given scope, so instances never share the
        // scope field.
        CounterIncrementContinuation counterIncrementContinuation = new CounterIncrementContinuation(this.key, continuation);
        counterIncrementContinuation.scope = obj;
        return counterIncrementContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit, not the suspended marker.
        CounterIncrementContinuation continuation = (CounterIncrementContinuation) create((FeedbackScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any read or write.
        ResultKt.throwOnFailure(obj);
        FeedbackScope feedbackScope = (FeedbackScope) this.scope;
        PreferenceKey preferenceKey = this.key;
        Integer num = (Integer) feedbackScope.get(preferenceKey);
        // A missing value starts at 1 and an existing value n becomes n + 1, e.g. 4 becomes 5;
        // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        feedbackScope.set(preferenceKey, new Integer(num != null ? num.intValue() + 1 : 1));
        return Unit.INSTANCE;
    }
}
