/*
 * Compose UI for picking a birth year. editBirthYearRoute obtains an EditBirthYearViewModel
 * through Hilt unless its defaults are still valid, collects the view model's UI state, remembers
 * a selectBirthYear reference and a confirm callback, and passes all of them to
 * editBirthYearScreen. The screen shows a full-page loader while the state equals the initial one,
 * and otherwise a BirthYearPage listing recent years. Both functions use Compose change flags:
 * each parameter has a three-bit slot in the int flags, and the body is skipped only when every
 * slot reports unchanged and the composer allows skipping.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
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
import com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel;

import java.time.LocalDate;

import java.util.List;
import java.time.LocalDate;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.reflect.KFunction;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class EditBirthYearKt {
    public static final void editBirthYearRoute(final WindowSizeClass windowSizeClass, final NavHostFunctionReference navHostFunctionReference, EditBirthYearViewModel editBirthYearViewModel, Composer composer, final int i) {
        EditBirthYearViewModel editBirthYearViewModel2;
        int i2;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer scopeComposer = composer.startRestartGroup(2071565392);
        // Slot 0 (bits 1-3) holds the change state of windowSizeClass: 4 means changed and 2 means
        // unchanged. These values are computed here only when the caller left the slot at zero;
        // otherwise the incoming flags are used as they are.
        if ((i & 6) == 0) {
            if (scopeComposer.changed(windowSizeClass)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        // Slot 1 (bits 4-6) works the same way for navHostFunctionReference, with 32 for a changed
        // instance and 16 for the same one.
        if ((i & 48) == 0) {
            if (scopeComposer.changedInstance(navHostFunctionReference)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // Slot 2 for the view model is set to 128 without any comparison, which the skip check
        // below reads as unchanged.
        if ((i & 384) == 0) {
            i2 |= 128;
        }
        // 147 keeps bit 0 and the low bit of the three slots. The body is skipped only for exactly
        // 146, meaning windowSizeClass reported 2, the nav reference 16, the view-model slot 128
        // and bit 0 is clear, and only while the composer is skipping.
        if ((i2 & 147) != 146 || !scopeComposer.getSkipping()) {
            scopeComposer.startDefaults();
            // Defaults are recomputed when bit 0 of the incoming flags is clear or the composer
            // marks them invalid. In that case the passed-in view model is ignored and one is
            // taken from the nearest ViewModelStoreOwner using a Hilt factory.
            if ((i & 1) == 0 || scopeComposer.getDefaultsInvalid()) {
                scopeComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(scopeComposer, LocalViewModelStoreOwner.$stable);
                // Without an owner in the composition no view model can be scoped, so composition
                // fails here.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, scopeComposer, 0);
                scopeComposer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on, and all other owners
                // get the empty extras.
                CreationExtras defaultViewModelCreationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(EditBirthYearViewModel.class, storeOwner, null, factory, defaultViewModelCreationExtras, scopeComposer, 36936, 0);
                scopeComposer.endReplaceableGroup();
                scopeComposer.endReplaceableGroup();
                editBirthYearViewModel2 = (EditBirthYearViewModel) viewModel;
                // -897 is ~896, which clears bits 7-9 (the view-model slot) once the default is
                // settled.
                i2 &= -897;
            } else {
                // Defaults are still valid, so the default group is skipped and the passed view
                // model is used.
                scopeComposer.skipToGroupEnd();
                i2 &= -897;
                editBirthYearViewModel2 = editBirthYearViewModel;
            }
            scopeComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2071565392, i2, -1, "com.mirarel.nextory.profile.edit.birthyear.EditBirthYearRoute (EditBirthYearScreen.kt:25)");
            }
            // Reading value subscribes this composition to the state, so a new UI state recomposes
            // the route. The null arguments take the library defaults, as the trailing mask 7
            // marks.
            BirthYearState viewState = FlowExtKt.collectAsStateWithLifecycle(editBirthYearViewModel2.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, scopeComposer, 0, 7).getValue();
            scopeComposer.startReplaceGroup(5004770);
            // The bound selectBirthYear reference is created once and reused until the view-model
            // instance changes, so the screen receives a stable onSelectYear across
            // recompositions.
            boolean changed = scopeComposer.changedInstance(editBirthYearViewModel2);
            Object remembered = scopeComposer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                ViewModelCallbacks reference = new ViewModelCallbacks(1, editBirthYearViewModel2, EditBirthYearViewModel.class, "selectBirthYear", "selectBirthYear$profile_release(I)V", 0, 22);
                scopeComposer.updateRememberedValue(reference);
                remembered = reference;
            }
            KFunction boundFunction = (KFunction) remembered;
            scopeComposer.endReplaceGroup();
            Function1 onSelectYear = (Function1) boundFunction;
            scopeComposer.startReplaceGroup(-1633490746);
            // (i2 & 112) == 32 means slot 1 reported a changed nav reference. The confirm lambda
            // captures both the view model and that reference, so a change in either rebuilds it.
            boolean changed2 = scopeComposer.changedInstance(editBirthYearViewModel2) | ((i2 & 112) == 32);
            Object remembered2 = scopeComposer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new DispatchLambda(22, editBirthYearViewModel2, navHostFunctionReference);
                scopeComposer.updateRememberedValue(remembered2);
            }
            Function0 onConfirm = (Function0) remembered2;
            scopeComposer.endReplaceGroup();
            // (i2 << 3) & 1008 moves slots 0 and 1 up to slots 1 and 2, where windowSizeClass and
            // the nav reference sit in editBirthYearScreen. The viewState slot is left at zero, so
            // the screen compares viewState itself.
            editBirthYearScreen(viewState, windowSizeClass, navHostFunctionReference, onSelectYear, onConfirm, scopeComposer, (i2 << 3) & 1008);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            scopeComposer.skipToGroupEnd();
            editBirthYearViewModel2 = editBirthYearViewModel;
        }
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            // The restart scope reruns the route with the same arguments and the original flags,
            // and passes the resolved view model so that a restart can reuse it.
            scope.updateScope(new BookmarksListUpdate(windowSizeClass, navHostFunctionReference, editBirthYearViewModel2, i, 16));
        }
    }

    public static final void editBirthYearScreen(final BirthYearState viewState, final WindowSizeClass windowSizeClass, final NavHostFunctionReference navHostFunctionReference, final Function1 function1, final Function0 resultSupplier, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(function1, "onSelectYear");
        Intrinsics.checkNotNullParameter(resultSupplier, "onConfirm");
        Composer scopeComposer = composer.startRestartGroup(-1230310503);
        // Each of the five parameters gets its slot the same way, as changed/unchanged: viewState
        // 4/2, windowSizeClass 32/16, nav reference 256/128, onSelectYear 2048/1024 and onConfirm
        // 16384/8192.
        if ((i & 6) == 0) {
            if (scopeComposer.changed(viewState)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (scopeComposer.changed(windowSizeClass)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i & 384) == 0) {
            if (scopeComposer.changedInstance(navHostFunctionReference)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        if ((i & 3072) == 0) {
            if (scopeComposer.changedInstance(function1)) {
                i2 |= 2048;
            } else {
                i2 |= 1024;
            }
        }
        if ((i & 24576) == 0) {
            if (scopeComposer.changedInstance(resultSupplier)) {
                i2 |= 16384;
            } else {
                i2 |= 8192;
            }
        }
        // 9363 keeps bit 0 and the low bit of all five slots. 9362 means every slot reported
        // unchanged and bit 0 is clear, which is the only case in which the body may be skipped.
        if ((i2 & 9363) != 9362 || !scopeComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1230310503, i2, -1, "com.mirarel.nextory.profile.edit.birthyear.EditBirthYearScreen (EditBirthYearScreen.kt:47)");
            }
            // While the state still equals the initial value, a full-page loader is shown instead
            // of the picker.
            if (viewState.equals(BirthYearState.Companion.getInitial())) {
                scopeComposer.startReplaceGroup(-1212378807);
                LoaderComponents.FullPageLoader(null, 0L, 0.0f, scopeComposer, 0, 7);
                scopeComposer.endReplaceGroup();
            } else {
                if (!(viewState instanceof BirthYearState)) {
                    throw ComposeHelpers.noWhenBranchMatchedException(scopeComposer, -1212379286);
                }
                scopeComposer.startReplaceGroup(1071030260);
                // selectable years: the last 12 years up to the current one
                List list = CollectionsKt.toList(new IntRange(LocalDate.now().getYear() - 12, LocalDate.now().getYear()));
                // The inclusive range yields 13 entries, Y-12 through Y for current year Y. With
                // no stored birth year the picker starts at Y-4, and z is true only when a stored
                // year exists.
                Integer num = viewState.getBirthYear();
                int selectedYear = num != null ? num.intValue() : LocalDate.now().getYear() - 4;
                boolean z = num != null;
                String titleText = StringResources_androidKt.stringResource(R.string.kids_edit_profile_birthyear_title, scopeComposer, 0);
                String saveText = StringResources_androidKt.stringResource(R.string.global_action_save, scopeComposer, 0);
                scopeComposer.startReplaceGroup(5004770);
                // (i2 & 7168) == 2048 means the onSelectYear slot reported a change. Only then, or
                // on first composition, is the AlignCallback that wraps it rebuilt.
                boolean changed = (i2 & 7168) == 2048;
                Object remembered = scopeComposer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new AlignCallback(function1::invoke, 8);
                    scopeComposer.updateRememberedValue(remembered);
                }
                Function0 selectCallback = (Function0) remembered;
                scopeComposer.endReplaceGroup();
                // The caller's flags are moved into BirthYearPage's slots. windowSizeClass moves
                // from bits 4-6 to 1-3, onConfirm from 13-15 to 16-18, the nav reference from 7-9
                // to 19-21 and onSelectYear from 10-12 to 22-24; the other arguments get no flags.
                int i7 = i2 << 12;
                BirthYearPageContentKt.BirthYearPage(windowSizeClass, list, selectedYear, titleText, saveText, resultSupplier, navHostFunctionReference, function1, selectCallback, null, z, scopeComposer, i7 & 0x1c00000 | (i2 >> 3 & 0xe | i2 << 3 & 0x70000 | 0x380000 & i7), 0, 512);
                scopeComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            scopeComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            // The restart scope calls the screen again with the same arguments and the original
            // flags.
            scope.updateScope(new FontVariantsUpdateScope(viewState, windowSizeClass, navHostFunctionReference, function1, resultSupplier, i, 5));
        }
    }
}
