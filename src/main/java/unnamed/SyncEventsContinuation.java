/*
 * Coroutine body that clears the replay cache of the user view model's globalEvents; it has no
 * suspension points, so it completes on its first run.
 */
package unnamed;

import com.mirarel.nextory.app.base.user.UserViewModel;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SyncEventsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserViewModel this$0;

    public SyncEventsContinuation(UserViewModel userViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = userViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncEventsContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance for the given scope and completion, then runs its body at
        // once with Unit and returns Unit.
        SyncEventsContinuation syncEventsContinuation = (SyncEventsContinuation) create((ScopeReceiver) scope, (Continuation) completion);
        Unit kotlinUnit = Unit.INSTANCE;
        syncEventsContinuation.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        // After this, new collectors of globalEvents receive no previously replayed values.
        this.this$0.globalEvents.resetReplayCache();
        return Unit.INSTANCE;
    }
}
