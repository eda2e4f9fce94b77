/*
 * Coroutine body that publishes the time left on a countdown: it measures how long has passed
 * since startedAt on the elapsedRealtime clock and writes durationMillis minus that into the
 * MutableStateFlow held in stateHolder.tertiary. It never suspends; each invoke builds a fresh
 * instance and runs it to completion at once.
 */
package unnamed;

import kotlin.ResultKt;

import android.os.SystemClock;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CountdownTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long startedAt;
    public final MultiRoleHolder stateHolder;
    public final long durationMillis;

    public CountdownTickCoroutine(long startedAt, MultiRoleHolder stateHolder, long durationMillis, Continuation continuation) {
        super(2, continuation);
        this.startedAt = startedAt;
        this.stateHolder = stateHolder;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountdownTickCoroutine(this.startedAt, this.stateHolder, this.durationMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit kotlinUnit = Unit.INSTANCE;
        ((CountdownTickCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long startedAt = this.startedAt;
        // A startedAt of zero or less counts as not started, so the full duration is reported.
        // Example: startedAt 10000, now 13000, duration 5000 gives 2000.
        long elapsedRealtime = startedAt > 0 ? SystemClock.elapsedRealtime() - startedAt : 0L;
        MutableStateFlow mutableStateFlow = (MutableStateFlow) this.stateHolder.tertiary;
        // Not clamped: once the duration has passed, the published value goes negative.
        long remaining = this.durationMillis - elapsedRealtime;
        mutableStateFlow.setValue(new Long(remaining));
        return Unit.INSTANCE;
    }
}
