/*
 * Runs as a one-shot coroutine body that consumes a feedback result left in the saved state of the
 * current navigation back-stack entry. When that entry holds "feedbackSent", the flag is read and
 * removed. A short success snackbar is sent through the action handler's showSnackbar when the
 * flag is true, and the stored "feedbackRate" triggers onFiveStars when it equals 5. Nothing here
 * suspends, so invoke runs the body and returns Unit straight away.
 */
package unnamed;

import kotlin.ResultKt;

import android.content.Context;

import androidx.navigation.NavBackStackEntry;

import com.mirarel.nextory.R;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BackStackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MainNavigator navController;
	public final ActionHandler2 viewModel;
	public final Context context;
	public final Function0 onFiveStars;

	public BackStackEffect(MainNavigator navigator, ActionHandler2 actionHandler, Context context, Function0 resultSupplier, Continuation continuation) {
		super(2, continuation);
		this.navController = navigator;
		this.viewModel = actionHandler;
		this.context = context;
		this.onFiveStars = resultSupplier;
	}

	@Override
	public final Continuation create(Object coroutineScope, Continuation continuation) {
		Context context = this.context;
		Function0 resultSupplier = this.onFiveStars;
		return new BackStackEffect(this.navController, this.viewModel, context, resultSupplier, continuation);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		BackStackEffect BackStackEffect = (BackStackEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// invokeSuspend never suspends here, so its return value is dropped and Unit is returned
		// directly.
		BackStackEffect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure result.
		ResultKt.throwOnFailure(obj);
		NavBackStackEntry currentBackStackEntry = this.navController.navController.getCurrentBackStackEntry();
		Unit unit = Unit.INSTANCE;
		if (currentBackStackEntry == null) {
			return unit;
		}
		if (!currentBackStackEntry.getSavedStateHandle().contains("feedbackSent")) {
			return unit;
		}
		Boolean feedbackSent = (Boolean) currentBackStackEntry.getSavedStateHandle().get("feedbackSent");
		// Removing the key makes any later run return early at the contains check, so one result
		// is not acted on twice; "feedbackRate" is left in place, but it is only read after a new
		// "feedbackSent" appears.
		currentBackStackEntry.getSavedStateHandle().remove("feedbackSent");
		Integer feedbackRate = (Integer) currentBackStackEntry.getSavedStateHandle().get("feedbackRate");
		if (Intrinsics.areEqual(feedbackSent, Boolean.TRUE)) {
			String message = this.context.getString(R.string.app_rating_success_snackbar);
			Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
			SnackbarMessage snackbarMessage = new SnackbarMessage(message, null, null, androidx.compose.material3.SnackbarDuration.Short);
			this.viewModel.showSnackbar.invoke(snackbarMessage);
		}
		if (feedbackRate != null && feedbackRate.intValue() == 5) {
			this.onFiveStars.invoke();
		}
		return unit;
	}
}
