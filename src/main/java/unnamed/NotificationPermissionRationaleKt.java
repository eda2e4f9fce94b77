/*
 * Composables for the notification permission rationale bottom sheet. The outer one gets the
 * screen's view model from the current ViewModelStoreOwner through a Hilt factory. It collects the
 * model's UI state with lifecycle awareness and sends the model's event flow to a handler built
 * over the navigation callback. It then passes the state and the model's handleScreenEvent to the
 * inner one. The inner one picks texts and draws an info bottom sheet whose buttons send events.
 * While a permission request is pending, it collects the permission status and launches one of two
 * effects. Both use Compose's change-bit protocol to skip work and to keep remembered callbacks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationaleViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NotificationPermissionRationaleKt {
    /**
     * Draws the sheet for one UI state; changed carries the caller's change bits, three per
     * argument from bit 1 upward: uiState in bits 1-3, windowSizeClass in 4-6 and onEvent in 7-9.
     */
    public static final void NotificationPermissionRationale(final RationaleUiState uiState, final WindowSizeClass windowSizeClass, final Function1 onEvent, Composer composer, final int changed) {
        final Composer startRestartGroup = composer.startRestartGroup(1092861081);
        int dirty;
        // A slot left at zero means the caller did not know, so the composer is asked and 4
        // (different) or 2 (same) is stored; the next two slots use 32/16 and 256/128 the same
        // way.
        if ((changed & 0x6) == 0x0) {
            dirty = ((startRestartGroup.changed((Object)uiState)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (startRestartGroup.changed((Object)windowSizeClass) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= ((startRestartGroup.changedInstance((Object)onEvent)) ? 256 : 128);
        }
        // 0x92 is the 'same' bit of all three slots and 0x93 also tests bit 0, so the body is
        // skipped only when no argument changed, bit 0 is clear and the composer allows skipping.
        if ((dirty & 0x93) == 0x92 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1092861081, dirty, -1, "com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationale (NotificationPermissionRationaleBottomSheet.kt:61)");
            }
            // Body and confirm label both depend on getShowSystemSettings: the system-settings
            // texts when it is true, otherwise the regular body and the allow button.
            final String body = uiState.getShowSystemSettings() ? MiscUtils.stringResourceInGroup(startRestartGroup, 1572663852, R.string.notification_modal_system_settings_body, startRestartGroup, 0) : MiscUtils.stringResourceInGroup(startRestartGroup, 1572761564, R.string.notification_modal_body, startRestartGroup, 0);
            final String confirmText = uiState.getShowSystemSettings() ? MiscUtils.stringResourceInGroup(startRestartGroup, 1572917866, R.string.notification_modal_system_settings_button, startRestartGroup, 0) : MiscUtils.stringResourceInGroup(startRestartGroup, 1573017934, R.string.onboarding_notifications_button_allow, startRestartGroup, 0);
            final String title = StringResources_androidKt.stringResource(R.string.notification_modal_title, startRestartGroup, 0);
            final String dismissText = StringResources_androidKt.stringResource(R.string.global_action_maybe_later, startRestartGroup, 0);
            final ButtonVariant secondary = ButtonVariant.Secondary;
            startRestartGroup.startReplaceGroup(5004770);
            // True only when onEvent's slot is 0x100 (different), meaning a new callback instance;
            // each remembered callback below is rebuilt then or on first composition, and
            // otherwise reused.
            final boolean eventChanged = (dirty & 0x380) == 0x100;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (eventChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The primary and secondary actions are AlignCallback instances over onEvent that
                // differ only in their tag, 15 and 16.
                rememberedValue = new AlignCallback(onEvent::invoke, 15);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final Function0 onPrimaryClick = (Function0)rememberedValue;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(5004770);
            Object rememberedSecondary = startRestartGroup.rememberedValue();
            if (eventChanged || rememberedSecondary == Composer.Companion.getEmpty()) {
                rememberedSecondary = new AlignCallback(onEvent::invoke, 16);
                startRestartGroup.updateRememberedValue(rememberedSecondary);
            }
            final Function0 onSecondaryClick = (Function0)rememberedSecondary;
            startRestartGroup.endReplaceGroup();
            // The windowSizeClass slot (bits 4-6) shifted left by 6 lands in bits 10-12, the slot
            // of InfoBottomSheet's fourth argument, where windowSizeClass is passed; for example
            // 'different' 0x20 becomes 0x800.
            ComposeJvm.InfoBottomSheet(title, body, confirmText, windowSizeClass, onPrimaryClick, null, null, onSecondaryClick, null, secondary, dismissText, null, null, false, false, 0, null, false, startRestartGroup, (dirty << 6 & 0x1C00) | 805306368, 0, 260448);
            // The request state is either a pending permission request or RationaleInitialArgs;
            // any other value throws NoWhenBranchMatchedException.
            final StateVariant requestState = uiState.getRequestState();
            if (requestState instanceof AskPermissionState) {
                final AskPermissionState errorState = (AskPermissionState)requestState;
                startRestartGroup.startReplaceGroup(5004770);
                Object rememberedCallback = startRestartGroup.rememberedValue();
                if (eventChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                    rememberedCallback = new ClickCallback(onEvent, 11);
                    startRestartGroup.updateRememberedValue(rememberedCallback);
                }
                final Function1 onPermissionResult = (Function1)rememberedCallback;
                startRestartGroup.endReplaceGroup();
                // Status results are reported through the remembered ClickCallback over onEvent,
                // tagged 11.
                final PermissionStatusHolder statusHolder = PermissionStatusHolder.collectStatus(onPermissionResult, startRestartGroup, 0);
                final PermissionStatus status = statusHolder.getStatus();
                Intrinsics.checkNotNullParameter((Object)status, "<this>");
                final EmptyHandler instance = EmptyHandler.INSTANCE;
                // There are three outcomes. If the status equals EmptyHandler.INSTANCE, nothing is
                // launched. If a rationale should be shown, the InvokeSuspendLambda effect runs.
                // Otherwise AskPermissionEffect runs with the status holder. Each outcome has its
                // own group key, so a status change swaps the composed content.
                if (status.equals((Object)instance) || PermissionStatusChecks.shouldShowRationale(status)) {
                    if (!status.equals((Object)instance) && PermissionStatusChecks.shouldShowRationale(status)) {
                        startRestartGroup.startReplaceGroup(-2027418505);
                        startRestartGroup.startReplaceGroup(5004770);
                        Object rememberedEffect = startRestartGroup.rememberedValue();
                        if (eventChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                            rememberedEffect = new InvokeSuspendLambda(onEvent, null);
                            startRestartGroup.updateRememberedValue(rememberedEffect);
                        }
                        startRestartGroup.endReplaceGroup();
                        // The effect is keyed on onEvent, so it is cancelled and restarted only
                        // when the callback changes; dirty >> 6 & 0xE moves onEvent's slot from
                        // bits 7-9 to bits 1-3, the slot of the key argument.
                        EffectsKt.LaunchedEffect((Object)onEvent, (Function2)rememberedEffect, startRestartGroup, dirty >> 6 & 0xE);
                        startRestartGroup.endReplaceGroup();
                    }
                    else {
                        startRestartGroup.startReplaceGroup(1574670761);
                        startRestartGroup.endReplaceGroup();
                    }
                }
                else {
                    startRestartGroup.startReplaceGroup(-2027429119);
                    startRestartGroup.startReplaceGroup(-1633490746);
                    // The block also captures the status holder, so it is rebuilt when either
                    // value changes; the effect below is keyed only on onEvent, so only a new
                    // onEvent restarts a running effect.
                    final boolean effectInvalid = eventChanged | startRestartGroup.changed((Object)statusHolder);
                    Object rememberedEffect = startRestartGroup.rememberedValue();
                    if (effectInvalid || rememberedEffect == Composer.Companion.getEmpty()) {
                        rememberedEffect = new AskPermissionEffect(onEvent, statusHolder, null);
                        startRestartGroup.updateRememberedValue(rememberedEffect);
                    }
                    startRestartGroup.endReplaceGroup();
                    EffectsKt.LaunchedEffect((Object)onEvent, (Function2)rememberedEffect, startRestartGroup, dirty >> 6 & 0xE);
                    startRestartGroup.endReplaceGroup();
                }
            }
            else if (!requestState.equals((Object)RationaleInitialArgs.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This is reached whether the body was skipped or not; the registered scope calls this
        // composable again with the same arguments and changed flags when it is invalidated.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeSignInScreen(changed, 6, uiState, windowSizeClass, onEvent));
        }
    }
    
    /**
     * Entry composable. It resolves the view model unless a still-valid one is supplied, wires the
     * model's state and events, and delegates drawing to NotificationPermissionRationale.
     * windowSizeClass uses bits 1-3, onNavigation bits 4-6 and the view model bits 7-9.
     */
    public static final void NotificationPermissionRationaleBottomSheet(final WindowSizeClass windowSizeClass, final Function1 onNavigation, final NotificationPermissionRationaleViewModel notificationPermissionRationaleViewModel, final Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter((Object)windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter((Object)onNavigation, "onNavigation");
        final Composer startRestartGroup = composer.startRestartGroup(2077571083);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = ((startRestartGroup.changed((Object)windowSizeClass)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (startRestartGroup.changedInstance((Object)onNavigation) ? 32 : 16);
        }
        // An unknown view-model slot is forced to 'same' (128), so skipping then depends only on
        // the first two arguments.
        if ((changed & 0x180) == 0x0) {
            dirty |= 128;
        }
        NotificationPermissionRationaleViewModel orCreate;
        // When skipping, the argument is kept as passed so that the restart scope can hand it back
        // on the next recomposition.
        if ((dirty & 0x93) == 0x92 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            orCreate = notificationPermissionRationaleViewModel;
        }
        else {
            startRestartGroup.startDefaults();
            final int maskedDirty;
            // If bit 0 of changed is set and the defaults are still valid, the supplied view model
            // is used as is; otherwise a default is looked up. Both paths clear the view-model
            // slot with 0xFFFFFC7F (bits 7-9).
            if ((changed & 0x1) != 0x0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                maskedDirty = dirty & 0xFFFFFC7F;
                orCreate = notificationPermissionRationaleViewModel;
            }
            else {
                startRestartGroup.startReplaceGroup(-1232693347);
                final ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
                // With no owner there is no store to hold the view model, so composition fails
                // with this message.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The default creation extras come from the owner when it provides them, or are
                // empty otherwise; they are copied into mutable extras before the lookup.
                final CreationExtras creationExtras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory)current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                final androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 0);
                final MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(creationExtras);
                // This returns the instance already in the owner's store, or creates one with the
                // Hilt factory; no key is passed, so the class's default key is used.
                final ViewModel viewModel = ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass((Class)NotificationPermissionRationaleViewModel.class), current, (String)null, factory, (CreationExtras)mutableCreationExtras, startRestartGroup, 0, 0);
                startRestartGroup.endReplaceGroup();
                orCreate = (NotificationPermissionRationaleViewModel)viewModel;
                maskedDirty = dirty & 0xFFFFFC7F;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2077571083, maskedDirty, -1, "com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationaleBottomSheet (NotificationPermissionRationaleBottomSheet.kt:40)");
            }
            // The trailing 7 selects the defaults for lifecycle owner, minimum state and context,
            // so values are collected only while the lifecycle is at least started.
            final State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(orCreate.getState(), (LifecycleOwner)null, (Lifecycle.State)null, (kotlin.coroutines.CoroutineContext)null, startRestartGroup, 0, 7);
            startRestartGroup.startReplaceGroup(5004770);
            // True when onNavigation's slot is 0x20 (different), which forces a new side-effect
            // handler.
            final boolean navigationChanged = (maskedDirty & 0x70) == 0x20;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (navigationChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickCallback(onNavigation, 10);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final Function1 onSideEffect = (Function1)rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Events from the view model's event flow go to the handler built over onNavigation
            // with tag 10.
            SideEffectCollector.collectSideEffects((Flow)orCreate.eventFlow, onSideEffect, startRestartGroup, 0);
            final RationaleUiState rationaleUiState = (RationaleUiState)collectAsStateWithLifecycle.getValue();
            startRestartGroup.startReplaceGroup(5004770);
            // The handler is rebuilt only for a new view model instance; it is a bound reference
            // to handleScreenEvent, so UI events go straight to the model.
            final boolean modelChanged = startRestartGroup.changedInstance((Object)orCreate);
            Object rememberedHandler = startRestartGroup.rememberedValue();
            if (modelChanged || rememberedHandler == Composer.Companion.getEmpty()) {
                final ViewModelCallbacks delegate = new ViewModelCallbacks(1, (Object)orCreate, NotificationPermissionRationaleViewModel.class, "handleScreenEvent", "handleScreenEvent(Lcom/mirarel/nextory/features/common/notifications/rationale/NotificationPermissionRationaleContract$NotificationPermissionRationaleViewEvent;)V", 0, 7);
                startRestartGroup.updateRememberedValue((Object)delegate);
                rememberedHandler = delegate;
            }
            final kotlin.reflect.KFunction anyFunction = (kotlin.reflect.KFunction)rememberedHandler;
            startRestartGroup.endReplaceGroup();
            // windowSizeClass moves from bits 1-3 to bits 4-6, its slot in the inner composable,
            // so 'different' 0x4 becomes 0x20; the uiState and onEvent slots stay zero, so the
            // inner call checks them itself.
            NotificationPermissionRationale(rationaleUiState, windowSizeClass, (Function1)anyFunction, startRestartGroup, maskedDirty << 3 & 0x70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeSignInScreen(changed, 5, windowSizeClass, onNavigation, orCreate));
        }
    }
}
