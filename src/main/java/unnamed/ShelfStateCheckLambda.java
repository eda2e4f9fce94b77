/*
 * Suspend function of three values that returns an answer without suspending: true when the second
 * value equals EmptyShelfState.INSTANCE and either the first value equals it too or the flag is
 * set.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ShelfStateCheckLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public Object first;
    public Object second;
    public boolean flag;

    public /* synthetic */ ShelfStateCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object second, Object third, Object continuation) {
        Object fst = arg;
        Object snd = second;
        boolean flagValue = (Boolean) third;
        // A new instance per call holds the arguments, so concurrent calls never share first,
        // second or flag.
        ShelfStateCheckLambda lambda = new ShelfStateCheckLambda(4, (Continuation) continuation);
        lambda.first = fst;
        lambda.second = snd;
        lambda.flag = flagValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons fn = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        Object firstState = this.first;
        Object secondState = this.second;
        boolean flagValue = this.flag;
        // Examples: (empty, empty, false) gives true, and (other, empty, true) gives true. (other,
        // empty, false) gives false, and so does (empty, other, true).
        return Boolean.valueOf((Intrinsics.areEqual(firstState, EmptyShelfState.INSTANCE) || flagValue) && Intrinsics.areEqual(secondState, EmptyShelfState.INSTANCE));
    }
}
