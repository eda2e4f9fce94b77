/*
 * Coroutine body that reads the current notification permission result from a Compose State and,
 * if it equals PermissionResult.ActionSelected, sends the singleton ActionSelectedEvent to the
 * view model. create copies the captured view model and state into a fresh instance bound to the
 * given continuation, and invoke builds that instance and runs its body once with Unit. The body
 * returns Unit without suspending, so a single invokeSuspend call completes it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionSelectedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationsPageViewModel $viewModel;
    /**
     * Compose State read each time the body runs; its value is cast to PermissionResult, so it
     * must hold that type.
     */
    public final State $notificationPermissionState$delegate;

    public ActionSelectedCollector(NotificationsPageViewModel notificationsPageViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = notificationsPageViewModel;
        this.$notificationPermissionState$delegate = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionSelectedCollector(this.$viewModel, this.$notificationPermissionState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ActionSelectedCollector collector = (ActionSelectedCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failure result, so a failed start never reaches the
        // permission check.
        ResultKt.throwOnFailure(obj);
        float spacing = NotificationsPageDimens.spacing;
        // Reads the state once, when the body runs; any value other than ActionSelected leaves the
        // view model untouched.
        if ((PermissionResult) this.$notificationPermissionState$delegate.getValue() == PermissionResult.ActionSelected) {
            ActionSelectedEvent event = ActionSelectedEvent.INSTANCE;
            this.$viewModel.onEvent(event);
        }
        return Unit.INSTANCE;
    }
}
