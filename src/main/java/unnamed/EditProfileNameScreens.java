/*
 * Holds the composables for editing a profile name. EditProfileNameRoute resolves the view model
 * through a Hilt factory when none is passed in and collects its UI state with lifecycle
 * awareness. It launches a navigation effect when the status is NameUnknownError, records screen
 * tracking, then hands the content to ImageLoaderLocal.Content. EditProfileNameScreen shows an
 * error banner for NameErrorState and the name page, which shows saving while the status is
 * SavingState. Both register restart lambdas that capture their original arguments, so Compose can
 * run them again on its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class EditProfileNameScreens {
    public static final void EditProfileNameRoute(final WindowSizeClass windowSizeClass, final NavHostFunctionReference navBackStackEntry, EditProfileNameViewModel viewModel, Composer composer, final int changedFlags) {
        int dirtyFlags;
        ViewModel defaultsGroup;
        int nameError;
        ViewModelStoreOwner localCurrent;
        androidx.lifecycle.ViewModelProvider.Factory factory;
        Object defaultViewModelProviderFactory;
        CreationExtras creationExtras;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        final Composer startRestartGroup = composer.startRestartGroup(1687027861);
        // Each parameter owns a bit slot in dirtyFlags; when the caller has not already decided,
        // the slot gets "changed" (4 or 32) or "unchanged" (2 or 16) after comparing with the
        // previous value.
        if ((changedFlags & 6) == 0) {
            dirtyFlags = (startRestartGroup.changed(windowSizeClass) ? 4 : 2) | changedFlags;
        } else {
            dirtyFlags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirtyFlags |= startRestartGroup.changedInstance(navBackStackEntry) ? 32 : 16;
        }
        // The view model slot is always marked 128 rather than compared.
        if ((changedFlags & 384) == 0) {
            dirtyFlags |= 128;
        }
        // Mask 147 covers the force bit and the three parameter slots; the value is 146 only when
        // every slot reads unchanged and force is clear. For example, a changed windowSizeClass
        // sets bit 2, giving 150, so the body runs.
        if ((dirtyFlags & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // A forced restart with valid defaults keeps the view model it was given instead of
            // resolving a new one.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                // -897 clears bits 7 to 9, the view model's slot, because its value has now been
                // settled.
                dirtyFlags &= -897;
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                localCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
                // Without an owner there is nowhere to store the view model, so this throws
                // IllegalStateException.
                if (localCurrent == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(localCurrent, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(1729797275);
                defaultViewModelProviderFactory = localCurrent;

                // The owner's default creation extras are used when it offers them; otherwise the
                // extras are empty.
                if (defaultViewModelProviderFactory instanceof HasDefaultViewModelProviderFactory) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) defaultViewModelProviderFactory).getDefaultViewModelCreationExtras();
                } else {
                    creationExtras = CreationExtras.Empty.INSTANCE;
                }
                // ViewModelKt.viewModel returns the instance already stored in the owner for this
                // class when there is one, so recompositions share it.
                defaultsGroup = ViewModelKt.viewModel(EditProfileNameViewModel.class, localCurrent, null, factory, creationExtras, startRestartGroup, 36936, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                viewModel = (EditProfileNameViewModel) defaultsGroup;
                dirtyFlags &= -897;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1687027861, dirtyFlags, -1, "com.mirarel.nextory.profile.edit.name.EditProfileNameRoute (EditProfileNameScreen.kt:30)");
            }
            // Reading getValue below subscribes this composition, so every new UI state recomposes
            // the route.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.getMutableUiState(), (LifecycleOwner) null, (Lifecycle.State) null, null, startRestartGroup, 0, 7);
            startRestartGroup.startReplaceGroup(2031112053);
            if (((EditProfileNameState) collectAsStateWithLifecycle.getValue()).editProfileNameStatus instanceof NameUnknownError) {
                startRestartGroup.startReplaceGroup(5004770);
                // True only when the callback's slot reads "changed" (32), which forces a new
                // effect block instead of reusing the remembered one.
                nameError = ((dirtyFlags & 112) == 32 ? 1 : 0);
                defaultViewModelProviderFactory = startRestartGroup.rememberedValue();
                if (nameError != 0 || defaultViewModelProviderFactory == Composer.Companion.getEmpty()) {
                    defaultViewModelProviderFactory = new ProfileNameEffect(navBackStackEntry, null);
                    startRestartGroup.updateRememberedValue(defaultViewModelProviderFactory);
                }
                Function2 composableLambda = (Function2) defaultViewModelProviderFactory;
                startRestartGroup.endReplaceGroup();
                // The effect is keyed on the callback, so it restarts only when the callback
                // changes; (dirtyFlags >> 3) & 14 moves the callback's slot into the
                // first-parameter position.
                EffectsKt.LaunchedEffect(navBackStackEntry, composableLambda, startRestartGroup, (dirtyFlags >> 3) & 14);
            }
            startRestartGroup.endReplaceGroup();
            final State composerKtInstanceBottom3 = collectAsStateWithLifecycle;
            final EditProfileNameViewModel editProfileNameViewModel = viewModel;
            TrackScreenKt.TrackScreen("Settings - Add profile", null, false, null, startRestartGroup, 6, 14);
            // The content lambda captures the view model, window size, callback and collected
            // state, and is remembered so its identity stays stable across recompositions.
            ImageLoaderLocal.Content((Function2) ComposableLambdaKt.rememberComposableLambda(-1210556962, true, new ComposableContentLambda(editProfileNameViewModel, windowSizeClass, navBackStackEntry, composerKtInstanceBottom3, 4), startRestartGroup, 54), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final EditProfileNameViewModel editProfileNameViewModel2 = viewModel;
        // endRestartGroup returns null when this group cannot be recomposed, so the restart lambda
        // is registered only when it is needed; it reuses the original changedFlags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BookmarksListUpdate(windowSizeClass, navBackStackEntry, editProfileNameViewModel2, changedFlags, 18));
        }
    }

    public static final void EditProfileNameScreen(final EditProfileNameState editProfileNameState, final WindowSizeClass windowSizeClass, final Function1 onNameChange, final Function0 onSaveClick, final NavHostFunctionReference onBackClicked, final Function0 onDismissErrorDialog, Composer composer, final int changedFlags) {
        int dirtyFlags;
        final Composer startRestartGroup = composer.startRestartGroup(-1845542576);
        // Six parameters each get a slot, with the same rule: 4, 32, 256, 2048, 16384 or 131072
        // marks changed, and the half value marks unchanged.
        if ((changedFlags & 6) == 0) {
            dirtyFlags = (startRestartGroup.changed(editProfileNameState) ? 4 : 2) | changedFlags;
        } else {
            dirtyFlags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirtyFlags |= startRestartGroup.changed(windowSizeClass) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirtyFlags |= startRestartGroup.changedInstance(onNameChange) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirtyFlags |= startRestartGroup.changedInstance(onSaveClick) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirtyFlags |= startRestartGroup.changedInstance(onBackClicked) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirtyFlags |= startRestartGroup.changedInstance(onDismissErrorDialog) ? 131072 : 65536;
        }
        // 74899 is the force bit plus the low bit of all six slots; the value equals 74898 only
        // when all six read unchanged and nothing forces a redraw.
        if ((dirtyFlags & 74899) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1845542576, dirtyFlags, -1, "com.mirarel.nextory.profile.edit.name.EditProfileNameScreen (EditProfileNameScreen.kt:60)");
            }
            EditProfileNameStatus error = editProfileNameState.editProfileNameStatus;
            startRestartGroup.startReplaceGroup(255086383);
            // The banner appears only for NameErrorState, using its error, the dismiss callback
            // and the error messages taken from the ImageLoaderLocal key.
            if (error instanceof NameErrorState) {
                String message = ((NameErrorState) editProfileNameState.editProfileNameStatus).getMessage();
                ProfileErrorMessages profileErrorMessages = startRestartGroup.consume(ImageLoaderLocal.Key);
                // (dirtyFlags >> 12) & 112 moves the dismiss callback's bits 16 to 18 into bits 4
                // to 6, the banner's second-parameter slot.
                ErrorBannerKt.ErrorBanner(((NameErrorState) editProfileNameState.editProfileNameStatus).getError(), onDismissErrorDialog, profileErrorMessages, null, startRestartGroup, (dirtyFlags >> 12) & 112, 8);
            }
            startRestartGroup.endReplaceGroup();
            String string = StringResources_androidKt.stringResource(R.string.global_action_save, startRestartGroup, 0);
            EditProfileNameStatus error2 = editProfileNameState.editProfileNameStatus;
            // The page shows its saving state exactly while the status is SavingState.
            boolean isSavingState = error2 instanceof SavingState;
            // (dirtyFlags << 6) & 4193280 moves windowSizeClass, onNameChange, onSaveClick and
            // onBackClicked from bits 4 to 15 into bits 10 to 21, the page's fourth to seventh
            // slots. The dismiss callback shifts past bit 21 and is masked out.
            ProfileNamePageComponents.ProfileNamePage(editProfileNameState.name, editProfileNameState.canSave, string, windowSizeClass, onNameChange, onSaveClick, onBackClicked, null, null, editProfileNameState.subtitle, isSavingState, startRestartGroup, (dirtyFlags << 6) & 4193280, 0, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final EditProfileNameState deviceSupport = editProfileNameState;
        final WindowSizeClass windowSizeClass2 = windowSizeClass;
        final Function1 function1 = onNameChange;
        final Function0 resultSupplier = onSaveClick;
        final NavHostFunctionReference navHostFunctionReference = onBackClicked;
        final Function0 resultSupplier2 = onDismissErrorDialog;
        final int i = changedFlags;
        // The restart lambda captures every argument and the original flags, so a restart repeats
        // this exact call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InboxContentUpdater(deviceSupport, windowSizeClass2, function1, resultSupplier, navHostFunctionReference, resultSupplier2, i, 4));
        }
    }
}
