/*
 * Provides ProfileNamePage's composable parts as function objects: the Scaffold body, the top bar
 * and an empty default content slot. The body adds the Scaffold's padding to its captured state
 * and passes everything to ProfileNamePageContent. The top bar wraps the back action so that focus
 * is cleared before onBack runs. Both can skip drawing when their change flags report no change
 * and the composer allows it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ProfileNamePage's Scaffold body: the built ProfileNamePageContent (name field, extra content,
 * save button) in the Scaffold's padding. A message marks the name as wrong (nameError); autoFocus
 * is the kid-profile flag of the field.
 */
public final class ProfileNamePageBody implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final WindowSizeClass windowSizeClass;
    private final boolean enabled;
    /**
     * A null message means there is no error; any non-null message also sets the content's error
     * flag below.
     */
    private final String message;
    private final FocusRequester focusRequester;
    private final String name;
    private final Function1 updateName;
    private final boolean autoFocus;
    private final ComposableLambda content;
    private final FocusManager focusManager;
    private final Function0 onAction;
    private final String buttonLabel;

    public ProfileNamePageBody(WindowSizeClass windowSizeClass, boolean enabled, String message, FocusRequester focusRequester, String name, Function1 updateName, boolean autoFocus, ComposableLambda content, FocusManager focusManager, Function0 onAction, String buttonLabel) {
        this.windowSizeClass = windowSizeClass;
        this.enabled = enabled;
        this.message = message;
        this.focusRequester = focusRequester;
        this.name = name;
        this.updateName = updateName;
        this.autoFocus = autoFocus;
        this.content = content;
        this.focusManager = focusManager;
        this.onAction = onAction;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // If the caller gave no flag for padding (the bits under mask 6 are clear), the composer
        // compares it with the last value: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when the flags masked by 19 equal 18 (padding unchanged at 2,
        // plus bit 16) and the composer allows skipping. A changed padding gives 4 | 16 = 20,
        // which masks to 16, so the body is redrawn.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The eighth argument is true when there is a message or enabled is false; only no message
        // with enabled true gives false. The expression changed & 14 forwards just the padding's
        // flag bits.
        ProfileNamePageContentKt.ProfileNamePageContent(padding, windowSizeClass, autoFocus, message, focusRequester, name, updateName, message != null || !enabled, (Function2) content, focusManager, onAction, buttonLabel, composer, changed & 14, 0);
        return Unit.INSTANCE;
    }
}

/** ProfileNamePage's top bar: back clears the field's focus first, then goes back. */
final class ProfileNameTopBar implements Function2<Composer, Integer, Unit> {
    private final WindowSizeClass windowSizeClass;
    private final FocusManager focusManager;
    private final Function0 onBack;

    ProfileNameTopBar(WindowSizeClass windowSizeClass, FocusManager focusManager, Function0 onBack) {
        this.windowSizeClass = windowSizeClass;
        this.focusManager = focusManager;
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Focus is cleared without forcing it before onBack runs, so the field gives up focus
        // before the screen is left.
        Function0 back = () -> {
            focusManager.clearFocus(false);
            onBack.invoke();
            return Unit.INSTANCE;
        };
        TopAppBarKtKt.CenterAlignedTopAppBarWithBackIcon(windowSizeClass, "", false, back, null, composer, 0, 16);
        return Unit.INSTANCE;
    }
}

/** ProfileNamePage's default content slot: nothing below the field. */
final class ProfileNamePageSingletons {
    static final ProfileNamePageSingletons INSTANCE = new ProfileNamePageSingletons();
    /**
     * Built once and shared; the lambda ignores its composer and flags and draws nothing.
     */
    static final ComposableLambda defaultContent = ComposableLambdaKt.composableLambdaInstance(-1291250095, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE);
}
