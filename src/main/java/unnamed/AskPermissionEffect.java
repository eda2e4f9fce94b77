/*
 * A two-parameter suspend block that asks the holder to launch the permission request each time it
 * runs, then finishes with Unit. It does not wait for the answer or read it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect body of the notification permission prompts (RequestNotificationPermissionKt,
 * NotificationPermissionRationaleKt): asks the system for the permission; the answer reaches
 * the callback through the holder's launcher.
 */
public final class AskPermissionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final PermissionStatusHolder holder;

    public AskPermissionEffect(Function1 callback, PermissionStatusHolder holder, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance that carries the same callback and holder and is tied to
        // the new continuation.
        return new AskPermissionEffect(this.callback, this.holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only passed along to create. The new instance's body then runs with Unit as
        // its resumed result.
        return ((AskPermissionEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any request is launched.
        ResultKt.throwOnFailure(result);
        this.holder.launchPermissionRequest();
        return Unit.INSTANCE;
    }
}
