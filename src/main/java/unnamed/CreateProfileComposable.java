/*
 * Composable bodies for the create-profile route, with variant choosing one of three nested
 * levels, each of which builds the next. The default variant wraps variant 1 in
 * ScreenRoot.Content; variant 1 picks dark mode and wraps variant 0 in AppTheme; variant 0 reads
 * the CreateProfileState, remembers callbacks bound to the view model, draws CreateProfileScreen
 * and adds a full-page loader for the in-progress statuses. Every level passes the same uiState,
 * viewModel, windowSizeClass and onNavigate down unchanged.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mirarel.nextory.profile.create.CreateProfileViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CreateProfileComposable implements Function2 {
    // 0: screen content, 1: themed content, 2: route root
    public final int variant;
    /**
     * View model whose methods back the remembered callbacks; a different instance makes them be
     * rebuilt.
     */
    public final CreateProfileViewModel viewModel;
    public final WindowSizeClass windowSizeClass;
    /**
     * Handed to CreateProfileScreen as its Function0 navigation argument, unchanged at every
     * level.
     */
    public final kotlin.Function onNavigate;
    /**
     * Holds a CreateProfileState; variants 0 and 1 read it with getValue during composition, so
     * the composer tracks those reads.
     */
    public final State uiState;

    /**
     * The supplier passed in must be a kotlin.Function; any other type fails the cast with
     * ClassCastException.
     */
    public CreateProfileComposable(State state, CreateProfileViewModel createProfileViewModel, WindowSizeClass windowSizeClass, Function0 resultSupplier, int variant) {
        this.variant = variant;
        this.uiState = state;
        this.viewModel = createProfileViewModel;
        this.windowSizeClass = windowSizeClass;
        this.onNavigate = (kotlin.Function) resultSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and the composer may skip, the body is
                // skipped and its earlier output kept; e.g. changed 6 gives 6 & 3 = 2, while
                // changed 0 or 1 always runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are recorded only while a trace is active, and each
                    // traceEventStart is matched by traceEventEnd at the end of the branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1091720891, changed, -1, "com.mirarel.nextory.profile.create.CreateProfileRoute.<anonymous>.<anonymous>.<anonymous> (CreateProfileScreen.kt:79)");
                    }
                    State state = this.uiState;
                    CreateProfileState createProfileState = (CreateProfileState) state.getValue();
                    // Each of the four replace groups remembers one callback in a slot: it is
                    // rebuilt only when the slot is empty on first composition or the viewModel
                    // instance changed, so later recompositions pass the same objects to the
                    // screen.
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance = composer.changedInstance(this.viewModel);
                    CreateProfileViewModel createProfileViewModel = this.viewModel;
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Binds updateName(String) on the view model; it is cast to Function1 for
                        // the screen.
                        rememberedValue = new ViewModelCallbackAdapter(1, createProfileViewModel, CreateProfileViewModel.class, "updateName", "updateName(Ljava/lang/String;)V", 0, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    AnyFunction function = (AnyFunction) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer.changedInstance(this.viewModel);
                    CreateProfileViewModel createProfileViewModel2 = this.viewModel;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Binds updateAvatar(int), also passed on as a Function1.
                        rememberedValue2 = new ViewModelCallbackAdapter(1, createProfileViewModel2, CreateProfileViewModel.class, "updateAvatar", "updateAvatar(I)V", 0, 16);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    AnyFunction function2 = (AnyFunction) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance3 = composer.changedInstance(this.viewModel);
                    CreateProfileViewModel createProfileViewModel3 = this.viewModel;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Binds createProfile() as a no-argument action, passed on as Function0.
                        rememberedValue3 = new ViewModelActionFunction2(0, createProfileViewModel3, CreateProfileViewModel.class, "createProfile", "createProfile()V", 0, 24);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    AnyFunction function3 = (AnyFunction) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance4 = composer.changedInstance(this.viewModel);
                    CreateProfileViewModel createProfileViewModel4 = this.viewModel;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // Binds errorDialogDismissed() the same way, as a Function0.
                        rememberedValue4 = new ViewModelActionFunction2(0, createProfileViewModel4, CreateProfileViewModel.class, "errorDialogDismissed", "errorDialogDismissed()V", 0, 25);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    AnyFunction function4 = (AnyFunction) rememberedValue4;
                    composer.endReplaceGroup();
                    // Argument order: state, window size, name and avatar callbacks, create
                    // action, onNavigate, then the dismiss action.
                    CreateProfileScreenKt.CreateProfileScreen(createProfileState, this.windowSizeClass, (Function1) function, (Function1) function2, (Function0) function3, (Function0) this.onNavigate, (Function0) function4, composer, 0);
                    // The status is read from state again after the screen is emitted; the loader
                    // appears for the LoadingStatus or PendingStatus singleton or any
                    // LoadingResultStatus, and no other status adds it.
                    ProfileCreationStatus status = ((CreateProfileState) state.getValue()).createProfileStatus;
                    if (Intrinsics.areEqual(status, LoadingStatus.INSTANCE) || status instanceof LoadingResultStatus || Intrinsics.areEqual(status, PendingStatus.INSTANCE)) {
                        LoaderComponents.FullPageLoader(null, 0L, 0.0f, composer, 0, 7);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(426746266, changed, -1, "com.mirarel.nextory.profile.create.CreateProfileRoute.<anonymous>.<anonymous> (CreateProfileScreen.kt:78)");
                    }
                    composer.startReplaceGroup(2081269866);
                    State state = this.uiState;
                    // Dark mode is on when forceDarkMode is true; otherwise it follows
                    // isSystemInDarkTheme, e.g. forceDarkMode false with a dark system setting
                    // gives true.
                    boolean z = ((CreateProfileState) state.getValue()).forceDarkMode;
                    if (!z) {
                        z = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Creates the variant 0 body with the four-argument constructor, remembered
                    // under the same key its own traceEventStart uses.
                    AppThemes.AppTheme(z, null, ComposableLambdaKt.rememberComposableLambda(-1091720891, true, new CreateProfileComposable(this.viewModel, this.windowSizeClass, (Function0) this.onNavigate, state), composer, 54), composer, 384, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(539691153, changed, -1, "com.mirarel.nextory.profile.create.CreateProfileRoute.<anonymous> (CreateProfileScreen.kt:77)");
                    }
                    // Creates the variant 1 body through the five-argument constructor, remembered
                    // under the key variant 1 traces with.
                    ScreenRoot.Content(ComposableLambdaKt.rememberComposableLambda(426746266, true, new CreateProfileComposable(this.uiState, this.viewModel, this.windowSizeClass, (Function0) this.onNavigate, 1), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 0 only; its parameters come in a different order from the other constructor,
     * with state last.
     */
    public CreateProfileComposable(CreateProfileViewModel createProfileViewModel, WindowSizeClass windowSizeClass, Function0 resultSupplier, State state) {
        this.variant = 0;
        this.viewModel = createProfileViewModel;
        this.windowSizeClass = windowSizeClass;
        this.onNavigate = (kotlin.Function) resultSupplier;
        this.uiState = state;
    }
}
