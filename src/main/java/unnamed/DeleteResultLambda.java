/*
 * Coroutine body that reports a deleted list through a result callback. invoke builds a fresh copy
 * bound to the given continuation and runs invokeSuspend once. That body reads the list id and
 * name from two Compose State objects and, when the id is present, hands onResult a two-entry list
 * of keyed pairs.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DeleteResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewModelCallbacks onResult;
    public final State listIdState;
    public final State listNameState;

    public DeleteResultLambda(ViewModelCallbacks viewModelCallbacks, State state, State state2, Continuation continuation) {
        super(2, continuation);
        this.onResult = viewModelCallbacks;
        this.listIdState = state;
        this.listNameState = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewModelCallbacks viewModelCallbacks = this.onResult;
        State state = this.listIdState;
        return new DeleteResultLambda(viewModelCallbacks, state, this.listNameState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteResultLambda lambda = (DeleteResultLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is discarded and Unit is returned instead; the body
        // shown never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.listIdState.getValue();
        // Nothing is reported when the id is null or empty. The name may still be null, and then
        // an empty string is sent in its place.
        if (str != null && str.length() != 0) {
            ViewModelCallbacks viewModelCallbacks = this.onResult;
            String str2 = (String) this.listIdState.getValue();
            if (str2 == null) {
                str2 = "";
            }
            String string = str2;
            String str3 = (String) this.listNameState.getValue();
            if (str3 == null) {
                str3 = "";
            }
            // Example: id "42" with a null name gives [(ARG_DELETE_LIST_ID_RESULT, "42"),
            // (ARG_DELETE_LIST_NAME_RESULT, "")].
            list = CollectionsKt.listOf(new Pair("ARG_DELETE_LIST_ID_RESULT", string), new Pair("ARG_DELETE_LIST_NAME_RESULT", str3));
            viewModelCallbacks.invoke(list);
        }
        return Unit.INSTANCE;
    }
}
