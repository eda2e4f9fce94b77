/*
 * Coroutine lambda of two arguments that runs the stored Function0 once and completes with Unit.
 * Each invoke builds a fresh instance through create and runs invokeSuspend on it, so the block is
 * shared but every run gets its own continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentSuspendLambda extends LambdaContinuation implements Function2 {
    public final Function0 $block;

    public ContentSuspendLambda(Function0 resultSupplier, Continuation continuation) {
        super(2, continuation);
        this.$block = resultSupplier;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContentSuspendLambda(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit and dropped; only the continuation is carried into
        // the new instance.
        return ((ContentSuspendLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the block is not run after an error.
        ResultKt.throwOnFailure(obj);
        this.$block.invoke();
        return Unit.INSTANCE;
    }
}
