/*
 * Composable entry points for the app's main shell, following the Compose runtime's restart-group
 * protocol. nxApp first resolves a bottom-sheet navigator, a remembered MainNavigator and three
 * Hilt-scoped view models. It then remembers an action handler and screen callbacks bound to
 * HomeViewModel and MiniBarViewModel methods, and passes them, the analytics logger and sender,
 * and the shell content to wrapWithBaseProviders. miniBar draws the mini bar for a navigator's
 * window size class. Each function packs per-argument change state into $changed masks, three bits
 * per argument above a low force bit, and skips its body when every argument is known to be
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetDefaults;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.navigation.BottomSheetNavigator;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel;
import com.mirarel.nextory.home.HomeViewModel;
import com.mirarel.nextory.home.MiniBarViewModel;
import com.mirarel.nextory.home.VisitorViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class NxAppScreens {

    /**
     * Gets the window size class from navigator and bundles onResume, onDismiss and navigator into
     * a remembered five-argument callback for MiniBarScreen.
     */
    public static final void miniBar(MainNavigator navigator, Function0 onResume, Function0 onDismiss, Composer composer, int $changed) {
        Composer restartGroup = composer.startRestartGroup(492211991);
        int $dirty;
        // Slot 0 (mask 6) is compared only when the caller left it uncertain; 4 marks it different
        // and 2 marks it the same. Slots 1 and 2 follow the same scheme at masks 48 and 384.
        if (($changed & 6) == 0) {
            $dirty = (restartGroup.changed(navigator) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= restartGroup.changedInstance(onResume) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= restartGroup.changedInstance(onDismiss) ? 256 : 128;
        }
        // 147 keeps the force bit and the low bit of each slot. A result of 146 (2|16|128) means
        // all three arguments are the same and nothing forces a run, so the body is skipped.
        if (($dirty & 147) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(492211991, $dirty, -1, "com.mirarel.nextory.home.MiniBar (NxApp.kt:793)");
            }
            WindowSizeClass windowSizeClass = navigator.getWindowSizeClass();
            restartGroup.startReplaceGroup(-1746271574);
            // The payload is rebuilt when any slot reads different (32, 256 or 4) or when nothing
            // has been remembered yet.
            int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 896) == 256 ? 1 : 0) | (($dirty & 14) != 4 ? 0 : 1);
            Object remembered = restartGroup.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new MiniBarMessagesPayload(onResume, onDismiss, navigator, 1);
                restartGroup.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function5 payload = (kotlin.jvm.functions.Function5) remembered;
            restartGroup.endReplaceGroup();
            // The 4 in the default mask marks the null third argument as defaulted.
            MiniBarKt.MiniBarScreen(windowSizeClass, payload, null, restartGroup, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it gets an updater holding the original arguments and
        // $changed, so this function can re-run on its own.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableUpdater2($changed, 2, navigator, onResume, onDismiss));
        }
    }

    /**
     * Unless the call is skipped, navigator and viewModel2 to viewModel4 are replaced by values
     * created in the defaults block. The restart updater then receives those resolved values.
     */
    public static final void nxApp(WindowSizeClass windowSizeClass, List topLevelDestinations, BookNavigator bookNavigator, boolean showBottomBar, boolean forceHideBottomBar, NavDestination2 startDestination, Function2 openInAppMessageSheet, Function0 launchReview, CoroutineScopeHolder logoutOnUnauthorized, HomeViewModel viewModel, MainNavigator navigator, MiniBarViewModel viewModel2, VisitorViewModel viewModel3, EndOfBookEventsViewModel viewModel4, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(bookNavigator, "bookNavigator");
        Intrinsics.checkNotNullParameter(startDestination, "startDestination");
        Intrinsics.checkNotNullParameter(openInAppMessageSheet, "openInAppMessageSheet");
        Intrinsics.checkNotNullParameter(launchReview, "launchReview");
        Composer restartGroup = composer.startRestartGroup(865545876);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (restartGroup.changed(windowSizeClass) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= restartGroup.changedInstance(topLevelDestinations) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= restartGroup.changedInstance(bookNavigator) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= restartGroup.changed(showBottomBar) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= restartGroup.changed(forceHideBottomBar) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= restartGroup.changedInstance(startDestination) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= restartGroup.changedInstance(openInAppMessageSheet) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= restartGroup.changedInstance(launchReview) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            // The slot's high bit chooses between equals-based changed and identity-based
            // changedInstance for this argument.
            $dirty |= ((134217728 & $changed) == 0 ? restartGroup.changed(logoutOnUnauthorized) : restartGroup.changedInstance(logoutOnUnauthorized)) ? 67108864 : 33554432;
        }
        // viewModel occupies slot 9, bits 28 to 30.
        int $dirty1 = ($changed & 805306368) == 0 ? $dirty | (restartGroup.changedInstance(viewModel) ? 536870912 : 268435456) : $dirty;
        int $dirtyDefault;
        // $default serves as a second change mask for navigator, viewModel2 and viewModel3. An
        // uncertain slot is marked the same (2, 16, 128) without any comparison.
        if (($default & 6) == 0) {
            $dirtyDefault = $default | 2;
        } else {
            $dirtyDefault = $default;
        }
        int $dirty2 = ($default & 48) == 0 ? $dirtyDefault | 16 : $dirtyDefault;
        if (($default & 384) == 0) {
            $dirty2 |= 128;
        }
        MainNavigator navigator2;
        MiniBarViewModel miniBarViewModel;
        VisitorViewModel visitorViewModel;
        EndOfBookEventsViewModel endOfBookViewModel;
        // 306783379 picks out the force bit and the low bit of all ten slots in the first mask.
        // 306783378 means all ten are the same and not forced. When skipping, the caller's
        // navigator and models are kept.
        if ((306783379 & $dirty1) == 306783378 && ($dirty2 & 147) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            navigator2 = navigator;
            miniBarViewModel = viewModel2;
            visitorViewModel = viewModel3;
            endOfBookViewModel = viewModel4;
        } else {
            restartGroup.startDefaults();
            int $dirty3;
            // If bit 0 is set and the defaults are still valid, the defaults were computed on an
            // earlier pass. That group is then skipped and the values passed in are used as they
            // stand.
            if (($changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                // -8191 clears bits 1 to 12, the four defaulted slots, so the mask handed to
                // tracing shows them as uncertain.
                $dirty3 = $dirty2 & -8191;
                navigator2 = navigator;
                miniBarViewModel = viewModel2;
                visitorViewModel = viewModel3;
                endOfBookViewModel = viewModel4;
            } else {
                // Default arguments: the app state and the three view models
                restartGroup.startReplaceGroup(-457225683);
                // Created only once; this sheet-content lambda is the key for the confirm-change
                // callback below.
                restartGroup.startReplaceGroup(1849434622);
                Object remembered = restartGroup.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (remembered == companion.getEmpty()) {
                    remembered = new DefaultLambdas(21);
                    restartGroup.updateRememberedValue(remembered);
                }
                Function0 sheetContent = (Function0) remembered;
                restartGroup.endReplaceGroup();
                AnimationSpec<Float> animationSpec = ModalBottomSheetDefaults.INSTANCE.getAnimationSpec();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-457225683, 0, -1, "com.mirarel.nextory.home.state.rememberBottomSheetNavigator (NxAppState.kt:41)");
                }
                ModalBottomSheetValue initialValue = ModalBottomSheetValue.Hidden;
                restartGroup.startReplaceGroup(5004770);
                boolean contentChanged = restartGroup.changed(sheetContent);
                Object rememberedConfirm = restartGroup.rememberedValue();
                if (contentChanged || rememberedConfirm == companion.getEmpty()) {
                    rememberedConfirm = new ConfirmChangeLambda(sheetContent, 2);
                    restartGroup.updateRememberedValue(rememberedConfirm);
                }
                Function1 confirmValueChange = (Function1) rememberedConfirm;
                restartGroup.endReplaceGroup();
                // Starts hidden, uses the library's default animation, and passes true for
                // skipHalfExpanded, so the sheet only opens fully or hides.
                ModalBottomSheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(initialValue, animationSpec, confirmValueChange, true, restartGroup, 3078, 0);
                restartGroup.startReplaceGroup(5004770);
                boolean stateChanged = restartGroup.changed(sheetState);
                Object rememberedNavigator = restartGroup.rememberedValue();
                // A new BottomSheetNavigator is made only when the sheet state instance changes.
                if (stateChanged || rememberedNavigator == companion.getEmpty()) {
                    rememberedNavigator = new BottomSheetNavigator(sheetState);
                    restartGroup.updateRememberedValue(rememberedNavigator);
                }
                BottomSheetNavigator bottomSheetNavigator = (BottomSheetNavigator) rememberedNavigator;
                restartGroup.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                restartGroup.endReplaceGroup();
                // Builds the change mask for the app-state block. It copies slots 0 to 2
                // (windowSizeClass, topLevelDestinations, bookNavigator) from $dirty1, shifts
                // BottomSheetNavigator's stability into slot 3, and moves startDestination's bits
                // 16 to 18 down into slot 4.
                int appStateChanged = $dirty1 & 1022 | BottomSheetNavigator.$stable << 9 | $dirty1 >> 3 & 57344;
                Intrinsics.checkNotNullParameter(bottomSheetNavigator, "bottomSheetNavigator");
                restartGroup.startReplaceGroup(-1435301204);
                Object rememberedScope = restartGroup.rememberedValue();
                // The scope is created once and wrapped so that it is cancelled when this call
                // leaves the composition. It also serves as a key for the app state below.
                if (rememberedScope == companion.getEmpty()) {
                    rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, restartGroup));
                    restartGroup.updateRememberedValue(rememberedScope);
                }
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
                // Registers the bottom-sheet navigator with the controller, so the controller can
                // navigate to sheet destinations through it.
                NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[]{bottomSheetNavigator}, restartGroup, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1435301204, appStateChanged, -1, "com.mirarel.nextory.home.state.rememberNxAppState (NxAppState.kt:65)");
                }
                restartGroup.startReplaceGroup(-1224400529);
                boolean controllerChanged = restartGroup.changed(navController);
                // For bottomSheetNavigator and windowSizeClass, a slot marked different forces a
                // rebuild, a slot marked the same skips the check, and only an uncertain slot is
                // compared. For example, a slot value of 0 gives 0^3072 = 3072 > 2048, so
                // changed() runs. startDestination is not one of these keys.
                boolean invalid = (((appStateChanged & 7168) ^ 3072) > 2048 && restartGroup.changed(bottomSheetNavigator) || (appStateChanged & 3072) == 2048)
                        | controllerChanged | restartGroup.changed(topLevelDestinations) | restartGroup.changed(coroutineScope)
                        | (((appStateChanged & 14) ^ 6) > 4 && restartGroup.changed(windowSizeClass) || (appStateChanged & 6) == 4) | restartGroup.changed(bookNavigator);
                Object rememberedState = restartGroup.rememberedValue();
                if (invalid || rememberedState == companion.getEmpty()) {
                    // This remembered MainNavigator becomes navigator2 for the rest of the
                    // function and for the restart updater.
                    MainNavigator appState = new MainNavigator(navController, bottomSheetNavigator, coroutineScope, windowSizeClass, topLevelDestinations, bookNavigator, startDestination);
                    restartGroup.updateRememberedValue(appState);
                    rememberedState = appState;
                }
                navigator2 = (MainNavigator) rememberedState;
                restartGroup.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                restartGroup.endReplaceGroup();
                restartGroup.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE;
                int ownerStable = LocalViewModelStoreOwner.$stable;
                // The three models are resolved the same way. A ViewModelStoreOwner is required, a
                // Hilt factory is built for it, and the owner's default creation extras are used
                // when it offers them, otherwise empty extras.
                ViewModelStoreOwner current = owner.getCurrent(restartGroup, ownerStable);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current, restartGroup, 0);
                restartGroup.startReplaceableGroup(1729797275);
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The model is looked up in the owner's store, so later compositions under the
                // same owner get the same instance.
                ViewModel miniBarModel = ViewModelKt.viewModel(MiniBarViewModel.class, current, null, factory, extras, restartGroup, 36936, 0);
                restartGroup.endReplaceableGroup();
                restartGroup.endReplaceableGroup();
                miniBarViewModel = (MiniBarViewModel) miniBarModel;
                restartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current2 = owner.getCurrent(restartGroup, ownerStable);
                if (current2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory2 = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current2, restartGroup, 0);
                restartGroup.startReplaceableGroup(1729797275);
                CreationExtras extras2 = current2 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current2).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel visitorModel = ViewModelKt.viewModel(VisitorViewModel.class, current2, null, factory2, extras2, restartGroup, 36936, 0);
                restartGroup.endReplaceableGroup();
                restartGroup.endReplaceableGroup();
                visitorViewModel = (VisitorViewModel) visitorModel;
                restartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current3 = owner.getCurrent(restartGroup, ownerStable);
                if (current3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory3 = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current3, restartGroup, 0);
                restartGroup.startReplaceableGroup(1729797275);
                CreationExtras extras3 = current3 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current3).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel endOfBookModel = ViewModelKt.viewModel(EndOfBookEventsViewModel.class, current3, null, factory3, extras3, restartGroup, 36936, 0);
                restartGroup.endReplaceableGroup();
                restartGroup.endReplaceableGroup();
                endOfBookViewModel = (EndOfBookEventsViewModel) endOfBookModel;
                $dirty3 = $dirty2 & -8191;
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(865545876, $dirty1, $dirty3, "com.mirarel.nextory.home.NxApp (NxApp.kt:199)");
            }
            restartGroup.startReplaceGroup(-1224400529);
            // The handler is rebuilt when the navigator, either model or the destination list
            // changes. It bundles the navigator, the destinations, the message-sheet opener and
            // bound references to HomeViewModel (snack bar, insets, soft logout) and
            // MiniBarViewModel (reset forced hide, stop audio, clear format).
            boolean handlerInvalid = restartGroup.changed(navigator2) | restartGroup.changed(viewModel) | restartGroup.changed(miniBarViewModel)
                    | restartGroup.changed(topLevelDestinations);
            Object rememberedHandler = restartGroup.rememberedValue();
            if (handlerInvalid || rememberedHandler == Composer.Companion.getEmpty()) {
                FunctionRefAdapter setSnackBarData = new FunctionRefAdapter(1, viewModel, HomeViewModel.class, "setSnackBarData",
                        "setSnackBarData(Lcom/mirarel/nextory/common/compose/material3/SnackbarData;)V", 0, 9);
                FunctionRefAdapter setContentWindowInsets = new FunctionRefAdapter(1, viewModel, HomeViewModel.class, "setContentWindowInsets",
                        "setContentWindowInsets(Landroidx/compose/foundation/layout/WindowInsets;)V", 0, 10);
                ModelCallback modelCallback = new ModelCallback(viewModel, 13);
                FunctionRefAdapter softLogout = new FunctionRefAdapter(1, viewModel, HomeViewModel.class, "softLogout", "softLogout(Ljava/lang/String;)V", 0, 11);
                DefaultResultSupplier resetForceHideMinibar = new DefaultResultSupplier(0, miniBarViewModel, MiniBarViewModel.class, "resetForceHideMinibar",
                        "resetForceHideMinibar()V", 0, 5);
                FunctionRefAdapter stopAndDisconnectAudio = new FunctionRefAdapter(1, miniBarViewModel, MiniBarViewModel.class, "stopAndDisconnectAudio",
                        "stopAndDisconnectAudio(Z)V", 0, 12);
                DefaultResultSupplier clearCurrentFormat = new DefaultResultSupplier(0, miniBarViewModel, MiniBarViewModel.class, "clearCurrentFormat",
                        "clearCurrentFormat()V", 0, 6);
                ActionHandler2 handler = new ActionHandler2(navigator2, topLevelDestinations, openInAppMessageSheet, setSnackBarData, setContentWindowInsets,
                        modelCallback, softLogout, resetForceHideMinibar, stopAndDisconnectAudio, clearCurrentFormat);
                restartGroup.updateRememberedValue(handler);
                rememberedHandler = handler;
            }
            ActionHandler2 actionHandler = (ActionHandler2) rememberedHandler;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(5004770);
            boolean modelChanged = restartGroup.changed(viewModel);
            Object rememberedCallbacks = restartGroup.rememberedValue();
            // These callbacks depend only on viewModel. The content-padding StateFlow is read
            // once, when they are built.
            if (modelChanged || rememberedCallbacks == Composer.Companion.getEmpty()) {
                FunctionRef setShowBottomBar = new FunctionRef(1, viewModel, HomeViewModel.class, "setShowBottomBar", "setShowBottomBar(Z)V", 0, 4);
                FunctionRef forceHideBottomBarRef = new FunctionRef(1, viewModel, HomeViewModel.class, "forceHideBottomBar", "forceHideBottomBar(Z)V", 0, 5);
                FunctionRefAdapter setDrawUnderStatusBar = new FunctionRefAdapter(1, viewModel, HomeViewModel.class, "setDrawUnderStatusBar",
                        "setDrawUnderStatusBar(Z)V", 0, 13);
                FunctionRefAdapter logoutCallback = new FunctionRefAdapter(logoutOnUnauthorized);
                StateFlow flow = viewModel.getContentPadding();
                rememberedCallbacks = new HomeScreenCallbacks(setShowBottomBar, forceHideBottomBarRef, setDrawUnderStatusBar, logoutCallback, flow);
                restartGroup.updateRememberedValue(rememberedCallbacks);
            }
            HomeScreenCallbacks toScreenCallbacks = (HomeScreenCallbacks) rememberedCallbacks;
            restartGroup.endReplaceGroup();
            AnalyticsEventLogger analyticsLogger = viewModel.getAnalyticsLogger();
            // The shell object is recreated on every pass. rememberComposableLambda keeps one
            // lambda under a fixed key and swaps in the new body, so the wrapper still receives
            // the same content instance.
            NxAppContent2 shell = new NxAppContent2(viewModel, navigator2, topLevelDestinations, forceHideBottomBar, miniBarViewModel, logoutOnUnauthorized, actionHandler,
                            launchReview, bookNavigator, windowSizeClass, showBottomBar, visitorViewModel);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1406677630, true,
                    (Function2) (shellComposer, shellChanged) -> { shell.invoke((Composer) shellComposer, (Integer) shellChanged); return kotlin.Unit.INSTANCE; }, restartGroup, 54);
            // 24576 flags only the content slot, so the wrapper compares the other four arguments
            // itself.
            wrapWithBaseProviders(analyticsLogger, viewModel.getAnalyticsSender(), actionHandler, toScreenCallbacks, content, restartGroup, 24576);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater captures the resolved navigator and models, so a restarted call begins
            // with the instances this pass used.
            endRestartGroup.updateScope(new NxAppUpdate(windowSizeClass, topLevelDestinations, bookNavigator, showBottomBar, forceHideBottomBar, startDestination, openInAppMessageSheet, launchReview, logoutOnUnauthorized, viewModel, navigator2, miniBarViewModel, visitorViewModel, endOfBookViewModel, $changed, $default));
        }
    }

    /**
     * Provides the screen callbacks around an inner lambda that receives the action handler, the
     * analytics logger and sender, and the content.
     */
    public static final void wrapWithBaseProviders(AnalyticsEventLogger analytics, AnalyticsEventSender sender, ActionHandler2 actionHandler, HomeScreenCallbacks callbacks, ComposableLambda content, Composer composer, int $changed) {
        Composer restartGroup = composer.startRestartGroup(-1541585634);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (restartGroup.changedInstance(analytics) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= restartGroup.changedInstance(sender) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= restartGroup.changedInstance(actionHandler) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= restartGroup.changedInstance(callbacks) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= restartGroup.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 is the force bit plus the low bit of five slots. A result of 9362
        // (2|16|128|1024|8192) means all five arguments are unchanged.
        if (($dirty & 9363) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1541585634, $dirty, -1, "com.mirarel.nextory.home.WrapWithBaseProviders (NxApp.kt:772)");
            }
            // $dirty >> 9 & 14 moves the callbacks slot (bits 10 to 12) down to slot 0 for
            // ProvideScreenCallbacks. The 48 flags the lambda slot, which is kept under a fixed
            // key.
            NxAppScreensPartsKt.ProvideScreenCallbacks(callbacks, (Function2) ComposableLambdaKt.rememberComposableLambda(-1085525361, true, new ProvidersContent(actionHandler, analytics, sender, content, 2),
                    restartGroup, 54), restartGroup, $dirty >> 9 & 14 | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs with the same five arguments and the original $changed when this scope alone
            // recomposes.
            endRestartGroup.updateScope(new ComposeTwoModeContent(analytics, sender, actionHandler, callbacks, content, $changed));
        }
    }
}
