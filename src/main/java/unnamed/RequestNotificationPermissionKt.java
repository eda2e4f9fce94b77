/*
 * Requests the POST_NOTIFICATIONS permission from Compose UI through three nested composables.
 * requestNotificationPermission merges its two callbacks into one remembered onResult and hands
 * it, with its flags, to handlePermission. handlePermission obtains a Hilt view model, launches a
 * start-up effect, forwards the view model's events to onResult and observes its UI state. Only
 * while that state is ShowSystemDialogState does it call askPermission, which reads the permission
 * status and launches either a request effect or a rationale effect, both given the view model's
 * onEvent. Each function compares its arguments against the changed flags, skips when none
 * changed, and registers a restarter so it can be rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.Flow;

public abstract class RequestNotificationPermissionKt {
    /**
     * Outer entry point: it adds no UI of its own; it resolves the showRationale default, combines
     * the two callbacks into one stable function and delegates everything else to
     * handlePermission.
     */
    public static final void requestNotificationPermission(final boolean openBottomSheet, boolean requestOnStart, final Function1 onFinishWithResult, final Function1 openPermissionBottomSheet, boolean showRationale, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-404883602);
        // Each parameter owns a three-bit slot in changed. A zero slot means the caller did not
        // know, so the composer compares the value itself and records 4 for changed or 2 for same
        // in slot 0, or the same codes shifted left three bits per later slot, such as 32 or 16
        // for slot 1.
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(openBottomSheet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(requestOnStart) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onFinishWithResult) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(openPermissionBottomSheet) ? 2048 : 1024;
        }
        // Bit 16 of defaults means showRationale was omitted; filling its slot with 24576 makes it
        // count as unchanged, because 24576 & 9363 leaves 8192, the same-value code for slot 4.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImplStartRestartGroup.changed(showRationale) ? 16384 : 8192;
        }
        // 9362 is the same-value code for all five slots (2+16+128+1024+8192), and 9363 also tests
        // bit 0, the forced-recompose flag, so the body runs unless every argument is unchanged,
        // nothing forces it and the composer allows skipping.
        if ((dirty & 9363) != 9362 || !composerImplStartRestartGroup.getSkipping()) {
            // showRationale defaults to false when not supplied
            if ((defaults & 16) != 0) {
                showRationale = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-404883602, dirty, -1, "com.mirarel.nextory.features.common.notifications.RequestNotificationPermission (RequestNotificationsPermission.kt:30)");
            }
            composerImplStartRestartGroup.startReplaceGroup(-1633490746);
            // The merged callback is rebuilt only when onFinishWithResult (slot 2 reads 256) or
            // openPermissionBottomSheet (slot 3 reads 2048) changed, so handlePermission receives
            // the same onResult instance across recompositions and can skip.
            boolean invalid = ((dirty & 896) == 256) | ((dirty & 7168) == 2048);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionDispatcher4(8, onFinishWithResult, openPermissionBottomSheet);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerImplStartRestartGroup.endReplaceGroup();
            // The flags are remapped to handlePermission's parameter order: openBottomSheet stays
            // in slot 0, showRationale moves from slot 4 to slot 1 (shift right 9, mask 112), and
            // requestOnStart moves from slot 1 to slot 2 (shift left 3, mask 896). The onResult
            // and view model slots stay zero, and bit 0 is never set here, so handlePermission
            // always resolves its default view model on this path.
            handlePermission(openBottomSheet, showRationale, requestOnStart, (Function1) objRememberedValue, null, composerImplStartRestartGroup, (dirty & 14) | ((dirty >> 9) & 112) | ((dirty << 3) & 896));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // Holds the value after default resolution so the restarter below receives it together
        // with the original changed and defaults.
        boolean finalShowRationale = showRationale;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Compose calls this restarter to rerun the function with the original arguments when
            // state read inside it is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new PermissionRequestRestarter(openBottomSheet, requestOnStart, onFinishWithResult, openPermissionBottomSheet, finalShowRationale, changed, defaults));
        }
    }

    /**
     * Middle layer: it resolves the view model, runs a launch effect once, routes view model
     * events to onResult, and shows the system permission request only in the
     * ShowSystemDialogState.
     */
    public static final void handlePermission(final boolean parentOpenBottomSheet, final boolean showRationale, final boolean requestOnStart, final Function1 onResult, RequestNotificationPermissionViewModel requestNotificationPermissionViewModel, Composer composer, final int changed) {
        int dirty;
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1284146750);
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(parentOpenBottomSheet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(showRationale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(requestOnStart) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onResult) ? 2048 : 1024;
        }
        // The view model slot is marked same (8192) without a comparison, so the view model never
        // blocks skipping.
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        if ((dirty & 9363) == 9362 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            composerImplStartRestartGroup.startDefaults();
            // Bit 0 is the forced-recompose flag; when it is clear or the stored defaults are
            // invalid, the default view model is looked up again. Otherwise the defaults group is
            // skipped and the passed view model is kept.
            if ((changed & 1) == 0 || composerImplStartRestartGroup.getDefaultsInvalid()) {
                // Default: obtain the view model from the current ViewModelStoreOwner
                composerImplStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImplStartRestartGroup, LocalViewModelStoreOwner.$stable);
                if (viewModelStoreOwnerCurrent == null) {
                    // Without a ViewModelStoreOwner in the composition there is nowhere to store
                    // the view model, so this fails at once.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory viewModelFactoryProvideFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwnerCurrent, composerImplStartRestartGroup, 0);
                composerImplStartRestartGroup.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras, such as navigation entries, pass
                // them to the Hilt factory; any other owner gets empty extras.
                CreationExtras creationExtras = viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                RequestNotificationPermissionViewModel requestNotificationPermissionViewModel2 = ViewModelKt.viewModel(RequestNotificationPermissionViewModel.class, viewModelStoreOwnerCurrent, null, viewModelFactoryProvideFactory, creationExtras, composerImplStartRestartGroup, 36936, 0);
                composerImplStartRestartGroup.endReplaceableGroup();
                composerImplStartRestartGroup.endReplaceableGroup();
                requestNotificationPermissionViewModel = requestNotificationPermissionViewModel2;
                // Clearing bits 13 to 15 (~57344) erases the view model's slot, since its value
                // was just resolved here rather than supplied by the caller.
                dirty &= -57345;
            } else {
                composerImplStartRestartGroup.skipToGroupEnd();
                dirty &= -57345;
            }
            composerImplStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1284146750, dirty, -1, "com.mirarel.nextory.features.common.notifications.HandlePermission (RequestNotificationsPermission.kt:54)");
            }
            Unit unit = Unit.INSTANCE;
            composerImplStartRestartGroup.startReplaceGroup(-1746271574);
            // The start-up effect is rebuilt when the view model instance, parentOpenBottomSheet
            // (slot 0 reads 4) or requestOnStart (slot 2 reads 256) changes.
            boolean zChangedInstance = composerImplStartRestartGroup.changedInstance(requestNotificationPermissionViewModel) | ((dirty & 14) == 4) | ((dirty & 896) == 256);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                ViewModelActionFunctionEffect viewModelActionFunctionEffect = new ViewModelActionFunctionEffect(requestNotificationPermissionViewModel, null, parentOpenBottomSheet, requestOnStart);
                composerImplStartRestartGroup.updateRememberedValue(viewModelActionFunctionEffect);
                objRememberedValue = viewModelActionFunctionEffect;
            }
            Function2 action = (Function2) objRememberedValue;
            composerImplStartRestartGroup.endReplaceGroup();
            // Keyed on Unit, so LaunchedEffect starts the remembered block when this call enters
            // the composition and does not restart it on later recompositions.
            EffectsKt.LaunchedEffect(unit, action, composerImplStartRestartGroup, 6);
            // The trailing 7 marks the three optional arguments as defaulted, so collection uses
            // the current lifecycle owner and runs only while it is at least STARTED.
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(requestNotificationPermissionViewModel.getState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composerImplStartRestartGroup, 0, 7);
            composerImplStartRestartGroup.startReplaceGroup(5004770);
            boolean onResultChanged = (dirty & 7168) == 2048;
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (onResultChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // Rebuilt only when onResult changed (slot 3 reads 2048), keeping the event
                // handler stable otherwise.
                objRememberedValue2 = new ClickCallback(onResult, 16);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function1 sideEffectHandler = (Function1) objRememberedValue2;
            composerImplStartRestartGroup.endReplaceGroup();
            // Each event the view model emits on eventFlow is passed to the handler above, which
            // wraps onResult.
            SideEffectCollector.collectSideEffects((Flow) requestNotificationPermissionViewModel.eventFlow, sideEffectHandler, composerImplStartRestartGroup, 0);
            PermissionState permissionState = ((PermissionUiState) stateCollectAsStateWithLifecycle.getValue()).getPermissionState();
            // ShowSystemDialogState shows the request UI, InitialPermissionState renders nothing,
            // and any other state type throws.
            if (permissionState instanceof ShowSystemDialogState) {
                composerImplStartRestartGroup.startReplaceGroup(5004770);
                boolean zChangedInstance2 = composerImplStartRestartGroup.changedInstance(requestNotificationPermissionViewModel);
                Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
                if (zChangedInstance2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                    // A remembered function reference to the view model's onEvent, recreated only
                    // for a new view model instance, so askPermission's results go back into the
                    // view model.
                    objRememberedValue3 = new ViewModelActionFunction(1, requestNotificationPermissionViewModel, RequestNotificationPermissionViewModel.class, "onEvent", "onEvent(Lunnamed/PermissionUiEvent;)V", 0, 9);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                composerImplStartRestartGroup.endReplaceGroup();
                // showRationale already sits in slot 1 here and in askPermission, so masking with
                // 112 passes its flags unchanged.
                askPermission(showRationale, (Function1) ((KFunction) objRememberedValue3), composerImplStartRestartGroup, dirty & 112);
            } else if (!Intrinsics.areEqual(permissionState, InitialPermissionState.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new RequestNotificationPermissionComposable(parentOpenBottomSheet, showRationale, requestOnStart, onResult, requestNotificationPermissionViewModel, changed));
        }
    }

    /**
     * Innermost layer: it collects the permission status and, depending on whether it is
     * EmptyHandler or needs a rationale, launches the matching effect with onPermissionResult.
     */
    public static final void askPermission(final boolean showRationale, final Function1 onPermissionResult, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1586129495);
        if ((changed & 6) == 0) {
            // The permission name is a constant but still takes slot 0, so the callback ends up in
            // slot 2 and showRationale in slot 1.
            dirty = (startRestartGroup.changed("android.permission.POST_NOTIFICATIONS") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(showRationale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onPermissionResult) ? 256 : 128;
        }
        // 146 is the same-value code for all three slots (2+16+128), and 147 adds the
        // forced-recompose bit.
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1586129495, dirty, -1, "com.mirarel.nextory.features.common.notifications.AskPermission (RequestNotificationsPermission.kt:87)");
            }
            startRestartGroup.startReplaceGroup(5004770);
            boolean callbackChanged = (dirty & 896) == 256;
            Object objRememberedValue = startRestartGroup.rememberedValue();
            if (callbackChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ClickCallback(onPermissionResult, 17);
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 resultCallback = (Function1) objRememberedValue;
            startRestartGroup.endReplaceGroup();
            // Slot 0 (the permission name) is forwarded unchanged as the status holder's first
            // flags.
            PermissionStatusHolder permissionStatusHolderCollectStatus = PermissionStatusHolder.collectStatus(resultCallback, startRestartGroup, dirty & 14);
            PermissionStatus profileStatusStatus = permissionStatusHolderCollectStatus.getStatus();
            // Not granted: either request the permission or report that a rationale is needed
            if (!profileStatusStatus.equals(EmptyHandler.INSTANCE) && !PermissionStatusChecks.shouldShowRationale(profileStatusStatus)) {
                startRestartGroup.startReplaceGroup(442964985);
                startRestartGroup.startReplaceGroup(-1633490746);
                // The request effect is rebuilt when the status holder instance changes or the
                // callback changed (slot 2 reads 256).
                boolean requestChanged = startRestartGroup.changed(permissionStatusHolderCollectStatus) | ((dirty & 896) == 256);
                Object objRememberedValue2 = startRestartGroup.rememberedValue();
                if (requestChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = new AskPermissionEffect(onPermissionResult, permissionStatusHolderCollectStatus, null);
                    startRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                startRestartGroup.endReplaceGroup();
                // Shifting right 6 and masking with 14 moves the callback's slot 2 flags into slot
                // 0, the key's slot, so the effect restarts when the callback instance changes.
                EffectsKt.LaunchedEffect(onPermissionResult, (Function2) objRememberedValue2, startRestartGroup, (dirty >> 6) & 14);
                startRestartGroup.endReplaceGroup();
            } else if (!profileStatusStatus.equals(EmptyHandler.INSTANCE) && PermissionStatusChecks.shouldShowRationale(profileStatusStatus)) {
                startRestartGroup.startReplaceGroup(442974108);
                startRestartGroup.startReplaceGroup(-1633490746);
                boolean rationaleCallbackChanged = (dirty & 896) == 256;
                // Both the callback and showRationale (slot 1 reads 32) feed the rationale effect,
                // so a change in either rebuilds it.
                boolean rationaleFlagChanged = (dirty & 112) == 32;
                Object objRememberedValue3 = startRestartGroup.rememberedValue();
                if ((rationaleCallbackChanged | rationaleFlagChanged) || objRememberedValue3 == Composer.Companion.getEmpty()) {
                    objRememberedValue3 = new BooleanCallbackCoroutine(onPermissionResult, showRationale, null);
                    startRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                startRestartGroup.endReplaceGroup();
                EffectsKt.LaunchedEffect(onPermissionResult, (Function2) objRememberedValue3, startRestartGroup, (dirty >> 6) & 14);
                startRestartGroup.endReplaceGroup();
            } else {
                // When the status equals EmptyHandler.INSTANCE, an empty group keeps the
                // composition structure consistent and no effect is launched.
                startRestartGroup.startReplaceGroup(847442681);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restarter gets the original changed, not dirty, so a rerun compares the
            // arguments again from scratch.
            scopeUpdateScopeEndRestartGroup.updateScope(new LockZoomRecomposeLambda(showRationale, onPermissionResult, changed, 1));
        }
    }
}
