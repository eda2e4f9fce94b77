/*
 * A two-argument suspend lambda that sends PreviewStore.completedBookPreviewKey for its owner and
 * timestamp through the FeedbackScope it was started with. create makes a fresh copy and keeps the
 * scope in value, and invokeSuspend reads the scope back. value must therefore be set by create
 * before invokeSuspend runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoroutineActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewStore owner;
    public final long timestamp;
    /**
     * The FeedbackScope given to create; null on any instance that create did not produce.
     */
    public Object value;

    public CoroutineActionLambda(final PreviewStore owner, final long timestamp, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final CoroutineActionLambda coroutineActionLambda = new CoroutineActionLambda(this.owner, this.timestamp, continuation);
        coroutineActionLambda.value = o;
        return coroutineActionLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineActionLambda coroutineActionLambda = (CoroutineActionLambda)this.create((FeedbackScope)o, (Continuation)o2);
        final eS3 unit = eS3.a;
        // The result of invokeSuspend is dropped, and the unit value is returned in its place.
        coroutineActionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        xw1.H(o);
        ((FeedbackScope)this.value).send(PreviewStore.completedBookPreviewKey(this.owner, this.timestamp));
        return eS3.a;
    }
}
