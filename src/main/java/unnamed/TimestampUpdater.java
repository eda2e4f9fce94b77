/*
 * Suspend lambda that stamps the timer's lastChangeTime state flow with the current reading of its
 * clock, finishing without suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TimestampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElapsedTimer store;

    public TimestampUpdater(ElapsedTimer elapsedTimer, Continuation continuation) {
        super(2, continuation);
        this.store = elapsedTimer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance bound to the same timer, so one lambda can be launched
        // repeatedly.
        return new TimestampUpdater(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimestampUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineStates.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ElapsedTimer elapsedTimer = this.store;
        MutableStateFlow lastChangeTime = elapsedTimer.lastChangeTime;
        long now = elapsedTimer.clock.now();
        // A StateFlow ignores a value equal to the current one, so if the clock has not advanced,
        // collectors see no new emission.
        lastChangeTime.setValue(new Long(now));
        return Unit.INSTANCE;
    }
}
