/*
 * Compose UI for reporting a review, made of a route that obtains the view model and reacts to its
 * state, a screen built on a Scaffold, and that screen's top bar. ReportReviewsRoute collects the
 * view model's state. Once the status is Submitted, it launches an effect with the action handler,
 * the success message and the navigation reference. Otherwise it renders ReportReviewScreen, whose
 * top bar calls the back callback and whose content receives the report action. Each function
 * packs change flags for its arguments into an int, three bits per argument, skips its body when
 * all of them are unchanged, and on exit registers a scope update so the composer can re-run it
 * with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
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
import com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ReportReviewScreenKt {
    /**
     * Lays out the scaffold with ReportTopBar and a scrollable content area; i carries the
     * caller's change flags.
     */
    public static final void ReportReviewScreen(WindowSizeClass windowSizeClass, ReportReviewUiState reportReviewUiState, Function0 resultSupplier, Function1 function1, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1209700866);
        // A zero slot means the caller does not know whether the argument changed. The argument is
        // then compared with its stored value, setting 4 if it changed and 2 if not. Later
        // arguments use the same slot shifted left by 3, giving 32/16, 256/128 and 2048/1024.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(windowSizeClass) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(reportReviewUiState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(resultSupplier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(function1) ? 2048 : 1024;
        }
        // 1171 selects bit 0 and the "same" bit of each of the four slots. The masked value equals
        // 1170 (2+16+128+1024) only when all four arguments are unchanged and no run is forced.
        if ((i2 & 1171) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1209700866, i2, -1, "com.mirarel.nextory.bookcard.reviews.report.ReportReviewScreen (ReportReviewScreen.kt:88)");
            }
            FocusManager focusManager = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            // The scroll position starts at 0 and survives recomposition.
            ScrollState scrollStateRememberScrollState = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1);
            Object[] objArr = new Object[0];
            // The initializer is remembered once, so rememberSaveable receives the same lambda on
            // every pass.
            composerStartRestartGroup.startReplaceGroup(1849434622);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new ProvidedValueFactory(9);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 resultSupplier2 = (Function0)objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // With an empty input array, the saved value is created once and restored after
            // recreation rather than being reset by changing inputs.
            Object objD = RememberSaveableKt.rememberSaveable(objArr, null, null, (Function0<Object>) resultSupplier2, composerStartRestartGroup, 3072, 6);
            // Keying the effect on the maximum scroll offset relaunches it whenever that maximum
            // changes.
            Integer numValueOf = Integer.valueOf(scrollStateRememberScrollState.getMaxValue());
            composerStartRestartGroup.startReplaceGroup(5004770);
            // A new effect block is built only when the scroll state instance differs; otherwise
            // the remembered block is reused.
            boolean changed = composerStartRestartGroup.changed(scrollStateRememberScrollState);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (changed || objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = new ReportReviewScrollEffect(scrollStateRememberScrollState, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function2 scrollEffect = (Function2) objRememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            EffectsKt.LaunchedEffect(numValueOf, scrollEffect, composerStartRestartGroup, 0);
            // The content is a class with a composable invoke(PaddingValues): the Scaffold slot needs a Function3.
            ReportReviewScreenContent content = new ReportReviewScreenContent(reportReviewUiState, windowSizeClass, scrollStateRememberScrollState, focusManager, (MutableState) objD, function1);
            // Both slots are remembered composable lambdas under fixed keys. The top bar wrapper
            // holds the window size and the back callback, and the body passes 0 flags, so content
            // compares its own inputs.
            ComposeJvm.Scaffold_TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1304633534, true, new ReportTopBarWrapper(windowSizeClass, resultSupplier, 4), composerStartRestartGroup, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-48575085, true, (Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Integer, kotlin.Unit>) (p, c, ch) -> { content.invoke(p, c, 0); return kotlin.Unit.INSTANCE; }, composerStartRestartGroup, 54), composerStartRestartGroup, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing here needs re-running; otherwise the update object keeps all
        // four arguments and the original flags i.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ThemeCollectionItemScopeUpdate(windowSizeClass, reportReviewUiState, resultSupplier, function1, i, 7));
        }
    }

    /**
     * Resolves the view model when none is given, turns its state into composition state, and then
     * either shows the screen or handles a completed submission.
     */
    public static final void ReportReviewsRoute(WindowSizeClass windowSizeClass, NavHostFunctionReference navHostFunctionReference, ReportReviewViewModel reportReviewViewModel, Composer composer, int i) {
        int i2;
        ReportReviewViewModel reportReviewViewModel2;
        // A null window size class throws here, before any composition work.
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer composerStartRestartGroup = composer.startRestartGroup(1065921970);
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(windowSizeClass) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(navHostFunctionReference) ? 32 : 16;
        }
        int i3 = i2;
        // When the caller leaves the view model slot unknown, it is counted as unchanged so that
        // the skip test can still pass.
        if ((i & 384) == 0) {
            i3 |= 128;
        }
        // 147 selects bit 0 and the "same" bits of the first three slots; a result of 146 means
        // all three arguments are unchanged and nothing is forced.
        if ((i3 & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            reportReviewViewModel2 = reportReviewViewModel;
        } else {
            composerStartRestartGroup.startDefaults();
            // Defaults are computed on a normal call or when the composer marks them invalid. A
            // forced re-run with valid defaults keeps the view model it was given.
            if ((i & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, LocalViewModelStoreOwner.$stable);
                // Without a store owner there is nowhere to keep the view model, so the missing
                // owner is treated as an error.
                if (viewModelStoreOwnerCurrent == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory viewModelFactory3ProvideFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwnerCurrent, composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                // Returns the instance already held in the owner's store, or creates one with the
                // Hilt factory. It uses the owner's default creation extras when the owner
                // provides them and empty extras otherwise.
                ViewModel viewModelViewModel = ViewModelKt.viewModel(ReportReviewViewModel.class, viewModelStoreOwnerCurrent, null, viewModelFactory3ProvideFactory, viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerStartRestartGroup, 36936, 0);
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endReplaceableGroup();
                reportReviewViewModel2 = (ReportReviewViewModel)viewModelViewModel;
                // -897 clears bits 7 to 9 (896), dropping the view model's slot once its default
                // is settled.
                i3 &= -897;
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                i3 &= -897;
                reportReviewViewModel2 = reportReviewViewModel;
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1065921970, i3, -1, "com.mirarel.nextory.bookcard.reviews.report.ReportReviewsRoute (ReportReviewScreen.kt:58)");
            }
            // The null lifecycle arguments fall back to the library defaults, so collection
            // follows the current lifecycle owner.
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow)reportReviewViewModel2.state, (LifecycleOwner) null, (Lifecycle.State) null, null, composerStartRestartGroup, 0, 7);
            ActionHandler2 actionHandler2 = (ActionHandler2)composerStartRestartGroup.consume(ColorProvider.localRegistryOwner);
            // The success message is resolved before the branch, so it is ready as soon as the
            // status changes.
            String strStringResource = StringResources_androidKt.stringResource(R.string.report_review_snackbar_success, composerStartRestartGroup, 0);
            // A Submitted status replaces the screen with the success effect; any other status
            // shows the form.
            if (((ReportReviewUiState)stateCollectAsStateWithLifecycle.getValue()).getReportReviewStatus() == ReportReviewStatus.Submitted) {
                composerStartRestartGroup.startReplaceGroup(-2106321629);
                composerStartRestartGroup.startReplaceGroup(-1746271574);
                // (i3 & 112) == 32 is true when the navigation argument's slot reads "changed";
                // any of the three conditions rebuilds the effect block.
                boolean zChangedInstance = composerStartRestartGroup.changedInstance(actionHandler2) | composerStartRestartGroup.changed(strStringResource) | ((i3 & 112) == 32);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new ReportReviewSuccessEffect(actionHandler2, strStringResource, navHostFunctionReference, null);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                composerStartRestartGroup.endReplaceGroup();
                // The effect starts when this branch enters composition and restarts only if the
                // navigation reference changes; shifting by 3 moves that argument's slot into
                // first position.
                EffectsKt.LaunchedEffect(navHostFunctionReference, (Function2)objRememberedValue, composerStartRestartGroup, i3 >> 3 & 14);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-2106129894);
                ReportReviewUiState reportReviewUiState = (ReportReviewUiState)stateCollectAsStateWithLifecycle.getValue();
                composerStartRestartGroup.startReplaceGroup(5004770);
                boolean changedInstance = composerStartRestartGroup.changedInstance(reportReviewViewModel2);
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                if (changedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    ReportReviewViewModel reportReviewViewModel3 = reportReviewViewModel2;
                    // Bound reference to reportReview on the current view model, rebuilt only when
                    // the instance changes.
                    objRememberedValue2 = new ViewModelActionFunction(1, reportReviewViewModel3, ReportReviewViewModel.class, "reportReview", "reportReview(Ljava/lang/String;)V", 0, 8);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                composerStartRestartGroup.endReplaceGroup();
                // i3 & 14 keeps the window size slot, and i3 << 3 & 896 moves the navigation slot
                // to third place, for example 32 becomes 256. The state and action slots stay 0,
                // so the screen compares those arguments itself.
                ReportReviewScreen(windowSizeClass, reportReviewUiState, navHostFunctionReference, (Function1)objRememberedValue2, composerStartRestartGroup, i3 & 14 | i3 << 3 & 896);
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Passes the resolved view model, so a re-run reuses it instead of resolving it again.
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeSignInScreen(i, 13, windowSizeClass, navHostFunctionReference, reportReviewViewModel2));
        }
    }

    /**
     * Small top app bar with a back icon; resultSupplier is passed on as the bar's third argument.
     */
    public static final void ReportTopBar(WindowSizeClass windowSizeClass, Function0 resultSupplier, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1120690026);
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(windowSizeClass) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(resultSupplier) ? 32 : 16;
        }
        // 19 selects bit 0 and the "same" bits of both slots; a result of 18 means both arguments
        // are unchanged and nothing is forced.
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1120690026, i2, -1, "com.mirarel.nextory.bookcard.reviews.report.ReportTopBar (ReportReviewScreen.kt:159)");
            }
            int i3 = i2 << 3;
            // (i3 & 896) moves the callback's slot from second to third place, i2 & 14 keeps the
            // window size slot, and 48 fills the second slot for the shared
            // PreviewComposables.lambda.
            TopAppBarKtKt.SmallTopAppBarWithBackIcon(windowSizeClass, PreviewComposables.lambda, resultSupplier, null, null, null, false, composerStartRestartGroup, (i3 & 896) | (i2 & 14) | 48, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Records both arguments and the flags so that the bar can be re-run on its own.
            scopeUpdateScopeEndRestartGroup.updateScope(new SwitchableContent(windowSizeClass, resultSupplier, i, 2));
        }
    }
}
