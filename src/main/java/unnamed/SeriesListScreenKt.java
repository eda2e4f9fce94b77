/*
 * Renders the list of series. SeriesListRoute obtains the view model, starts a filter-applying
 * effect once, collects the view model's state flow with the lifecycle, tracks the screen, and
 * passes the current SeriesListUiState to SeriesListScreen. SeriesListScreen lays out a Scaffold
 * with a top bar holding the back action and formatted headline, plus a content area showing the
 * state. Both functions follow Compose's restart-group protocol: they record per parameter whether
 * the argument changed, skip the body when nothing did, and register a restart scope built from
 * the same arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.ScaffoldKt;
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
import com.mirarel.nextory.serieslist.SeriesListViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public abstract class SeriesListScreenKt {
    public static final void SeriesListRoute(final WindowSizeClass windowSizeClass, final FilterSet searchFilters, final NavHostFunctionReference navBack, final Function1 onSeriesClick, SeriesListViewModel seriesListViewModel, Composer composer, final int i) {
        SeriesListViewModel seriesListViewModel2;
        int i2;
        int i3;
        boolean z;
        int i5;
        int i7;
        int i8;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(onSeriesClick, "onSeriesClick");
        Composer startRestartGroup = composer.startRestartGroup(-1413268533);
        // Each parameter owns a three-bit slot in the changed flags, from bit 1 upward. When the
        // caller left a slot at 0, the composer compares the argument itself and writes 4 for
        // changed or 2 for unchanged into windowSizeClass's slot.
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(windowSizeClass)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }
        // searchFilters sits in bits 4 to 6 (16 unchanged, 32 changed); with bit 64 set, the
        // comparison is by instance rather than by equals.
        if ((i & 48) == 0) {
            if ((i & 64) == 0) {
                z = startRestartGroup.changed(searchFilters);
            } else {
                z = startRestartGroup.changedInstance(searchFilters);
            }
            if (z) {
                i5 = 32;
            } else {
                i5 = 16;
            }
            i2 |= i5;
        }
        // navBack and, below, onSeriesClick are compared by instance, writing 128 or 256 and 1024
        // or 2048.
        if ((i & 384) == 0) {
            if (startRestartGroup.changedInstance(navBack)) {
                i7 = 256;
            } else {
                i7 = 128;
            }
            i2 |= i7;
        }
        if ((i & 3072) == 0) {
            if (startRestartGroup.changedInstance(onSeriesClick)) {
                i8 = 2048;
            } else {
                i8 = 1024;
            }
            i2 |= i8;
        }
        // The view-model slot (8192 and 16384) is marked unchanged without any comparison when the
        // caller gave no information.
        if ((i & 24576) == 0) {
            i2 |= 8192;
        }
        // Skip only when no parameter changed since the last composition
        if ((i2 & 9363) == 9362 && startRestartGroup.getSkipping()) {
            // Worked case: every slot unchanged gives 2|16|128|1024|8192 = 9362 under the mask,
            // which also covers bit 0. A changed windowSizeClass writes 4 instead of 2, so the
            // masked value drops to 9360 and the body runs.
            startRestartGroup.skipToGroupEnd();
            seriesListViewModel2 = seriesListViewModel;
        } else {
            startRestartGroup.startDefaults();
            // Defaults are computed when bit 0 is clear or the composer marks defaults invalid. In
            // that case the passed view model is replaced by one from the Hilt factory of the
            // current ViewModelStoreOwner, so the same owner yields the same instance across
            // recompositions.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in the composition, the route cannot resolve a
                // view model and throws.
                if (current != null) {
                    androidx.lifecycle.ViewModelProvider.Factory a = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 0);
                    startRestartGroup.startReplaceableGroup(1729797275);
                    ViewModel viewModel = ViewModelKt.viewModel(SeriesListViewModel.class, current, null, a, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, startRestartGroup, 36936, 0);
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    seriesListViewModel2 = (SeriesListViewModel) viewModel;
                    // Mask -57345 clears bits 13 to 15, so the unconditional unchanged mark on the
                    // view-model slot does not carry over to the resolved instance.
                    i2 &= -57345;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            } else {
                // Recomposition with valid defaults keeps the passed view model and clears the
                // same slot bits.
                startRestartGroup.skipToGroupEnd();
                i2 &= -57345;
                seriesListViewModel2 = seriesListViewModel;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1413268533, i2, -1, "com.mirarel.nextory.serieslist.SeriesListRoute (SeriesListScreen.kt:48)");
            }
            Unit unit = Unit.INSTANCE;
            startRestartGroup.startReplaceGroup(-1633490746);
            // The applier block is rebuilt only when the view-model instance changes, when the
            // filters slot reads 32, or when bit 64 is set and the filters instance differs. With
            // the slot at 16, bit 64 clear and the same view model, the remembered block is
            // reused.
            boolean changedInstance = startRestartGroup.changedInstance(seriesListViewModel2) | ((i2 & 112) == 32 || ((i2 & 64) != 0 && startRestartGroup.changedInstance(searchFilters)));
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = ActiveFiltersApplierKt.ActiveFiltersApplier(seriesListViewModel2, searchFilters);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            // Keyed on Unit, the effect starts once when the route enters composition and is not
            // restarted when a rebuilt block is remembered.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, startRestartGroup, 6);
            // Default mask 7 makes the three null arguments take their defaults, so collection
            // follows the local lifecycle owner.
            final State viewState = FlowExtKt.collectAsStateWithLifecycle(seriesListViewModel2.getState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7);
            TrackScreenKt.TrackScreen("List of series", null, false, null, startRestartGroup, 6, 14);
            // Reading the State here subscribes this restart group, so each new state recomposes
            // the route and passes the new value down.
            SeriesListUiState value = (SeriesListUiState) viewState.getValue();
            startRestartGroup.startReplaceGroup(-1633490746);
            // The click adapter is rebuilt when the view-model instance changes or onSeriesClick's
            // slot reads 2048.
            boolean z2 = startRestartGroup.changedInstance(seriesListViewModel2) | ((i2 & 7168) == 2048);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new SeriesClick(onSeriesClick);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceGroup();
            // Flags for the callee: windowSizeClass keeps bits 1 to 3, and navBack's slot is
            // shifted by 3 from bits 7-9 into bits 10-12, where onBackClick sits (256 becomes
            // 2048). The state and click slots stay 0, so SeriesListScreen compares them itself.
            SeriesListScreen(windowSizeClass, value, (Function2) rememberedValue2, navBack, startRestartGroup, ((i2 << 3) & 7168) | (i2 & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the scope gets the original flags and the resolved view model rather than the argument.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FontVariantsUpdateScope((Object) windowSizeClass, (Object) searchFilters, (Object) navBack, (Object) onSeriesClick, (Object) seriesListViewModel2, i, 16));
        }
    }

    public static final void SeriesListScreen(final WindowSizeClass windowSizeClass, final SeriesListUiState seriesListViewState, final Function2 onSeriesClick, final NavHostFunctionReference onBackClick, Composer composer, final int i) {
        int i2;
        int i3;
        int i4;
        int i5;
        int i7;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(seriesListViewState, "viewState");
        Intrinsics.checkNotNullParameter(onSeriesClick, "onSeriesClick");
        Composer startRestartGroup = composer.startRestartGroup(1082866413);
        boolean z = false;
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(windowSizeClass)) {
                i5 = 4;
            } else {
                i5 = 2;
            }
            i2 = i | i5;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.changedInstance(seriesListViewState)) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            i2 |= i4;
        }
        if ((i & 384) == 0) {
            if (startRestartGroup.changedInstance(onSeriesClick)) {
                i3 = 256;
            } else {
                i3 = 128;
            }
            i2 |= i3;
        }
        if ((i & 3072) == 0) {
            if (startRestartGroup.changedInstance(onBackClick)) {
                z = true;
            }
            if (z) {
                i7 = 2048;
            } else {
                i7 = 1024;
            }
            i2 |= i7;
        }
        // Same four-slot scheme as the route: the unchanged marks 2, 16, 128 and 1024 sum to 1170,
        // and mask 1171 also requires bit 0 to be clear before the body may be skipped.
        if ((i2 & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1082866413, i2, -1, "com.mirarel.nextory.serieslist.SeriesListScreen (SeriesListScreen.kt:77)");
            }
            // The headline is the string resource formatted with the state's title, resolved on
            // each composition that runs the body.
            String stringResource2 = StringResources_androidKt.stringResource(R.string.search_series_results_headline, new Object[]{seriesListViewState.title}, startRestartGroup, 0);
            // The scaffold gets the safe-drawing insets narrowed by ComposeJvm.only_bOOhFvg with
            // ComposeJvm.getTop_JoeWqyM.
            WindowInsets safeDrawing = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, startRestartGroup, 6);
            WindowInsetsSides.Companion companion = WindowInsetsSides.Companion;
            WindowInsets only = ComposeJvm.only_bOOhFvg(safeDrawing, ComposeJvm.getTop_JoeWqyM());
            // Both slots are remembered composable lambdas under fixed keys. The top bar is built
            // from the size class, back action and headline; the content is built from the state,
            // size class and click callback.
            ComposeJvm.Scaffold_TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1561063601, true, SeriesListTopBarKt.seriesListTopBar(windowSizeClass, onBackClick, stringResource2), startRestartGroup, 54), null, null, null, 0, 0L, 0L, only, (Function3) ComposableLambdaKt.rememberComposableLambda(667289148, true, new SeriesListContentItem(seriesListViewState, windowSizeClass, onSeriesClick), startRestartGroup, 54), startRestartGroup, 805306416, 253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemeCollectionItemScopeUpdate(i, 11, windowSizeClass, seriesListViewState, onSeriesClick, onBackClick));
        }
    }

    /** A tap on a series in the list (series, position): the series goes to onSeriesClick. */
    static final class SeriesClick implements Function2<Object, Object, kotlin.Unit> {
        private final Function1 onSeriesClick;

        SeriesClick(Function1 onSeriesClick) {
            this.onSeriesClick = onSeriesClick;
        }

        /**
         * Dropping the position adapts the route's one-argument callback to the two-argument click
         * that SeriesListScreen takes.
         */
        @Override
        public kotlin.Unit invoke(Object series, Object position) {
            this.onSeriesClick.invoke(series);
            return kotlin.Unit.INSTANCE;
        }
    }
}
