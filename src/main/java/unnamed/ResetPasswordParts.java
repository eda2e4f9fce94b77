/*
 * Holds the Function objects that the reset-password screen gives to Compose. Three restarters
 * replay resetPasswordScreen, resetPasswordContent or InputEmail with their captured arguments and
 * their stored changed bits ORed with 1, so the replay always recomposes. ValueChangeCallback
 * forwards each new email text to the screen's handler. Two Scaffold slots draw ResetPasswordBody
 * and ResetPasswordTopBar, and each skips its group when its changed bits and the composer allow.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import com.mirarel.nextory.login.password.ResetPasswordViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// ResetPasswordScreenKt's compiled lambdas.

/** resetPasswordScreen's restart lambda (kind 14). */
final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Changed bits of the first composition; only invoke reads them, to rebuild the flags of the
     * replay.
     */
    private final int changed;
    private final int kind;
    private final androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass;
    private final ResetPasswordViewModel viewModel;
    private final NavControllerAction closeAction;

    ScreenRestartLambda(int changed, int kind, androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, ResetPasswordViewModel viewModel, NavControllerAction closeAction) {
        this.changed = changed;
        this.kind = kind;
        this.windowSizeClass = windowSizeClass;
        this.viewModel = viewModel;
        this.closeAction = closeAction;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer Compose passes is ignored, and the flags come only from the stored bits,
        // with bit 1 forcing recomposition.
        ResetPasswordScreenKt.resetPasswordScreen(windowSizeClass, viewModel, closeAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** resetPasswordContent's restart lambda. */
final class ResetPasswordContentRestarter implements Function2<Composer, Integer, Unit> {
    /**
     * The same state and callbacks that resetPasswordContent received, kept so that a restart
     * draws the same content.
     */
    private final ResetPasswordState state;
    private final float horizontalPadding;
    private final Function1 onEmailChange;
    private final Function0 onSendRequest;
    private final Function0 closeAction;
    private final int changed;

    ResetPasswordContentRestarter(ResetPasswordState state, float horizontalPadding, Function1 onEmailChange, Function0 onSendRequest, Function0 closeAction, int changed) {
        this.state = state;
        this.horizontalPadding = horizontalPadding;
        this.onEmailChange = onEmailChange;
        this.onSendRequest = onSendRequest;
        this.closeAction = closeAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // As in the other restarters, changed ORed with 1 and passed through updateChangedFlags
        // makes the replay recompose rather than skip.
        ResetPasswordScreenKt.resetPasswordContent(state, horizontalPadding, onEmailChange, onSendRequest, closeAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** InputEmail's restart lambda (kind 8). */
final class InputRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The modifier and callbacks that InputEmail was first given, replayed as they were when its
     * scope restarts.
     */
    private final ResetPasswordState state;
    private final Function1 onEmailChange;
    private final Function0 onImeAction;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    InputRestartLambda(ResetPasswordState state, Function1 onEmailChange, Function0 onImeAction, Modifier modifier, int changed, int kind) {
        this.state = state;
        this.onEmailChange = onEmailChange;
        this.onImeAction = onImeAction;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ResetPasswordScreenKt.InputEmail(state, onEmailChange, onImeAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The email field's value change (kind 18): hands the new text to onEmailChange. */
final class ValueChangeCallback implements Function1<String, Unit> {
    private final Function1 onChange;
    private final int kind;

    ValueChangeCallback(Function1 onChange, int kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String value) {
        // Hands the text to onChange as it is and throws away whatever that returns, so the field
        // always gets Unit back.
        onChange.invoke(value);
        return Unit.INSTANCE;
    }
}

/** The Scaffold content of resetPasswordContent: ResetPasswordPartsKt.ResetPasswordBody. */
final class ResetPasswordContentBody implements Function3<PaddingValues, Composer, Integer, Unit> {
    /**
     * The state and callbacks that the body needs, captured when resetPasswordContent built the
     * Scaffold.
     */
    private final float horizontalPadding;
    private final FocusManager focusManager;
    private final Function0 onSendRequest;
    private final ResetPasswordState state;
    private final Function1 onEmailChange;

    ResetPasswordContentBody(float horizontalPadding, FocusManager focusManager, Function0 onSendRequest, ResetPasswordState state, Function1 onEmailChange) {
        this.horizontalPadding = horizontalPadding;
        this.focusManager = focusManager;
        this.onSendRequest = onSendRequest;
        this.state = state;
        this.onEmailChange = onEmailChange;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // With bits 1 to 3 clear, the padding's state is unknown, so the composer compares it: 4
        // marks it changed and 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Skips only when bit 0 is clear and bits 1 and 4 are set. For example, an incoming 16
        // with the same padding becomes 18 and skips, while a changed padding gives 20 and
        // redraws.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Masking with 14 passes on only the padding's bits, which is the first parameter's slot,
        // so ResetPasswordBody works out the others itself.
        ResetPasswordPartsKt.ResetPasswordBody(padding, horizontalPadding, focusManager, onSendRequest, state, onEmailChange, composer, changed & 14);
        return Unit.INSTANCE;
    }
}

/** The Scaffold top bar of resetPasswordContent (kind 5): ResetPasswordPartsKt.ResetPasswordTopBar with the close action. */
final class CallbackComposableLambda implements Function2<Composer, Integer, Unit> {
    private final Function0 closeAction;
    private final int kind;

    CallbackComposableLambda(Function0 closeAction, int kind) {
        this.closeAction = closeAction;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips when bit 0 is clear and bit 1 is set. A value of 2 skips while the composer is
        // skipping, but 3 is forced and redraws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A changed value of 0 leaves closeAction's state unknown, so ResetPasswordTopBar checks
        // it against the composer.
        ResetPasswordPartsKt.ResetPasswordTopBar(closeAction, composer, 0);
        return Unit.INSTANCE;
    }
}
