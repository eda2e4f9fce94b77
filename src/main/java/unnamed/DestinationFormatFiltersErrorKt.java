/*
 * Shows the format-filter error as a bottom sheet. DestinationFormatFiltersError resolves its view
 * model, by default through a Hilt factory on the current ViewModelStoreOwner. It turns the view
 * model's filter state flow into lifecycle-aware Compose state and starts a remembered collector
 * coroutine keyed on navAction. It then hands the current state, navAction and a remembered
 * toggleFormatFilter reference to FormatErrorContent, which places the content in BottomSheet.
 * Both functions pack per-parameter change flags into a dirty mask so they can skip when nothing
 * changed, and both register a restart lambda so Compose can run them again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersBottomSheetUiState;
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public abstract class DestinationFormatFiltersErrorKt {

    public static final void DestinationFormatFiltersError(
        final NavigationActionRef navAction,
        DestinationFormatFiltersErrorViewModel _viewModel,
        Composer composer,
        final int changed
    ) {
        Composer $composer = composer.startRestartGroup(-740697377);
        int dirty;
        if ((changed & 6) == 0) {
            // Bits 1–3 hold navAction's change state; when the caller left them at 0 the instance
            // is compared here, giving 4 for changed and 2 for unchanged.
            dirty = ($composer.changedInstance(navAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The view model slot (bits 4–6) is never compared; if the caller gave no state it is
        // marked 0x10 (unchanged), so it cannot block skipping.
        int dirtyWithDefault = (changed & 0x30) == 0 ? dirty | 0x10 : dirty;
        DestinationFormatFiltersErrorViewModel viewModel;
        // Mask 0x13 picks the force bit and the low bit of both slots, and 18 means both
        // parameters are unchanged with no forced run. For example, changed 0 with an unchanged
        // navAction gives dirty 2 | 0x10 = 18, so the body is skipped.
        if ((dirtyWithDefault & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            viewModel = _viewModel;
        } else {
            $composer.startDefaults();
            int $dirty;
            // On a restart whose defaults are still valid, the defaults group is skipped and the
            // view model handed back by the restart lambda is reused instead of being looked up
            // again.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                viewModel = _viewModel;
                // Clearing bits 0x70 drops the view model slot once its value is settled, so only
                // navAction's bits feed the calls below.
                $dirty = dirtyWithDefault & ~0x70;
            } else {
                // Default argument: the view model comes from the current ViewModelStoreOwner
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer,
                        LocalViewModelStoreOwner.$stable);
                // Without an owner there is nowhere to store the view model, so composition fails
                // here.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory and the owner's creation extras (empty when the owner offers no
                // defaults) let ViewModelKt.viewModel return the instance the owner already holds
                // or create one; the key is null.
                androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current, $composer, 0);
                $composer.startReplaceableGroup(1729797275);
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(DestinationFormatFiltersErrorViewModel.class, current, null,
                        factory, extras, $composer, 36936, 0);
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                viewModel = (DestinationFormatFiltersErrorViewModel) created;
                $dirty = dirtyWithDefault & ~0x70;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-740697377, $dirty, -1, "com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersError (DestinationFormatFiltersError.kt:39)");
            }
            // Mask 7 leaves the last three arguments at their defaults, so the local lifecycle
            // owner is used and the flow is collected only while that lifecycle is at least
            // started.
            State state = FlowExtKt.collectAsStateWithLifecycle(viewModel.getFilterState(), (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, $composer, 0, 7);
            $composer.startReplaceGroup(-1633490746);
            boolean changedInstance = $composer.changedInstance(viewModel);
            int navActionBits = $dirty & 0xe;
            // The collector is rebuilt when the view model instance changes or navAction's slot
            // reads 4 (changed); otherwise the remembered one is reused.
            boolean invalid = changedInstance | navActionBits == 4;
            Object collector = $composer.rememberedValue();
            if (invalid || collector == Composer.Companion.getEmpty()) {
                collector = new FormatFiltersErrorCollector(viewModel, navAction);
                $composer.updateRememberedValue(collector);
            }
            Function2 collectorBlock = (Function2) collector;
            $composer.endReplaceGroup();
            // Because the effect is keyed on navAction only, it relaunches when navAction changes.
            // A rebuilt block with the same navAction does not restart the running coroutine.
            EffectsKt.LaunchedEffect(navAction, collectorBlock, $composer, navActionBits);
            DestinationFormatFiltersBottomSheetUiState value = (DestinationFormatFiltersBottomSheetUiState) state.getValue();
            $composer.startReplaceGroup(5004770);
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object toggle = $composer.rememberedValue();
            // The function reference is remembered per view model instance, so onClick stays the
            // same object across recompositions and FormatErrorContent can treat it as unchanged.
            if (viewModelChanged || toggle == Composer.Companion.getEmpty()) {
                FunctionReferenceAdapter toggleReference = new FunctionReferenceAdapter(1, viewModel,
                        DestinationFormatFiltersErrorViewModel.class, "toggleFormatFilter",
                        "toggleFormatFilter$navigation_release(Lcom/mirarel/nextory/models/globalfilters/FormatFilter;)V",
                        0, 19);
                $composer.updateRememberedValue(toggleReference);
                toggle = toggleReference;
            }
            KFunction toggleFunction = (KFunction) toggle;
            $composer.endReplaceGroup();
            // Shifting by 3 moves navAction's bits from slot 0 here to slot 1 of
            // FormatErrorContent, where navAction is the second parameter. For example, unchanged
            // 0b0010 << 3 = 0x10. The state and onClick slots stay 0, so the callee compares those
            // itself.
            FormatErrorContent(value, navAction, (Function1) toggleFunction, $composer, $dirty << 3 & 0x70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved view model, so a rerun takes the skipped-defaults
            // path and keeps the same instance.
            scope.updateScope(new ScopeRestartLambda(navAction, viewModel, changed, 7));
        }
    }

    public static final void FormatErrorContent(
        final DestinationFormatFiltersBottomSheetUiState state,
        final NavigationActionRef navAction,
        final Function1 onClick,
        Composer composer,
        final int changed
    ) {
        Composer $composer = composer.startRestartGroup(2099289999);
        int $dirty;
        // Each parameter owns a three-bit slot (bits 1–3, 4–6, 7–9). A slot the caller left at 0
        // is filled by comparing instances, and the higher value means changed.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.changedInstance(navAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 147 (0x93) is the force bit plus the low bit of all three slots; 146 means all
        // three are unchanged and no run is forced.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2099289999, $dirty, -1, "com.mirarel.nextory.navigation.error.formatfilters.FormatErrorContent (DestinationFormatFiltersError.kt:60)");
            }
            // The sheet body is a remembered composable lambda that captures state, onClick and
            // navAction; BottomSheet gets null as its first argument.
            BottomSheetKt.BottomSheet(null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(-1490938325, true, new FormatErrorContent2(state, onClick, navAction), $composer, 54), $composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registered after the group ends so Compose can call FormatErrorContent again with
            // the same three arguments and the original changed flags.
            scope.updateScope(new TripleScopeRestartLambda(changed, 13, state, navAction, onClick, false));
        }
    }
}
