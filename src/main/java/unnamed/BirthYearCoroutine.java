/*
 * Wraps a one-argument callback as a two-argument suspend lambda. create copies the lambda for a
 * new continuation and stores the receiver in item. invoke builds that copy and runs invokeSuspend
 * on it. invokeSuspend passes item to block and completes with Unit without ever suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BirthYearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final Func1 block;

    public BirthYearCoroutine(Func1 function1, Continuation continuation) {
        // Arity 2 matches the receiver-plus-continuation pair that invoke unpacks.
        super(2, continuation);
        this.block = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BirthYearCoroutine birthYearCoroutine = new BirthYearCoroutine(this.block, continuation);
        birthYearCoroutine.item = obj;
        return birthYearCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope3 and the second a Continuation, or these
        // casts throw ClassCastException.
        BirthYearCoroutine birthYearCoroutine = (BirthYearCoroutine) create((CoroutineScope3) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always ends with Unit, so returning Unit directly gives the same result.
        birthYearCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionState suspensionState = SuspensionState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        this.block.invoke((CoroutineScope3) this.item);
        return Unit.INSTANCE;
    }
}
