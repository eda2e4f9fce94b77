/*
 * Sends one PermissionRequestEvent to the notification-permission view model when the coroutine
 * runs, built from the two flags captured at construction. invoke makes a fresh copy through
 * create and runs invokeSuspend on that copy, so each run starts from the same captured values.
 */
package unnamed;

import com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * RequestNotificationPermissionKt.handlePermission's start effect: asks the view model for the
 * permission once. OpenBottomSheet = the request effect opens the rationale sheet
 * (isRationaleEnabled), and without requestOnStart the system prompt is skipped.
 */
public final class ViewModelActionFunctionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestNotificationPermissionViewModel viewModel;
    public final boolean openBottomSheet;
    public final boolean requestOnStart;

    public ViewModelActionFunctionEffect(RequestNotificationPermissionViewModel viewModel, Continuation completion, boolean openBottomSheet, boolean requestOnStart) {
        super(2, completion);
        this.viewModel = viewModel;
        this.openBottomSheet = openBottomSheet;
        this.requestOnStart = requestOnStart;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewModelActionFunctionEffect(this.viewModel, completion, this.openBottomSheet, this.requestOnStart);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelActionFunctionEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any event is sent.
        ResultKt.throwOnFailure(result);
        // The second event argument is the negation of requestOnStart: requestOnStart true passes
        // false, and requestOnStart false passes true.
        this.viewModel.onEvent(new PermissionRequestEvent(this.openBottomSheet, !this.requestOnStart));
        return Unit.INSTANCE;
    }
}
