/*
 * Composable content for the profiles route. Each pass reads the UI state and the app's version
 * name and version code. It then builds or reuses sixteen callbacks that bind the view model,
 * navigation actions, coroutine scope and context, and passes them all to
 * ProfilesSections.ProfilesScreen. The constructor only stores the captured values; the Compose
 * runtime calls invoke with a Composer and a changed-flags int. Remembered callbacks live in the
 * composer's slot table, so the groups must run in the same order on every pass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mirarel.nextory.profile.ProfilesViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProfilesRouteContent implements Function2 {
    public final ProfileDismissAction navigator;
    public final WindowSizeClass windowSizeClass;
    /**
     * Captured by thirteen of the sixteen remembered callbacks; a different instance rebuilds all
     * of them on the next pass.
     */
    public final ProfilesViewModel viewModel;
    public final NavigationAction onOpen;
    public final NavHostFunctionReference navigateToHelp;
    public final ProfileFormatter profileFormatter;
    public final FilterState settingsRepository;
    public final String profileName;
    /**
     * Used as a key by, and captured in, both the sync effect and the launch action.
     */
    public final CoroutineScope coroutineScope;
    public final NavigationAction onSubscribe;
    public final NavigationAction onManage;
    public final OnLearnMoreAction onLearnMore;
    public final String learnMoreUrl;
    /**
     * Captured by the launch action and by both link callbacks, and compared by identity.
     */
    public final Context appContext;
    public final NavigationAction onBack;
    public final NavHostFunctionReference navigateToPrivacy;
    public final NavHostFunctionReference navigateToTerms;
    public final NavHostFunctionReference navigateToAccount;
    public final NavHostFunctionReference navigateToLibrary;
    public final NavHostFunctionReference navigateToSettings;
    public final NavigationActions navigationActions;
    public final NavigationActions2 onRefresh;
    /**
     * Read during composition for the screen state, and also used as a key for, and captured by,
     * the second ProfileCallback.
     */
    public final State uiState;
    /**
     * userId and profileName are compared with equals, so a new string with the same text keeps
     * the remembered sync effect.
     */
    public final String userId;

    public ProfilesRouteContent(
            final ProfilesViewModel viewModel,
            final WindowSizeClass windowSizeClass,
            final ProfileDismissAction navigator,
            final NavigationAction onBack,
            final NavigationAction onOpen,
            final State uiState,
            final NavigationActions2 onRefresh,
            final CoroutineScope coroutineScope,
            final FilterState settingsRepository,
            final String userId,
            final String profileName,
            final Context appContext,
            final NavHostFunctionReference navigateToSettings,
            final NavHostFunctionReference navigateToHelp,
            final NavHostFunctionReference navigateToAccount,
            final NavHostFunctionReference navigateToPrivacy,
            final NavHostFunctionReference navigateToTerms,
            final OnLearnMoreAction onLearnMore,
            final String learnMoreUrl,
            final NavigationAction onSubscribe,
            final ProfileFormatter profileFormatter,
            final NavigationAction onManage,
            final NavigationActions navigationActions,
            final NavHostFunctionReference navigateToLibrary
    ) {
        this.viewModel = viewModel;
        this.windowSizeClass = windowSizeClass;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.uiState = uiState;
        this.onRefresh = onRefresh;
        this.coroutineScope = coroutineScope;
        this.settingsRepository = settingsRepository;
        this.userId = userId;
        this.profileName = profileName;
        this.appContext = appContext;
        this.navigateToSettings = navigateToSettings;
        this.navigateToHelp = navigateToHelp;
        this.navigateToAccount = navigateToAccount;
        this.navigateToPrivacy = navigateToPrivacy;
        this.navigateToTerms = navigateToTerms;
        this.onLearnMore = onLearnMore;
        this.learnMoreUrl = learnMoreUrl;
        this.onSubscribe = onSubscribe;
        this.profileFormatter = profileFormatter;
        this.onManage = onManage;
        this.navigationActions = navigationActions;
        this.navigateToLibrary = navigateToLibrary;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both arguments arrive as Object and are cast to the Composer and the changed-flags int.
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // When the low two bits are 2 (flags 2 or 6, for example) and the composer allows
        // skipping, the previous output stays and nothing below runs. Any other value, such as 0
        // or 3, recomposes.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // This trace start is paired with traceEventEnd after the screen call, and both sit
            // behind the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(481506194, intValue, -1, "com.mirarel.nextory.profile.ProfilesRoute.<anonymous> (ProfilesScreen.kt:170)");
            }
            // Reading the State inside composition subscribes this scope, so a new UI state
            // triggers another pass.
            final AutoPlayState autoPlayState = (AutoPlayState)this.uiState.getValue();
            final Context localContext = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Intrinsics.checkNotNullParameter(localContext, "<this>");
            String versionName;
            // A missing version name becomes the empty string, so the screen gets non-null text on
            // this path.
            if ((versionName = ItemResolver.getPackageInfo(localContext).versionName) == null) {
                versionName = "";
            }
            // The context is read a second time, from the same composition local, to get the
            // version code.
            final Context localContext2 = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Intrinsics.checkNotNullParameter(localContext2, "<this>");
            String string;
            // From API 28 the long version code is used; older releases read the int versionCode
            // field. A version code of 120 becomes the text 120 in either branch.
            if (Build.VERSION.SDK_INT >= 28) {
                string = String.valueOf(ItemResolver.getPackageInfo(localContext2).getLongVersionCode());
            }
            else {
                string = String.valueOf(ItemResolver.getPackageInfo(localContext2).versionCode);
            }
            // Each callback is remembered and only rebuilt when its inputs change
            composer.startReplaceGroup(5004770);
            final ProfilesViewModel viewModel = this.viewModel;
            final boolean changedInstance = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // On the first pass the slot holds the Empty marker, which forces creation even though
            // no key has changed.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Reference to the view model's logOut method, passed to the screen later as a
                // Function0.
                rememberedValue = new DispatchingFunctionAdapter(0, viewModel, ProfilesViewModel.class, "logOut", "logOut()V", 0, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            final AnyFunction anyFunction = (AnyFunction)rememberedValue;
            // Each startReplaceGroup must be closed by endReplaceGroup before the next group
            // opens, or the slot table falls out of step.
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean changedInstance2 = composer.changedInstance(viewModel);
            rememberedValue = composer.rememberedValue();
            if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionDispatcher2(viewModel, 21);
                composer.updateRememberedValue(rememberedValue);
            }
            final AnyFunction anyFunction2 = (AnyFunction)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean changedInstance3 = composer.changedInstance(viewModel);
            rememberedValue = composer.rememberedValue();
            if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                // The dark-mode, auto-play and referral-banner groups share one pattern: each
                // binds one no-argument view-model method named in the reference.
                rememberedValue = new ActionDispatcher2(0, viewModel, ProfilesViewModel.class, "toggleForcedDarkMode", "toggleForcedDarkMode()V", 0, 22);
                composer.updateRememberedValue(rememberedValue);
            }
            final AnyFunction anyFunction3 = (AnyFunction)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean changedInstance4 = composer.changedInstance(viewModel);
            rememberedValue = composer.rememberedValue();
            if (changedInstance4 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionDispatcher2(0, viewModel, ProfilesViewModel.class, "toggleUpNextAutoPlay", "toggleUpNextAutoPlay()V", 0, 23);
                composer.updateRememberedValue(rememberedValue);
            }
            final AnyFunction anyFunction4 = (AnyFunction)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean changedInstance5 = composer.changedInstance(viewModel);
            rememberedValue = composer.rememberedValue();
            if (changedInstance5 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionDispatcher2(0, viewModel, ProfilesViewModel.class, "onCloseReferralLinkBanner", "onCloseReferralLinkBanner()V", 0, 24);
                composer.updateRememberedValue(rememberedValue);
            }
            final AnyFunction anyFunction5 = (AnyFunction)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            final ProfileDismissAction navigator = this.navigator;
            // The | operator, not ||, makes every changed call run, so each key is recorded in its
            // slot on every pass. changed compares with equals and changedInstance compares by
            // identity.
            final boolean b = composer.changed(navigator) | composer.changedInstance(viewModel);
            rememberedValue = composer.rememberedValue();
            if (b || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProfileCallback(27, navigator, viewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            final UnaryCallback function1 = (UnaryCallback)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Rebuilt when the State object or the refresh actions change; the State object itself
            // is compared, not its current value.
            final boolean changed2 = composer.changed(this.uiState);
            final NavigationActions2 onRefresh = this.onRefresh;
            final boolean b2 = changed2 | composer.changed(onRefresh);
            rememberedValue = composer.rememberedValue();
            if (b2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProfileCallback(28, this.uiState, onRefresh);
                composer.updateRememberedValue(rememberedValue);
            }
            final UnaryCallback function2 = (UnaryCallback)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            final CoroutineScope coroutineScope = this.coroutineScope;
            final boolean b3 = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
            final FilterState settingsRepository = this.settingsRepository;
            // The sync effect has five keys; if any one changes, for example to a different userId
            // string, the effect is rebuilt.
            final boolean b4 = b3 | composer.changed(settingsRepository) | composer.changed(this.userId) | composer.changed(this.profileName);
            rememberedValue = composer.rememberedValue();
            if (b4 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProfileSyncEffect(this.coroutineScope, viewModel, settingsRepository, this.userId, this.profileName);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 resultSupplier = (Function0)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            final boolean b5 = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
            final Context appContext = this.appContext;
            final boolean b6 = b5 | composer.changedInstance(appContext);
            rememberedValue = composer.rememberedValue();
            if (b6 || rememberedValue == Composer.Companion.getEmpty()) {
                // Keyed on the same scope and view model, plus the context it captures.
                rememberedValue = new ProfileLaunchAction(coroutineScope, viewModel, appContext, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 resultSupplier2 = (Function0)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean changedInstance6 = composer.changedInstance(viewModel);
            rememberedValue = composer.rememberedValue();
            if (changedInstance6 || rememberedValue == Composer.Companion.getEmpty()) {
                // The two filter handlers differ only in their final int argument, 0 and 1, and
                // both use the view model as their only key.
                rememberedValue = new ProfilesFilterHandler(viewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            final UnaryCallback function3 = (UnaryCallback)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean changedInstance7 = composer.changedInstance(viewModel);
            rememberedValue = composer.rememberedValue();
            if (changedInstance7 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProfilesFilterHandler(viewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            final UnaryCallback function4 = (UnaryCallback)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            final OnLearnMoreAction onLearnMore = this.onLearnMore;
            final boolean changed3 = composer.changed(onLearnMore);
            final String learnMoreUrl = this.learnMoreUrl;
            final boolean b7 = changed3 | composer.changed(learnMoreUrl);
            rememberedValue = composer.rememberedValue();
            if (b7 || rememberedValue == Composer.Companion.getEmpty()) {
                // Rebuilt when the learn-more action or its URL string changes; the URL is
                // compared with equals.
                rememberedValue = new DerivedStateFunction(12, onLearnMore, learnMoreUrl);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 resultSupplier3 = (Function0)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            final boolean b8 = composer.changedInstance(viewModel) | composer.changedInstance(appContext);
            rememberedValue = composer.rememberedValue();
            if (b8 || rememberedValue == Composer.Companion.getEmpty()) {
                // The two ProfileLinkCallback instances differ only in their last argument, 1 here
                // and 0 further down, and both are keyed on the view model and context.
                rememberedValue = new ProfileLinkCallback(viewModel, appContext, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 resultSupplier4 = (Function0)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            final boolean changedInstance8 = composer.changedInstance(viewModel);
            final ProfileFormatter profileFormatter = this.profileFormatter;
            final boolean b9 = changedInstance8 | composer.changed(profileFormatter);
            rememberedValue = composer.rememberedValue();
            if (b9 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DerivedStateFunction(13, viewModel, profileFormatter);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 resultSupplier5 = (Function0)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final NavigationActions navigationActions = this.navigationActions;
            final boolean changed4 = composer.changed(navigationActions);
            rememberedValue = composer.rememberedValue();
            if (changed4 || rememberedValue == Composer.Companion.getEmpty()) {
                // navigationActions is the only key here, and the view model is not captured.
                rememberedValue = new DispatchTask(navigationActions, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 resultSupplier6 = (Function0)rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            final boolean b10 = composer.changedInstance(viewModel) | composer.changedInstance(appContext);
            rememberedValue = composer.rememberedValue();
            if (b10 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProfileLinkCallback(viewModel, appContext, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 resultSupplier7 = (Function0)rememberedValue;
            composer.endReplaceGroup();
            // Fields such as onBack, onOpen, onSubscribe and the navigateTo references go in as
            // they are, since nothing is built from them here. Every argument is positional, so
            // each callback must stay in the slot the screen expects.
            ProfilesSections.ProfilesScreen(this.windowSizeClass, autoPlayState, versionName, string, function1, this.onBack, this.onOpen, function2, resultSupplier, resultSupplier2, (Function0)anyFunction, this.navigateToSettings, function3, function4, this.navigateToHelp, this.navigateToAccount, this.navigateToPrivacy, this.navigateToTerms, resultSupplier3, this.onSubscribe, resultSupplier4, (Function0)anyFunction2, resultSupplier5, this.onManage, (Function0)anyFunction3, (Function0)anyFunction4, resultSupplier6, resultSupplier7, this.navigateToLibrary, (Function0)anyFunction5, composer, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
