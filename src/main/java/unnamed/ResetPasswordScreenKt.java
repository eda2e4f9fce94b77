/*
 * Compose UI for the password-reset screen. resetPasswordScreen looks up a Hilt view model when
 * none is supplied and collects its state flow with lifecycle awareness. It then picks horizontal
 * padding from the window width class, reports the screen to TrackScreen and passes state plus
 * remembered view-model callbacks to resetPasswordContent. That function builds a Scaffold from
 * lambdas around closeAction, a snackbar host and the body, adding a full-page loader while
 * loading and a snackbar effect on success. InputEmail turns the state's error into the email
 * field's message. Each composable reads the $changed bitmask and skips its body when every input
 * is reported unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.common.domain.ApiException;
import com.mirarel.nextory.login.password.ResetPasswordViewModel;
import com.mirarel.nextory.models.connectivity.NoConnectivityException;
import com.mirarel.nextory.models.login.exception.UnknownUserException;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public abstract class ResetPasswordScreenKt {
    /**
     * $changed gives three bits per parameter: windowSizeClass uses 4 for changed and 2 for
     * unchanged, viewModel uses 16, and closeAction uses 256 and 128.
     */
    public static final void resetPasswordScreen(WindowSizeClass windowSizeClass, ResetPasswordViewModel viewModel, NavControllerAction closeAction, Composer $composer, int $changed) {
        ResetPasswordViewModel viewModel2;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer $composer2 = $composer.startRestartGroup(-1806351536);
        int $dirty2 = $changed;
        // The parameter is compared here only when the caller left its bits empty, that is, when
        // the caller didn't already know whether windowSizeClass changed.
        if (($changed & 6) == 0) {
            $dirty2 |= $composer2.changed(windowSizeClass) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // viewModel is never compared; its slot is simply marked as unchanged (16), and it is
            // cleared once the default path has run.
            $dirty2 |= 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= $composer2.changedInstance(closeAction) ? 256 : 128;
        }
        // 147 selects the force bit (1) and the unchanged flags of the three slots (2, 16 and
        // 128). A result of 146 means nothing is forced and all three are unchanged, so the body
        // is skipped and the incoming viewModel is kept. For example, a changed closeAction sets
        // 256 instead of 128, the test gives 18, and the body runs.
        if (($dirty2 & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            viewModel2 = viewModel;
        } else {
            $composer2.startDefaults();
            // When the low bit of $changed is set and the defaults are still valid, the view model
            // passed in is kept and not looked up again.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // -113 is ~112, which clears the viewModel slot bits (16, 32 and 64) in $dirty2.
                $dirty2 &= -113;
                viewModel2 = viewModel;
            } else {
                $composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory comes from Hilt for this owner. The extras are the owner's default
                // creation extras when it offers them, and empty extras otherwise.
                androidx.lifecycle.ViewModelProvider.Factory factory$iv$iv = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current, $composer2, 0);
                $composer2.startReplaceableGroup(1729797275);
                CreationExtras extras$iv$iv = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // With no key, the owner's store hands back the ResetPasswordViewModel it already
                // holds for this class, if there is one, rather than creating a new one.
                ViewModel viewModel$iv = ViewModelKt.viewModel(ResetPasswordViewModel.class, current, (String) null, factory$iv$iv, extras$iv$iv, $composer2, 36936, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                viewModel2 = (ResetPasswordViewModel) viewModel$iv;
                $dirty2 &= -113;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1806351536, $dirty2, -1, "com.mirarel.nextory.login.password.ui.ResetPasswordScreen (ResetPasswordScreen.kt:67)");
            }
            // The three omitted arguments (mask 7) take their defaults, so the flow is collected
            // only while the lifecycle is at least STARTED, and each new state triggers
            // recomposition.
            State currentUiState$iv = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel2.getState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, $composer2, 0, 7);
            // Only the compact width class gets compactPadding; the medium and expanded width
            // classes both get expandedPadding.
            float screenHorizontalPadding = ComposeJvm.getWidthSizeClass_Y0FxcvE(windowSizeClass) == ComposeJvm.getCompact_Y0FxcvE() ? ResetPasswordPartsKt.compactPadding() : ResetPasswordPartsKt.expandedPadding();
            TrackScreenKt.TrackScreen("Login - Forgot password", null, false, null, $composer2, 6, 14);
            ResetPasswordState uiState = (ResetPasswordState) currentUiState$iv.getValue();
            $composer2.startReplaceGroup(5004770);
            // The updateEmail reference is rebuilt only when the view model instance changes. That
            // gives resetPasswordContent the same onEmailChange object across recompositions, so
            // it can skip.
            boolean invalid$iv0 = $composer2.changedInstance(viewModel2);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv0 || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ViewModelActionFunction(1, viewModel2, ResetPasswordViewModel.class, "updateEmail", "updateEmail(Ljava/lang/String;)V", 0, 10);
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceGroup();
            Function1 p1 = (Function1) ((kotlin.reflect.KFunction) it$iv);
            // resetPassword is remembered the same way; the two groups share key 5004770 and are
            // told apart by their position.
            $composer2.startReplaceGroup(5004770);
            boolean invalid$iv02 = $composer2.changedInstance(viewModel2);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv02 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new ViewModelActionRunner(0, viewModel2, ResetPasswordViewModel.class, "resetPassword", "resetPassword()V", 0, 3);
                $composer2.updateRememberedValue(it$iv2);
            }
            $composer2.endReplaceGroup();
            // Shifting left by 6 and masking with 57344 moves closeAction's slot (128 to 512) into
            // the fifth-parameter slot (8192 to 32768), so a changed closeAction's 256 becomes
            // 16384. The other slots are sent as 0, so the callee compares them itself.
            resetPasswordContent(uiState, screenHorizontalPadding, p1, (Function0) ((kotlin.reflect.KFunction) it$iv2), closeAction, $composer2, ($dirty2 << 6) & 57344);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope captures the original $changed and the resolved viewModel2, so a
            // restart recomposes with that same instance.
            endRestartGroup.updateScope(new ScreenRestartLambda($changed, 14, windowSizeClass, viewModel2, closeAction));
        }
    }

    /**
     * Draws the screen for one state snapshot. The slot flags are 4 or 2 for state, 32 or 16 for
     * padding, 256 or 128 for onEmailChange, 2048 or 1024 for onSendRequest, and 16384 or 8192 for
     * closeAction.
     */
    public static final void resetPasswordContent(ResetPasswordState state, float horizontalPadding, Function1 onEmailChange, Function0 onSendRequest, Function0 closeAction, Composer $composer, int $changed) {
        Composer $composer2;
        Composer $composer3 = $composer.startRestartGroup(732269541);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // state is compared by identity, so a new ResetPasswordState object counts as changed
            // even when its fields are equal.
            $dirty |= $composer3.changedInstance(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // The float padding is compared by value.
            $dirty |= $composer3.changed(horizontalPadding) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer3.changedInstance(onEmailChange) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer3.changedInstance(onSendRequest) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer3.changedInstance(closeAction) ? 16384 : 8192;
        }
        // 9363 is the force bit plus each slot's unchanged flag (2, 16, 128, 1024 and 8192); the
        // body is skipped only when all five report unchanged and skipping is allowed.
        if (($dirty & 9363) == 9362 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(732269541, $dirty, -1, "com.mirarel.nextory.login.password.ui.ResetPasswordScreen (ResetPasswordScreen.kt:95)");
            }
            $composer3.startReplaceGroup(1849434622);
            // Remembered with no key, so one SnackbarHostState lives while this call site stays in
            // composition; the snackbar lambda and the success effect share it.
            Object it$iv = $composer3.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = new SnackbarHostState();
                $composer3.updateRememberedValue(it$iv);
            }
            $composer3.endReplaceGroup();
            SnackbarHostState snackbarHostState = (SnackbarHostState) it$iv;
            // The focus manager is read from the composition local and handed to the body lambda.
            FocusManager focusManager = $composer3.consume(CompositionLocalsKt.getLocalFocusManager());
            // The group is started even when isLoading is false, so the slot layout around the
            // loader keeps the same shape either way.
            $composer3.startReplaceGroup(-663596229);
            if (state.isLoading) {
                LoaderComponents.FullPageLoader((Modifier) null, 0L, 0.0f, $composer3, 0, 7);
            }
            $composer3.endReplaceGroup();
            $composer3.startReplaceGroup(-663594070);
            if (state.isSuccess) {
                String message = StringResources_androidKt.stringResource(R.string.login_forgot_password_success_snackbar, $composer3, 0);
                Unit kotlinUnit = Unit.INSTANCE;
                $composer3.startReplaceGroup(-1633490746);
                // The snackbar job is rebuilt when the resolved message text changes.
                boolean invalid$iv = $composer3.changed(message);
                // $composer2 is the same composer as $composer3; both branches assign it so the
                // code after the if uses one name.
                $composer2 = $composer3;
                Object it$iv2 = $composer2.rememberedValue();
                if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                    it$iv2 = new SnackbarShower(snackbarHostState, message, null);
                    $composer2.updateRememberedValue(it$iv2);
                }
                $composer2.endReplaceGroup();
                // Keyed on Unit, the effect starts when this branch enters composition and isn't
                // restarted while isSuccess stays true. It can run again only after isSuccess
                // turns false and then true.
                EffectsKt.LaunchedEffect(kotlinUnit, (Function2) it$iv2, $composer2, 6);
            } else {
                $composer2 = $composer3;
            }
            $composer2.endReplaceGroup();
            // Each of the three slot lambdas is remembered under a fixed key, so the Scaffold gets
            // the same lambda objects on each recomposition while their captured values are
            // refreshed. The body captures the padding, focus manager, onSendRequest, state and
            // onEmailChange.
            ComposeJvm.Scaffold_TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2086742111, true, new CallbackComposableLambda(closeAction, 5), $composer2, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1516470305, true, new ResetPasswordSnackbarContent(snackbarHostState), $composer2, 54), null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1176111158, true, new ResetPasswordContentBody(horizontalPadding, focusManager, onSendRequest, state, onEmailChange), $composer2, 54), $composer2, 805309488, 501);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda repeats this call with the same arguments and the original
            // $changed.
            endRestartGroup.updateScope(new ResetPasswordContentRestarter(state, horizontalPadding, onEmailChange, onSendRequest, closeAction, $changed));
        }
    }

    /**
     * The email field for the reset form. It picks an error text from state.error, remembers the
     * keyboard and text-change callbacks, and passes them to InputField with a fixed identifier
     * string.
     */
    public static final void InputEmail(ResetPasswordState state, Function1 onEmailChange, Function0 onImeAction, Modifier modifier, Composer $composer, int $changed) {
        String obj;
        int id;
        int i2;
        Composer $composer2 = $composer.startRestartGroup(-1852038944);
        int $dirty = $changed;
        // The slot flags here are 4 or 2 for state, 32 or 16 for onEmailChange, 256 or 128 for
        // onImeAction, and 2048 or 1024 for modifier.
        if (($changed & 6) == 0) {
            if ($composer2.changedInstance(state)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            $dirty |= i2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onEmailChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onImeAction) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        }
        // 1171 is the force bit plus the unchanged flags 2, 16, 128 and 1024. If any parameter
        // changed, recomposition is forced, or skipping isn't allowed, the body runs; otherwise it
        // skips.
        if (($dirty & 1171) != 1170 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852038944, $dirty, -1, "com.mirarel.nextory.login.password.ui.InputEmail (ResetPasswordScreen.kt:204)");
            }
            Throwable error = state.error;
            // NoConnectivityException shows the lost-connection text, UserApiException shows its
            // own message, UnknownUserException shows the unknown-email text, no error shows an
            // empty string, and any other Throwable shows the general error text.
            if (error instanceof NoConnectivityException) {
                id = R.string.global_lost_connection_error_title;
                obj = stringResourceInGroup($composer2, -1692955655, id, $composer2, 0);
            } else if (error instanceof ApiException.UserApiException) {
                // The empty groups give the branches without a resource read their own distinct
                // key, matching the branches that read a string inside a group.
                $composer2.startReplaceGroup(-1692952313);
                $composer2.endReplaceGroup();
                obj = ((ApiException.UserApiException) error).getMessage();
            } else if (error instanceof UnknownUserException) {
                id = R.string.login_forgot_password_error_unknown_email;
                obj = stringResourceInGroup($composer2, -1692950203, id, $composer2, 0);
            } else if (error == null) {
                $composer2.startReplaceGroup(-941760546);
                $composer2.endReplaceGroup();
                obj = "";
            } else {
                id = R.string.global_general_error_title_1;
                obj = stringResourceInGroup($composer2, -1692946573, id, $composer2, 0);
            }
            String errorMessage = obj;
            String email = StringResources_androidKt.stringResource(R.string.signup_label_email, $composer2, 0);
            // isError follows the error itself, not the text: a UserApiException whose message is
            // empty still marks the field as in error.
            boolean isError = error != null;
            $composer2.startReplaceGroup(5004770);
            // The test is true only when onImeAction was reported changed (256); the wrapper is
            // rebuilt then, or on first composition.
            boolean invalid$iv = ($dirty & 896) == 256;
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ClickCallback(onImeAction, 3);
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceGroup();
            Function1 keyboardActions$iv = (Function1) it$iv;
            $composer2.startReplaceGroup(5004770);
            // The text-change wrapper is rebuilt only when onEmailChange was reported changed
            // (32), or on first composition.
            boolean invalid$iv$iv = ($dirty & 112) == 32;
            Object it$iv$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = new ValueChangeCallback(onEmailChange, 18);
                $composer2.updateRememberedValue(it$iv$iv);
            }
            $composer2.endReplaceGroup();
            // Only onDone, the first KeyboardActions slot, runs onImeAction; Go, Next, Previous,
            // Search and Send are left null. Shifting right by 3 and masking with 896 moves
            // modifier's flags (1024 and 2048) into InputField's third slot (128 and 256), so a
            // changed modifier's 2048 becomes 256.
            InputFieldKt.InputField(state.email, (Function1) it$iv$iv, modifier, null, null, errorMessage, isError, false, false, new KeyboardActions(keyboardActions$iv, null, null, null, null, null), ResetPasswordPartsKt.emailKeyboardOptions(), email, null, null, null, null, false, false, null, false, "ResetPasswordScreen.EmailInputField", null, null, null, $composer2, ($dirty >> 3) & 896, 6, 6, 15724952);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, the call is repeated with the same four arguments and the original
            // $changed.
            endRestartGroup.updateScope(new InputRestartLambda(state, onEmailChange, onImeAction, modifier, $changed, 8));
        }
    }

    /** A string resource read inside its own replace group (the compiled form of a when branch). */
    private static String stringResourceInGroup(Composer composer, int key, int id, Composer composer2, int changed) {
        // At every call in this file, composer and composer2 are the same object; the key differs
        // per branch, so each branch's string read keeps its own slot.
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer2, changed);
        composer.endReplaceGroup();
        return text;
    }
}
