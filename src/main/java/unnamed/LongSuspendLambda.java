/*
 * A three-argument suspend lambda that returns its first argument as a boxed Long at once, without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LongSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long timeout;

    public LongSuspendLambda(int $i, Continuation continuation) {
        super($i, continuation);
    }

    @Override
    public final Object invoke(Object value, Object unit, Object continuationArg) {
        long longValue = ((Number) value).longValue();
        Continuation continuation = (Continuation) continuationArg;
        LongSuspendLambda lambda = new LongSuspendLambda(3, continuation);
        lambda.timeout = longValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the stored value is returned.
        ResultKt.throwOnFailure($result);
        long timeout = this.timeout;
        return new Long(timeout);
    }
}
