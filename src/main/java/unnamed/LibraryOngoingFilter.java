/*
 * Suspend lambda that tests one LibraryList: invoke builds a fresh instance with the list stored
 * in state and runs invokeSuspend at once, which returns a boxed Boolean without suspending.
 */
package unnamed;

import com.mirarel.nextory.library.models.LibraryList;

import com.mirarel.nextory.models.library.LibraryListType;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Predicate over LibraryList that is true unless its listType is ONGOING or UNKNOWN.
 */
public final class LibraryOngoingFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the LibraryList for this run; set only by create.
     */
    public Object state;

    public LibraryOngoingFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Override Continuation
    @Override
    public final Continuation create(Object object, Continuation callback) {
        // A fresh instance per call keeps runs from sharing state; arity 2 counts the list and the
        // continuation.
        LibraryOngoingFilter state = new LibraryOngoingFilter(2, callback);
        state.state = object;
        return state;
    }

    // Override Function2
    @Override
    public final Object invoke(Object object, Object object2) {
        LibraryList repositoryData = (LibraryList) object;
        return ((LibraryOngoingFilter) create(repositoryData, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    // Override SuspendLambda
    @Override
    public final Object invokeSuspend(Object callbackResult) {
        boolean matches;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if callbackResult carries a failure; invoke passes Unit, so through invoke this
        // does not throw.
        ResultKt.throwOnFailure(callbackResult);
        LibraryList targetData = (LibraryList) this.state;
        LibraryListType listType = targetData.listType;
        // Any other listType, including null, yields true.
        if (listType == LibraryListType.ONGOING || listType == LibraryListType.UNKNOWN) {
            matches = false;
        } else {
            matches = true;
        }
        return matches;
    }
}
