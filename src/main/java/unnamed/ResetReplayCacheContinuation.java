/*
 * Coroutine body that clears the replay cache of a MutableSharedFlow, so later collectors do not
 * receive the values it held. It is launched with a LaunchScope receiver and a continuation. It
 * has no suspension point, so it finishes in a single invokeSuspend step and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResetReplayCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableSharedFlow sharedFlow;

    public ResetReplayCacheContinuation(MutableSharedFlow mutableSharedFlow, Continuation continuation) {
        super(2, continuation);
        this.sharedFlow = mutableSharedFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetReplayCacheContinuation(this.sharedFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to LaunchScope, so any other receiver type throws
        // ClassCastException. Each call creates a fresh instance for the given continuation and
        // runs it with Unit.
        return ((ResetReplayCacheContinuation) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown before the cache
        // is touched.
        ResultKt.throwOnFailure($result);
        this.sharedFlow.resetReplayCache();
        return Unit.INSTANCE;
    }
}
