/*
 * Coroutine body that, when started, calls the captured block once with the fixed label "Player -
 * Menu - Chapters" and completes with Unit.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChaptersMenuLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $block;

    public ChaptersMenuLambda(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$block = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChaptersMenuLambda(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke first makes a fresh copy through create, so each launch runs on its own instance
        // bound to the given continuation. The scope argument is cast but not kept.
        return ((ChaptersMenuLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so the block is
        // skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.$block.invoke("Player - Menu - Chapters");
        return Unit.INSTANCE;
    }
}
