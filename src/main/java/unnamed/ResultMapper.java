/*
 * Suspend function of two arguments that maps one CategoryItem2 through
 * AppNotificationsActions.handleItem and returns that result without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object item;

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Each call builds a fresh instance holding its own item, so separate uses do not share an
        // item field.
        final ResultMapper mapper = new ResultMapper(2, continuation);
        mapper.item = obj;
        return (Continuation)mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds the instance and runs its body at once, with Unit as the resume value.
        return ((ResultMapper)this.create((CategoryItem2)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume value is rethrown before the item is handled.
		ResultKt.throwOnFailure(o);
		return AppNotificationsActions.handleItem((CategoryItem2)this.item);
	}
    public ResultMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
