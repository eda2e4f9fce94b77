/*
 * Compose UI for a product options bottom sheet. OptionsBottomSheet obtains OptionsViewModel and
 * DownloadHelperViewModel, collects the options UI state with lifecycle awareness, drains two
 * event flows, calls onDismiss when the state asks to close, and builds remembered callbacks; it
 * then hands the flattened state and callbacks to OptionsSheetBody, which places
 * OptionsSheetContent inside SheetContainer. Both functions follow the Compose changed-bit scheme,
 * one 3-bit slot per parameter, skip their body when every slot says unchanged, and register a
 * restart lambda that calls them again with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel;
import com.mirarel.nextory.library.options.OptionsViewModel;
import com.mirarel.nextory.models.product.ProductType;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

public abstract class OptionsBottomSheetKt {
    /**
     * onDismiss closes the sheet and is also handed to the download and open callbacks; viewModel
     * and downloadViewModel are only read on the branch that reuses earlier values, otherwise both
     * are resolved from the current ViewModelStoreOwner. changed carries the caller's
     * per-parameter change codes.
     */
    public static final void OptionsBottomSheet(NavigationActionRef onDismiss, IntCallback onOptionSelected,
            NavigationCallbacks onAction, NavigationActions2 onResult, NavigationActionRef onDownloadDone,
            OptionsViewModel viewModel, DownloadHelperViewModel downloadViewModel, Composer parentComposer,
            int changed) {
        Composer composer = parentComposer.startRestartGroup(160087046);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1; when bits 1 and 2 of the
        // slot are zero the caller did not know, so the instance is compared here and the slot
        // gets the changed code (4 for onDismiss) or the same code (2).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for the next slots, each shifted three bits: onOptionSelected uses 16/32,
        // onAction 128/256, onResult 1024/2048 and onDownloadDone 8192/16384.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOptionSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onResult) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDownloadDone) ? 16384 : 8192;
        }
        // The two view model slots are never compared; when the caller left them unknown they get
        // the same code directly, 0x10000 and 0x80000.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        OptionsViewModel optionsViewModel;
        DownloadHelperViewModel downloadHelperViewModel;
        // Skip only if bit 0 is clear and the lowest bit of all seven slots is set, which the same
        // codes satisfy and the changed codes do not. Example: a new onDismiss lambda gives slot
        // code 4, bit 1 is clear, and the body runs.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            optionsViewModel = viewModel;
            downloadHelperViewModel = downloadViewModel;
        } else {
            composer.startDefaults();
            int dirtyWithDefaults;
            // When bit 0 of changed is set and the composer still treats defaults as valid, the
            // view models passed in are kept and the default computation is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the view model slots, bits 16 to 21; only the other slots of
                // dirtyWithDefaults are tested afterwards.
                dirtyWithDefaults = dirty & ~0x3f0000;
                optionsViewModel = viewModel;
                downloadHelperViewModel = downloadViewModel;
            } else {
                // Default view models come from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
                int stable = LocalViewModelStoreOwner.$stable;
                // The owner comes from LocalViewModelStoreOwner; composing this outside any owner
                // throws IllegalStateException.
                ViewModelStoreOwner owner = localOwner.getCurrent(composer, stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Hilt's factory builds the view model with its injected dependencies; the
                // creation extras are the owner's defaults when it offers them, else empty.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance already in the owner's store for this class,
                // creating it only the first time, so recompositions keep the same
                // OptionsViewModel.
                ViewModel createdOptions = ViewModelKt.viewModel(OptionsViewModel.class, owner, null, factory, extras,
                        composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                optionsViewModel = (OptionsViewModel) createdOptions;
                // DownloadHelperViewModel is resolved the same way, from the owner current at this
                // point, inside its own pair of replaceable groups.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner downloadOwner = localOwner.getCurrent(composer, stable);
                if (downloadOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory downloadFactory = HiltViewModelKt.createHiltViewModelFactory(downloadOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras downloadExtras = downloadOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) downloadOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel createdDownload = ViewModelKt.viewModel(DownloadHelperViewModel.class, downloadOwner, null,
                        downloadFactory, downloadExtras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                downloadHelperViewModel = (DownloadHelperViewModel) createdDownload;
                dirtyWithDefaults = dirty & ~0x3f0000;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(160087046, dirtyWithDefaults, -1,
                        "com.mirarel.nextory.library.options.OptionsBottomSheet (OptionsBottomSheet.kt:59)");
            }
            // The flow is collected only while the lifecycle is at least STARTED; the mask 7
            // selects the defaults for the three null arguments. Every read of state below gets
            // the latest OptionsViewState.
            State state = FlowExtKt.collectAsStateWithLifecycle((StateFlow) optionsViewModel.getUiState(),
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            // Events from OptionsViewModel are collected and each one is dropped, with Unit
            // returned.
            BookCardScreenPartsKt.CollectDownloadEvents(optionsViewModel.getEvents(), (Function1) event -> kotlin.Unit.INSTANCE, composer, 0);
            SharedFlow sharedEvents = downloadHelperViewModel.getSharedDownloadEvents();
            composer.startReplaceGroup(1849434622);
            // The no-op handler is remembered once, on first composition, so the lambda passed
            // with the shared download events below keeps calling the same object.
            Object rememberedHandler = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedHandler == companion.getEmpty()) {
                rememberedHandler = (Function0) () -> kotlin.Unit.INSTANCE;
                composer.updateRememberedValue(rememberedHandler);
            }
            Function0 eventHandler = (Function0) rememberedHandler;
            composer.endReplaceGroup();
            BookCardScreenPartsKt.CollectDownloadEvents(sharedEvents, (Function1) event -> eventHandler.invoke(), composer, 0);
            // Dismissal is keyed on shouldClose, so onDismiss runs once each time it becomes
            // true rather than on every recomposition.
            boolean shouldClose = ((OptionsViewState) state.getValue()).shouldClose;
            EffectsKt.LaunchedEffect(Boolean.valueOf(shouldClose), (Function2) (scope, continuation) -> {
                if (shouldClose) {
                    onDismiss.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            // The Android Context is captured for the two open callbacks built below.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String title = ((OptionsViewState) state.getValue()).title;
            String coverUrl = ((OptionsViewState) state.getValue()).coverUrl;
            int productId = ((OptionsViewState) state.getValue()).productId;
            Integer formatId = ((OptionsViewState) state.getValue()).formatId;
            ProductType productType = ((OptionsViewState) state.getValue()).productType;
            ProfileProduct profileProduct = ((OptionsViewState) state.getValue()).profileProduct;
            // Without a profile product the item counts as neither completed nor in the library.
            boolean isCompleted;
            if (profileProduct != null) {
                isCompleted = profileProduct.isCompleted;
            } else {
                isCompleted = false;
            }
            boolean isContentFrozen = ((OptionsViewState) state.getValue()).isContentFrozen;
            ProfileProduct libraryProduct = ((OptionsViewState) state.getValue()).profileProduct;
            boolean inLibrary;
            if (libraryProduct != null && libraryProduct.inLibrary) {
                inLibrary = true;
            } else {
                inLibrary = false;
            }
            boolean canBeSavedToLibrary = ((OptionsViewState) state.getValue()).canBeSavedToLibrary;
            boolean canBeDownloaded = ((OptionsViewState) state.getValue()).canBeDownloaded;
            boolean canOpenBookCard = ((OptionsViewState) state.getValue()).canOpenBookCard;
            boolean canMarkAsRead = ((OptionsViewState) state.getValue()).canMarkAsRead;
            boolean canShare = ((OptionsViewState) state.getValue()).canShare;
            MediaUrls downloadStatus = ((OptionsViewState) state.getValue()).downloadStatus;
            composer.startReplaceGroup(5004770);
            // Each callback below is remembered in its own group and rebuilt only when an input it
            // captures changes or nothing is stored yet; here removal becomes a bound reference to
            // OptionsViewModel.remove, rebuilt only when the view model instance changes.
            boolean removeInvalid = composer.changedInstance(optionsViewModel);
            Object rememberedRemove = composer.rememberedValue();
            if (removeInvalid || rememberedRemove == companion.getEmpty()) {
                rememberedRemove = new BoundFunctionRef(0, optionsViewModel, OptionsViewModel.class, "remove",
                        "remove()V", 0, 11);
                composer.updateRememberedValue(rememberedRemove);
            }
            Function0 removeRef = (Function0) rememberedRemove;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean modelChanged = composer.changedInstance(optionsViewModel);
            // Bits 1 to 3 hold the onDismiss slot; a value of 4 means the caller or the check
            // above saw a new onDismiss.
            int dismissBits = dirtyWithDefaults & 0xe;
            // Non-short-circuit | makes every changed and changedInstance call run on each
            // composition, so the composer sees the same sequence of comparisons each time. The
            // download action is rebuilt when the view models, state or onDismiss change, or when
            // the onDownloadDone slot equals 16384 or the onAction slot equals 256.
            boolean downloadInvalid = modelChanged | dismissBits == 4
                    | composer.changedInstance(downloadHelperViewModel)
                    | (dirtyWithDefaults & 0xe000) == 16384 | composer.changed(state)
                    | (dirtyWithDefaults & 0x380) == 256;
            Object rememberedDownload = composer.rememberedValue();
            Object downloadValue;
            if (!downloadInvalid && rememberedDownload != companion.getEmpty()) {
                downloadValue = rememberedDownload;
            } else {
                downloadValue = new DownloadClickLambda(optionsViewModel, onDismiss, downloadHelperViewModel,
                        onDownloadDone, onAction, state);
                composer.updateRememberedValue(downloadValue);
            }
            Function4 downloadAction = (Function4) downloadValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // Format selection depends only on the view model instance, so only a new view model
            // rebuilds it.
            boolean formatInvalid = composer.changedInstance(optionsViewModel);
            Object rememberedFormat = composer.rememberedValue();
            if (formatInvalid || rememberedFormat == companion.getEmpty()) {
                rememberedFormat = new DispatchingLambda(optionsViewModel, 3);
                composer.updateRememberedValue(rememberedFormat);
            }
            Function1 onFormatSelected = (Function1) rememberedFormat;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // The slot at bits 4 to 6 equal to 32 means onOptionSelected changed.
            boolean optionInvalid = (dirtyWithDefaults & 0x70) == 32 | composer.changedInstance(optionsViewModel);
            Object rememberedOption = composer.rememberedValue();
            if (optionInvalid || rememberedOption == companion.getEmpty()) {
                rememberedOption = new SwitchLambda(28, optionsViewModel, onOptionSelected);
                composer.updateRememberedValue(rememberedOption);
            }
            Function1 onOption = (Function1) rememberedOption;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            // An onResult slot (bits 10 to 12) equal to 2048, a new view model or a new state
            // object rebuilds the mark-as-read callback.
            boolean markInvalid = (dirtyWithDefaults & 0x1c00) == 2048 | composer.changedInstance(optionsViewModel)
                    | composer.changed(state);
            Object rememberedMark = composer.rememberedValue();
            if (markInvalid || rememberedMark == companion.getEmpty()) {
                rememberedMark = new SwitchLambda2(optionsViewModel, onResult, state, 18);
                composer.updateRememberedValue(rememberedMark);
            }
            Function1 onMarkAsRead = (Function1) rememberedMark;
            composer.endReplaceGroup();
            Function0 removeAction = removeRef;
            composer.startReplaceGroup(-1746271574);
            // The two open callbacks capture the view model, Context and onDismiss, and differ
            // only in their last argument, 0 or 1; a change in any of the three inputs rebuilds
            // them.
            boolean primaryInvalid = composer.changedInstance(optionsViewModel) | composer.changedInstance(context)
                    | dismissBits == 4;
            Object rememberedPrimary = composer.rememberedValue();
            if (primaryInvalid || rememberedPrimary == companion.getEmpty()) {
                rememberedPrimary = new ContextActionLambda(optionsViewModel, context, onDismiss, 0);
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 openPrimary = (Function0) rememberedPrimary;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean secondaryInvalid = composer.changedInstance(optionsViewModel) | composer.changedInstance(context)
                    | dismissBits == 4;
            Object rememberedSecondary = composer.rememberedValue();
            if (secondaryInvalid || rememberedSecondary == companion.getEmpty()) {
                rememberedSecondary = new ContextActionLambda(optionsViewModel, context, onDismiss, 1);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function0 openSecondary = (Function0) rememberedSecondary;
            composer.endReplaceGroup();
            // Passing zero for all three change masks leaves every slot unknown, so
            // OptionsSheetBody compares each argument itself.
            OptionsSheetBody(title, coverUrl, productId, formatId, productType, isCompleted, isContentFrozen,
                    inLibrary, canBeDownloaded, canOpenBookCard, canMarkAsRead, canBeSavedToLibrary, canShare,
                    downloadStatus, downloadAction, onFormatSelected, onOption, onMarkAsRead, removeAction,
                    openPrimary, openSecondary, composer, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives null when nothing in this group can trigger recomposition;
        // otherwise the scope gets a ScreenLambda that reruns this function with the resolved view
        // models and the original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(onDismiss, onOptionSelected, onAction, onResult, onDownloadDone,
                    optionsViewModel, downloadHelperViewModel, changed, 11));
        }
    }

    /**
     * Skippable body that forwards its 21 arguments to OptionsSheetContent inside SheetContainer.
     * The change codes are split across three ints: the first ten parameters in changed, the next
     * ten in changed1, and onSecondaryOpen in changed2.
     */
    public static final void OptionsSheetBody(String title, String coverUrl, int productId, Integer formatId,
            ProductType productType, boolean isCompleted, boolean isContentFrozen, boolean inLibrary,
            boolean canBeDownloaded, boolean canOpenBookCard, boolean canMarkAsRead, boolean canBeSavedToLibrary,
            boolean canShare, MediaUrls downloadState, Function4 downloadAction, Function1 onFormatSelected,
            Function1 onOptionSelected, Function1 onMarkAsRead, Function0 onRemove, Function0 onPrimaryOpen,
            Function0 onSecondaryOpen, Composer parentComposer, int changed, int changed1, int changed2) {
        Composer composer = parentComposer.startRestartGroup(1062254560);
        int dirty;
        // Values are compared by equality with changed, callbacks and downloadState by instance
        // with changedInstance; each unknown slot becomes changed (4, 32, ...) or same (2, 16,
        // ...).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(coverUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(productId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(formatId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Compared through its ordinal, which calls productType.ordinal() and so throws on a
            // null productType.
            dirty |= composer.changed(productType.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(isCompleted) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(isContentFrozen) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(inLibrary) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(canBeDownloaded) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(canOpenBookCard) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(canMarkAsRead) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(canBeSavedToLibrary) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(canShare) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // Written with the condition negated, but the result matches the others: 1024 when
            // downloadState is the same instance, 2048 when it is new.
            dirty1 |= !composer.changedInstance(downloadState) ? 1024 : 2048;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(downloadAction) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onFormatSelected) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onOptionSelected) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onMarkAsRead) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onRemove) ? 67108864 : 33554432;
        }
        // onPrimaryOpen is the tenth slot of changed1, at bits 28 to 30, with codes 268435456 and
        // 536870912.
        int dirtyLast = (changed1 & 0x30000000) == 0
                ? dirty1 | (composer.changedInstance(onPrimaryOpen) ? 536870912 : 268435456)
                : dirty1;
        // onSecondaryOpen is the only slot of changed2, at bits 1 to 3.
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (composer.changedInstance(onSecondaryOpen) ? 4 : 2) : changed2;
        // 0x12492493 selects bit 0 and the low bit of all ten slots; the skip needs each of them
        // set except bit 0, in both dirty and dirtyLast, and for changed2 bit 1 set with bit 0
        // clear.
        if ((dirty & 0x12492493) == 306783378 && (dirtyLast & 0x12492493) == 306783378 && (dirty2 & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1062254560, dirty, dirtyLast,
                        "com.mirarel.nextory.library.options.OptionsBottomSheet (OptionsBottomSheet.kt:171)");
            }
            // The sheet content is a remembered composable lambda with tracking on, so the same
            // lambda object is kept across recompositions and its captured OptionsSheetContent is
            // updated in place.
            SheetContainer.render(null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1199057860, true,
                            new OptionsSheetContent(title, coverUrl, downloadState, canBeDownloaded, canMarkAsRead,
                                    isCompleted, onFormatSelected, inLibrary, canBeSavedToLibrary, onMarkAsRead,
                                    productId, canOpenBookCard, productType, onOptionSelected, isContentFrozen,
                                    onRemove, canShare, onSecondaryOpen, onPrimaryOpen, downloadAction, formatId),
                            composer, 54),
                    composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda keeps all arguments and the three original masks for the rerun.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsSheetBodyRestart(title, coverUrl, productId, formatId, productType,
                    isCompleted, isContentFrozen, inLibrary, canBeDownloaded, canOpenBookCard, canMarkAsRead,
                    canBeSavedToLibrary, canShare, downloadState, downloadAction, onFormatSelected, onOptionSelected,
                    onMarkAsRead, onRemove, onPrimaryOpen, onSecondaryOpen, changed, changed1, changed2));
        }
    }
}
