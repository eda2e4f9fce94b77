/*
 * Suspend lambda of two arguments that does no work: each run rethrows a failed resume result and
 * otherwise finishes with Unit.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResumeLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped; each call builds a fresh instance bound only to the given
        // continuation.
        return new ResumeLaunchLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an AccountParams or the cast throws; the result of invokeSuspend is ignored
        // and Unit is returned.
        ResumeLaunchLambda lambda = (ResumeLaunchLambda) create((AccountParams) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public ResumeLaunchLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
