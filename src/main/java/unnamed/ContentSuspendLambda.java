package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Takes two arguments (arity 2). It runs the block once and completes without suspending.
 */
public final class ContentSuspendLambda extends LambdaContinuation implements SuspendFunction2 {
    public final ResultSupplier $block;

    public ContentSuspendLambda(ResultSupplier resultSupplier, Continuation continuation) {
        super(2, continuation);
        this.$block = resultSupplier;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke builds a fresh instance, so concurrent calls never share continuation state.
        return new ContentSuspendLambda(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentSuspendLambda) create((KotlinUnit) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is thrown here before the block runs.
        ResultUtils.throwOnFailure(obj);
        this.$block.invoke();
        return KotlinUnit.UNIT;
    }
}
