/*
 * Two-argument suspend lambda that ignores its inputs: it rethrows a failed result and otherwise
 * finishes at once with Unit, never suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EmptySuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance of arity 2 for each call and discards the input value.
        return new EmptySuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PagingRequest or the cast throws, even though its value is
        // not used.
        return ((EmptySuspendLambda) create((PagingRequest) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public EmptySuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
