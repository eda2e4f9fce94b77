/*
 * Suspend lambda that maps a LibraryListWithFilters to a library list model through
 * LibraryMappers.toLibraryListModel and returns it. create builds a new instance that holds the
 * input. invoke runs that instance at once and returns the mapped model directly. It never
 * suspends.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProfileFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    /**
     * arity is passed through unchanged. create always uses 2, one for the value and one for the
     * continuation.
     */
    public ProfileFlowCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProfileFlowCollector copy = new ProfileFlowCollector(2, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Cast from Function2 invoke params (Object, Object) back to the real lambda types
        return ((ProfileFlowCollector) create((LibraryListWithFilters) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before any mapping happens.
        ResultKt.throwOnFailure(obj);

        return LibraryMappers.toLibraryListModel((LibraryListWithFilters) this.value);
    }
}
