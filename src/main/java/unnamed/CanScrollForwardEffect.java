/*
 * Coroutine body that, on each run, reads whether the LazyListState can still scroll forward and
 * passes that flag to the callback inside a ForwardScrollEvent. create builds a fresh instance
 * holding the same callback and list state, and invoke runs create and then invokeSuspend. The
 * body never suspends, so the marker it reads is never returned.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanScrollForwardEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Function1 $callback;
    public final LazyListState $listState;

    public CanScrollForwardEffect(Function1 callback, LazyListState lazyListState, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$listState = lazyListState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CanScrollForwardEffect(this.$callback, this.$listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CanScrollForwardEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here before the
        // callback is reached.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(new ForwardScrollEvent(this.$listState.getCanScrollForward()));
        return Unit.INSTANCE;
    }
}
