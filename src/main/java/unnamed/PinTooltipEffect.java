/*
 * Coroutine body that runs once after a PIN action. When the tooltip flag is exactly TRUE, it
 * shows a snackbar message chosen by the PinAction through ActionHandler2.onShow, then calls
 * onComplete. It never suspends, so invoke runs the whole body at once and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;

import android.content.Context;

import com.mirarel.nextory.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * The dollar-prefixed fields are the values this lambda captures; create copies all five into each
 * new instance.
 */
public final class PinTooltipEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Boolean $shouldShowTooltip;
    public final PinAction $tooltipAction;
    public final Context $context;
    public final ActionHandler2 $snackbarState;
    public final Function0 $onComplete;

    public PinTooltipEffect(Boolean bool, PinAction pinAction, Context context, ActionHandler2 actionHandler2, Function0 resultSupplier, Continuation continuation) {
        super(2, continuation);
        this.$shouldShowTooltip = bool;
        this.$tooltipAction = pinAction;
        this.$context = context;
        this.$snackbarState = actionHandler2;
        this.$onComplete = resultSupplier;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionHandler2 actionHandler2 = this.$snackbarState;
        Function0 resultSupplier = this.$onComplete;
        PinTooltipEffect pinTooltipEffect = new PinTooltipEffect(this.$shouldShowTooltip, this.$tooltipAction, this.$context, actionHandler2, resultSupplier, continuation);
        return pinTooltipEffect;
    }

    /**
     * A new instance is created for each call and its body runs directly with Unit as the prior
     * result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PinTooltipEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        SnackbarMessage snackbarMessage2;
        SnackbarMessage snackbarMessage3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the value handed in is a failed Result.
        ResultKt.throwOnFailure(obj);
        // A null or FALSE flag skips both the snackbar and onComplete.
        if (Intrinsics.areEqual(this.$shouldShowTooltip, Boolean.TRUE)) {
            PinAction pinAction = this.$tooltipAction;
            // A null action gives -1, which shows no snackbar but still reaches onComplete;
            // otherwise the switch map turns the ordinal into 1, 2 or 3.
            int i2 = pinAction == null ? -1 : PinActionSwitchMap.$SwitchMap$unnamed$PinAction[pinAction.ordinal()];
            if (i2 != -1) {
                Context context = this.$context;
                ActionHandler2 actionHandler2 = this.$snackbarState;
                // Case 1 shows the enable-PIN success text and case 2 the change-PIN success text,
                // both read from string resources.
                if (i2 == 1) {
                    string = context.getString(R.string.pin_enable_pin_tooltip_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    snackbarMessage2 = new SnackbarMessage(string, null, null, null, 30);
                    actionHandler2.onShow.invoke(snackbarMessage2);
                } else if (i2 == 2) {
                    string = context.getString(R.string.pin_change_pin_tooltip_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    snackbarMessage2 = new SnackbarMessage(string, null, null, null, 30);
                    actionHandler2.onShow.invoke(snackbarMessage2);
                } else {
                    // Any mapped value other than 1, 2 or 3 throws instead of being ignored.
                    if (i2 != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    snackbarMessage3 = new SnackbarMessage("DEBUG: PIN verified!", null, null, null, 30);
                    actionHandler2.onShow.invoke(snackbarMessage3);
                }
            }
            // onComplete runs after any snackbar has been handed to onShow, so the message is
            // queued first.
            this.$onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
