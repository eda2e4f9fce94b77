/*
 * Suspend lambda of arity two whose body only rethrows a failed result and returns Unit. create
 * ignores its first argument and always builds a copy with arity 2. invoke runs that copy at once
 * without suspending, so applying it to a FlowCollector emits no values.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NoOpFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpFlowCollector(final int n, final Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new NoOpFlowCollector(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final NoOpFlowCollector noOpFlowCollector = (NoOpFlowCollector)this.create((FlowCollector)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        noOpFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
    }
}
