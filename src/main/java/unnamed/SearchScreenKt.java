/*
 * Builds the search screen in Jetpack Compose. SearchRoute obtains a SearchScreenViewModel,
 * collects its UI state and the active filters of an ActiveFiltersViewModel, copies those filters
 * into the view model, and wraps view-model methods and navigation callbacks in remembered
 * callable objects. It passes the state and those callables to SearchScreen, which lays out a
 * Scaffold whose top bar and body are composable lambdas capturing them. Both functions follow the
 * Compose restart-group protocol: dirty bits built from the $changed masks decide whether the body
 * may be skipped, and a registered restart lambda re-invokes the function with the same arguments
 * on recomposition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.search.SearchScreenViewModel;
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Has no fields; everything that must survive recomposition is kept in the Composer's remembered
 * slots by the two functions below.
 */
public abstract class SearchScreenKt {
    /**
     * $changed carries three bits per parameter starting at bit 1 (windowSizeClass in bits 1–3,
     * navActionRef in bits 4–6, and so on up to viewModel in bits 28–30), and bit 0 decides
     * whether the view-model default block has to run.
     */
    public static final void SearchRoute(final WindowSizeClass windowSizeClass, final NavigationActionRef navActionRef, final Function1 onItemClick, final NavigationActions navActions, final NavigationActions2 onNavigateToAlphabeticFilter, final NavigationActionReference onNavigateToFilterDialog, final NavigationActions onNavigateToFilters, final Function3 showAllProducts, final ActiveFiltersViewModel filtersViewModel, SearchScreenViewModel viewModel, Composer composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNull(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNull(onItemClick, "onItemClick");
        Intrinsics.checkNotNull(showAllProducts, "showAllProducts");
        // Opens the restart group under a fixed key; both the skip branch and the run branch reach
        // the endRestartGroup call below, so the group is always closed.
        Composer $composer = composer.startRestartGroup(1579676736);
        // A slot whose bits are 0 is uncertain and gets compared here: for windowSizeClass, 4
        // marks a changed value and 2 an equal one; a slot the caller already filled is kept as
        // given.
        if (($changed & 6) == 0) {
            $dirty = (($composer.changed(windowSizeClass) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        int $dirty2 = $dirty;
        // Function-typed and object parameters are compared by identity with changedInstance, each
        // setting the higher bit of its pair for different or the lower bit for same.
        if (($changed & 48) == 0) {
            $dirty2 |= $composer.changedInstance(navActionRef) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= $composer.changedInstance(onItemClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty2 |= $composer.changedInstance(navActions) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty2 |= $composer.changedInstance(onNavigateToAlphabeticFilter) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty2 |= $composer.changedInstance(onNavigateToFilterDialog) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty2 |= $composer.changedInstance(onNavigateToFilters) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty2 |= $composer.changedInstance(showAllProducts) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            // Bit 27 picks the comparison for filtersViewModel: clear means equals-based changed,
            // set means identity-based changedInstance; the result sets bit 26 (different) or bit
            // 25 (same).
            $dirty2 |= (($changed & 134217728) == 0 ? $composer.changed(filtersViewModel) : $composer.changedInstance(filtersViewModel)) ? 67108864 : 33554432;
        }
        // viewModel is not compared; when the caller left its slot uncertain, bit 28 simply marks
        // it as the same value.
        if (($changed & 805306368) == 0) {
            $dirty2 |= 268435456;
        }
        int $dirty3 = $dirty2;
        // Skips only when bit 0 is clear and every slot has its 'same' bit: the mask 306783379
        // selects bit 0 plus the lowest bit of each of the ten slots, and 306783378 is that mask
        // without bit 0. Example: if onItemClick changed, bit 8 is set instead of bit 7, the
        // masked value differs, and the body runs.
        if (($dirty3 & 306783379) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default-value evaluation, and
            // getDefaultsInvalid reports when the stored defaults must be computed again.
            $composer.startDefaults();
            // Runs when bit 0 of $changed is clear or the stored defaults are invalid; this branch
            // then overwrites the viewModel argument whatever the caller passed.
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                // No view model was passed in: obtain one from the current ViewModelStoreOwner
                $composer.startReplaceableGroup(1890788296);
                // The owner comes from the LocalViewModelStoreOwner composition local; with none
                // provided, composition stops with IllegalStateException instead of going on with
                // a null owner.
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelStoreOwner viewModelStoreOwner = currentOwner;
                // The Hilt factory is built for this owner so the view model gets its injected
                // dependencies; a view model already in the owner's store is returned rather than
                // created again.
                androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, $composer, 0);
                $composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; any other owner falls
                // back to CreationExtras.Empty.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel createdViewModel = ViewModelKt.viewModel(SearchScreenViewModel.class, viewModelStoreOwner, null, factory, extras, $composer, 36936, 0);
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                viewModel = (SearchScreenViewModel) createdViewModel;
                // Clears bits 28–30, the viewModel slot, in both branches, so later checks treat
                // it as uncertain instead of relying on the mark set earlier.
                $dirty3 &= -1879048193;
            } else {
                // When defaults are still valid, the default computation is skipped and viewModel
                // keeps the value passed in; the restart lambda at the end passes back the one
                // resolved on the previous pass.
                $composer.skipToGroupEnd();
                $dirty3 &= -1879048193;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1579676736, $dirty3, -1, "com.mirarel.nextory.search.SearchRoute (SearchScreen.kt:61)");
            }
            // UI state is turned into a State read in this scope, so a new value recomposes this
            // body.
            State uiState = LifecycleFlowKt.rememberStateWithLifecycle(viewModel.getUiState(), $composer);
            // Active filters are collected lifecycle-aware; the three nulls leave lifecycle owner,
            // minimum state and coroutine context to the library defaults.
            State filtersState = FlowExtKt.collectAsStateWithLifecycle(filtersViewModel.getActiveFilters(), (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, $composer, 0, 7);
            FilterSet filters = (FilterSet) filtersState.getValue();
            // A null filter set fails here with an exception instead of reaching the view model.
            Intrinsics.checkNotNull(filters, "filters");
            // Written during composition, so each time this body runs the view model's
            // appliedFilters is set to the currently collected FilterSet, keeping both view models
            // aligned before the UI state is read.
            viewModel.getAppliedFilters().setValue(filters);
            SearchScreenViewState viewState = (SearchScreenViewState) uiState.getValue();
            // Each of the nine blocks below follows one pattern: read the next remembered slot and
            // build a new callable only if viewModel is a different instance or the slot is empty,
            // so the callbacks keep their identity across recompositions and SearchScreen can see
            // them as unchanged. Remembered slots are positional, so the blocks must keep their
            // order.
            $composer.startReplaceGroup(5004770);
            boolean changedInstance = $composer.changedInstance(viewModel);
            Object restartQueryRef = $composer.rememberedValue();
            if (changedInstance || restartQueryRef == Composer.Companion.getEmpty()) {
                // Arity-1 bound reference to viewModel.onRestartQuery(String), described by its
                // name and JVM signature.
                restartQueryRef = new ViewModelActionFunction(1, viewModel, SearchScreenViewModel.class, "onRestartQuery", "onRestartQuery(Ljava/lang/String;)V", 0, 11);
                $composer.updateRememberedValue(restartQueryRef);
            }
            KFunction onRestartQueryFunction = (KFunction) restartQueryRef;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean changedInstance2 = $composer.changedInstance(viewModel);
            Object queryChangedRef = $composer.rememberedValue();
            if (changedInstance2 || queryChangedRef == Composer.Companion.getEmpty()) {
                queryChangedRef = new ViewModelActionFunction(1, viewModel, SearchScreenViewModel.class, "onQueryChanged", "onQueryChanged(Ljava/lang/String;)V", 0, 12);
                $composer.updateRememberedValue(queryChangedRef);
            }
            KFunction onQueryChangedFunction = (KFunction) queryChangedRef;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean changedInstance3 = $composer.changedInstance(viewModel);
            Object clearQueryRef = $composer.rememberedValue();
            if (changedInstance3 || clearQueryRef == Composer.Companion.getEmpty()) {
                // Arity-0 wrapper for onClearQuery(), used later as a Function0.
                clearQueryRef = new ViewModelActionRunner(0, viewModel, SearchScreenViewModel.class, "onClearQuery", "onClearQuery()V", 0, 5);
                $composer.updateRememberedValue(clearQueryRef);
            }
            KFunction onClearQueryFunction = (KFunction) clearQueryRef;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean changedInstance4 = $composer.changedInstance(viewModel);
            Object deleteEntryRef = $composer.rememberedValue();
            if (changedInstance4 || deleteEntryRef == Composer.Companion.getEmpty()) {
                deleteEntryRef = new ViewModelActionFunction(1, viewModel, SearchScreenViewModel.class, "deleteSearchHistoryEntry", "deleteSearchHistoryEntry(Ljava/lang/String;)V", 0, 13);
                $composer.updateRememberedValue(deleteEntryRef);
            }
            KFunction onDeleteEntryFunction = (KFunction) deleteEntryRef;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean changedInstance5 = $composer.changedInstance(viewModel);
            Object deleteAllRef = $composer.rememberedValue();
            if (changedInstance5 || deleteAllRef == Composer.Companion.getEmpty()) {
                deleteAllRef = new ViewModelActionRunner(0, viewModel, SearchScreenViewModel.class, "deleteAllSearchHistoryEntries", "deleteAllSearchHistoryEntries()V", 0, 6);
                $composer.updateRememberedValue(deleteAllRef);
            }
            KFunction onDeleteAllFunction = (KFunction) deleteAllRef;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean changedInstance6 = $composer.changedInstance(viewModel);
            Object dismissTooltipRef = $composer.rememberedValue();
            if (changedInstance6 || dismissTooltipRef == Composer.Companion.getEmpty()) {
                dismissTooltipRef = new ViewModelActionRunner(0, viewModel, SearchScreenViewModel.class, "onDismissSortAndFilterTooltip", "onDismissSortAndFilterTooltip()V", 0, 7);
                $composer.updateRememberedValue(dismissTooltipRef);
            }
            KFunction onDismissTooltipFunction = (KFunction) dismissTooltipRef;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean changedInstance7 = $composer.changedInstance(viewModel);
            Object toggleFormatRef = $composer.rememberedValue();
            if (changedInstance7 || toggleFormatRef == Composer.Companion.getEmpty()) {
                // Arity 2 because toggleFormatFilter takes a FormatFilter and a String, so it is
                // exposed as a Function2.
                toggleFormatRef = new ViewModelActionBiFunction(2, viewModel, SearchScreenViewModel.class, "toggleFormatFilter", "toggleFormatFilter(Lcom/mirarel/nextory/models/globalfilters/FormatFilter;Ljava/lang/String;)V", 0, 10);
                $composer.updateRememberedValue(toggleFormatRef);
            }
            KFunction onToggleFormatFunction = (KFunction) toggleFormatRef;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean changedInstance8 = $composer.changedInstance(viewModel);
            Object toggleLanguageRef = $composer.rememberedValue();
            if (changedInstance8 || toggleLanguageRef == Composer.Companion.getEmpty()) {
                toggleLanguageRef = new ViewModelActionBiFunction(2, viewModel, SearchScreenViewModel.class, "toggleLanguageFilter", "toggleLanguageFilter(Lcom/mirarel/nextory/models/globalfilters/LanguageFilter;Ljava/lang/String;)V", 0, 11);
                $composer.updateRememberedValue(toggleLanguageRef);
            }
            KFunction onToggleLanguageFunction = (KFunction) toggleLanguageRef;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean changedInstance9 = $composer.changedInstance(viewModel);
            Object reloadEditorialRef = $composer.rememberedValue();
            if (changedInstance9 || reloadEditorialRef == Composer.Companion.getEmpty()) {
                // reloadEditorial takes an int, as its (I)V signature shows, so this wrapper is
                // used as a Function1 over that int.
                reloadEditorialRef = new ViewModelActionFunction(1, viewModel, SearchScreenViewModel.class, "reloadEditorial", "reloadEditorial(I)V", 0, 14);
                $composer.updateRememberedValue(reloadEditorialRef);
            }
            KFunction reloadEditorialFunction = (KFunction) reloadEditorialRef;
            $composer.endReplaceGroup();
            // The remembered KFunction objects are cast to the plain FunctionN interfaces
            // SearchScreen expects, so each wrapper must also implement the matching interface or
            // the cast throws.
            Function1 onRestartQuery = (Function1) onRestartQueryFunction;
            Function1 onQueryChanged = (Function1) onQueryChangedFunction;
            $composer.startReplaceGroup(-1633490746);
            // Isolates bits 25–27, the filtersViewModel slot; exactly 67108864 (bit 26) means the
            // slot was marked different.
            int filtersDirty = $dirty3 & 234881024;
            // Rebuild when filtersViewModel is marked different, or when its slot has bit 27 set
            // and the identity check reports a new instance, or when viewModel is a new instance;
            // the non-short-circuit | makes the viewModel check run in every case.
            boolean invalid = (filtersDirty == 67108864 || ($dirty3 & 134217728) != 0 && $composer.changedInstance(filtersViewModel)) | $composer.changedInstance(viewModel);
            Object loadMoreValue = $composer.rememberedValue();
            if (invalid || loadMoreValue == Composer.Companion.getEmpty()) {
                // onLoadMore captures both view models, which is why both are its rebuild keys.
                loadMoreValue = new EventHandlerLambda(7, filtersViewModel, viewModel);
                $composer.updateRememberedValue(loadMoreValue);
            }
            Function2 onLoadMore = (Function2) loadMoreValue;
            $composer.endReplaceGroup();
            Function0 onClearQuery = (Function0) onClearQueryFunction;
            $composer.startReplaceGroup(-1746271574);
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            // Bits 7–9 hold onItemClick's slot and bits 13–15 onNavigateToAlphabeticFilter's; 256
            // and 16384 are their 'different' bits. Example: a new onItemClick lambda sets bit 8,
            // itemClickDirty becomes 256, and the handler is rebuilt around it.
            int itemClickDirty = $dirty3 & 896;
            int alphabeticFilterDirty = $dirty3 & 57344;
            boolean invalid2 = viewModelChanged | itemClickDirty == 256 | alphabeticFilterDirty == 16384;
            Object itemClickValue = $composer.rememberedValue();
            if (invalid2 || itemClickValue == Composer.Companion.getEmpty()) {
                // Click handler over the view model and both navigation callbacks, exposed as a
                // Function2.
                itemClickValue = SearchScreenPartsKt.ListStateLambda(viewModel, onItemClick, onNavigateToAlphabeticFilter, 8);
                $composer.updateRememberedValue(itemClickValue);
            }
            Function2 onItemClick2 = (Function2) itemClickValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1633490746);
            boolean viewModelChanged2 = $composer.changedInstance(viewModel);
            // Bits 16–18 are onNavigateToFilterDialog's slot; 131072 (bit 17) marks it different.
            int filterDialogDirty = $dirty3 & 458752;
            boolean invalid3 = viewModelChanged2 | filterDialogDirty == 131072;
            Object listItemActionValue = $composer.rememberedValue();
            if (invalid3 || listItemActionValue == Composer.Companion.getEmpty()) {
                // Exposed as a Function3; it captures viewModel and the filter-dialog navigation,
                // which are exactly its rebuild keys.
                listItemActionValue = new ActionLambda4(9, viewModel, onNavigateToFilterDialog);
                $composer.updateRememberedValue(listItemActionValue);
            }
            Function3 onListItemAction = (Function3) listItemActionValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1746271574);
            // Same keys as the handler above because this Function4 captures the same three
            // values; if a captured value were left out of the keys, the old callback would keep
            // using the previous value.
            boolean invalid4 = itemClickDirty == 256 | $composer.changedInstance(viewModel) | alphabeticFilterDirty == 16384;
            Object productListValue = $composer.rememberedValue();
            if (invalid4 || productListValue == Composer.Companion.getEmpty()) {
                productListValue = new SearchItemClickHandler(viewModel, onItemClick, onNavigateToAlphabeticFilter);
                $composer.updateRememberedValue(productListValue);
            }
            Function4 onItemClick3 = (Function4) productListValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1633490746);
            // Keyed on viewModel and the filter-dialog navigation, the two values
            // ListActionCallback captures.
            boolean invalid5 = $composer.changedInstance(viewModel) | filterDialogDirty == 131072;
            Object cutoutListValue = $composer.rememberedValue();
            if (invalid5 || cutoutListValue == Composer.Companion.getEmpty()) {
                cutoutListValue = new ListActionCallback(viewModel, onNavigateToFilterDialog, 1);
                $composer.updateRememberedValue(cutoutListValue);
            }
            Function4 handleCutoutListActions = (Function4) cutoutListValue;
            $composer.endReplaceGroup();
            Function1 onDeleteEntry = (Function1) onDeleteEntryFunction;
            Function0 onDeleteAll = (Function0) onDeleteAllFunction;
            $composer.startReplaceGroup(-1746271574);
            // Also keyed on uiState: changed compares the State holder object itself, not its
            // current value, so a new value inside the same State does not rebuild this callback.
            boolean invalid6 = (filtersDirty == 67108864 || ($dirty3 & 134217728) != 0 && $composer.changedInstance(filtersViewModel)) | $composer.changed(uiState) | $composer.changedInstance(viewModel);
            Object searchListValue = $composer.rememberedValue();
            if (invalid6 || searchListValue == Composer.Companion.getEmpty()) {
                searchListValue = SearchScreenPartsKt.SwitchLambda2(filtersViewModel, viewModel, uiState, 25);
                $composer.updateRememberedValue(searchListValue);
            }
            Function1 searchListUiAction = (Function1) searchListValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1746271574);
            boolean invalid7 = $composer.changed(uiState) | (filtersDirty == 67108864 || ($dirty3 & 134217728) != 0 && $composer.changedInstance(filtersViewModel)) | $composer.changedInstance(viewModel);
            Object uiActionValue = $composer.rememberedValue();
            if (invalid7 || uiActionValue == Composer.Companion.getEmpty()) {
                // Captures the same three values as the block above and uses the same keys, only
                // checked in a different order.
                uiActionValue = new UiActionLambda(viewModel, filtersViewModel, uiState, 23);
                $composer.updateRememberedValue(uiActionValue);
            }
            Function0 uiAction = (Function0) uiActionValue;
            $composer.endReplaceGroup();
            Function0 onDismissTooltip = (Function0) onDismissTooltipFunction;
            Function2 onToggleFormat = (Function2) onToggleFormatFunction;
            Function2 onToggleLanguage = (Function2) onToggleLanguageFunction;
            Function1 reloadEditorial = (Function1) reloadEditorialFunction;
            // SearchScreen takes viewState as its first parameter, so every route slot moves up
            // one slot of three bits. Example: windowSizeClass in bits 1–3 lands in bits 4–6, and
            // the 1008 mask forwards it and navActionRef; viewState's own slot stays 0, leaving it
            // for SearchScreen to compare.
            int shiftedDirty = $dirty3 << 3;
            // The second mask forwards three more known states: navActions (bits 10–12) into
            // onNavigateAsNewBackStack's slot through the shift, showAllProducts (bits 22–24) into
            // bits 4–6 through >> 18, and onNavigateToFilters (bits 19–21) into bits 16–18 through
            // >> 3. Parameters without forwarded bits, including every remembered callback, arrive
            // uncertain.
            SearchScreen(viewState, windowSizeClass, navActionRef, onRestartQuery, onQueryChanged, onLoadMore, onClearQuery, onItemClick2, onListItemAction, onItemClick3, handleCutoutListActions, showAllProducts, onDeleteEntry, onDeleteAll, navActions, onNavigateToFilters, searchListUiAction, uiAction, onDismissTooltip, onToggleFormat, onToggleLanguage, reloadEditorial, $composer, shiftedDirty & 1008, shiftedDirty & 57344 | $dirty3 >> 18 & 112 | $dirty3 >> 3 & 458752, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // lambda then re-invokes SearchRoute with the same arguments, including the viewModel
        // resolved on this pass, and the original $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdateLambda(windowSizeClass, navActionRef, onItemClick, navActions, onNavigateToAlphabeticFilter, onNavigateToFilterDialog, onNavigateToFilters, showAllProducts, filtersViewModel, viewModel, $changed));
        }
    }

    /**
     * Twenty-two parameters need three changed masks at ten slots each: $changed covers uiState
     * through handleProductListActions, $changed1 handleCutoutListActions through onToggleFormat,
     * and $changed2 only onToggleLanguage and reloadEditorial.
     */
    public static final void SearchScreen(final SearchScreenViewState uiState, final WindowSizeClass windowSizeClass, final NavigationActionRef onNavigateToPreviousScreen, final Function1 onRestartQuery, final Function1 onQueryChanged, final Function2 onLoadMore, final Function0 onClearQuery, final Function2 onItemClick, final Function3 onListItemAction, final Function4 handleProductListActions, final Function4 handleCutoutListActions, final Function3 showAllProducts, final Function1 onDeleteEntry, final Function0 onDeleteAll, final NavigationActions onNavigateAsNewBackStack, final NavigationActions onNavigateToFilters, final Function1 searchListUiAction, final Function0 uiAction, final Function0 onDismissSortAndFilterTooltip, final Function2 onToggleFormat, final Function2 onToggleLanguage, final Function1 reloadEditorial, Composer composer, final int $changed, final int $changed1, final int $changed2) {
        int $dirty;
        int $dirty1 = $changed1;
        int $dirty2 = $changed2;
        Composer $composer = composer.startRestartGroup(1504231381);
        if (($changed & 6) == 0) {
            // uiState is compared by identity, while windowSizeClass below uses equals-based
            // changed, so an equal but newly created size class does not count as a change.
            $dirty = (($composer.changedInstance(uiState) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(windowSizeClass) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onNavigateToPreviousScreen) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onRestartQuery) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onQueryChanged) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onLoadMore) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onClearQuery) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onListItemAction) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(handleProductListActions) ? 536870912 : 268435456;
        }
        int $dirty3 = $dirty;
        // Slot positions start again at bit 1 in $changed1 and $changed2, each int holding its own
        // group of parameters.
        if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.changedInstance(handleCutoutListActions) ? 4 : 2;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= $composer.changedInstance(showAllProducts) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            $dirty1 |= $composer.changedInstance(onDeleteEntry) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer.changedInstance(onDeleteAll) ? 2048 : 1024;
        }
        if (($changed1 & 24576) == 0) {
            $dirty1 |= $composer.changedInstance(onNavigateAsNewBackStack) ? 16384 : 8192;
        }
        if (($changed1 & 196608) == 0) {
            $dirty1 |= $composer.changedInstance(onNavigateToFilters) ? 131072 : 65536;
        }
        if (($changed1 & 1572864) == 0) {
            $dirty1 |= $composer.changedInstance(searchListUiAction) ? 1048576 : 524288;
        }
        if (($changed1 & 12582912) == 0) {
            $dirty1 |= $composer.changedInstance(uiAction) ? 8388608 : 4194304;
        }
        if (($changed1 & 100663296) == 0) {
            $dirty1 |= $composer.changedInstance(onDismissSortAndFilterTooltip) ? 67108864 : 33554432;
        }
        if (($changed1 & 805306368) == 0) {
            $dirty1 |= $composer.changedInstance(onToggleFormat) ? 536870912 : 268435456;
        }
        if (($changed2 & 6) == 0) {
            $dirty2 |= $composer.changedInstance(onToggleLanguage) ? 4 : 2;
        }
        if (($changed2 & 48) == 0) {
            $dirty2 |= $composer.changedInstance(reloadEditorial) ? 32 : 16;
        }
        int $dirty14 = $dirty2;
        // The body runs if any of the 22 slots lacks its 'same' bit or the composer is not
        // skipping; $changed2 has only two slots, so its mask shrinks to 19 (bits 0, 1 and 4) and
        // the expected value to 18.
        if (($dirty3 & 306783379) != 306783378 || ($dirty1 & 306783379) != 306783378 || ($dirty14 & 19) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1504231381, $dirty3, $dirty1, "com.mirarel.nextory.search.SearchScreen (SearchScreen.kt:231)");
            }
            // The focus manager is read from its composition local once per run and passed into
            // the body content.
            FocusManager focusManager = $composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // Only the top safe-drawing inset is applied to the scaffold
            WindowInsets insets = ComposeJvm.only_bOOhFvg(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, $composer, 6), ComposeJvm.getTop_JoeWqyM());
            // Scaffold gets two remembered composable lambdas: the top bar captures the query
            // callbacks, onLoadMore and back navigation, and the body captures the rest plus
            // focusManager; rememberComposableLambda reuses one lambda instance per key and
            // refreshes its captured values on each run.
            ComposeJvm.Scaffold_TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1478007705, true, new SearchTopBarContent(windowSizeClass, uiState, onRestartQuery, onQueryChanged, onLoadMore, onClearQuery, onNavigateToPreviousScreen), $composer, 54), null, null, null, 0, 0L, 0L, insets, (Function3) ComposableLambdaKt.rememberComposableLambda(1830085028, true, new SearchScreenContent3(uiState, windowSizeClass, onLoadMore, onQueryChanged, onDeleteEntry, onDeleteAll, showAllProducts, handleProductListActions, handleCutoutListActions, reloadEditorial, focusManager, onItemClick, onListItemAction, onNavigateAsNewBackStack, onNavigateToFilters, searchListUiAction, uiAction, onDismissSortAndFilterTooltip, onToggleFormat, onToggleLanguage), $composer, 54), $composer, 805306416, 253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and the composer allows skipping, so the previous output is kept as
            // it is.
            $composer.skipToGroupEnd();
        }
        // When this scope is invalidated, the restart lambda re-invokes SearchScreen with the same
        // arguments and all three changed masks.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchScreenRestarter(uiState, windowSizeClass, onNavigateToPreviousScreen, onRestartQuery, onQueryChanged, onLoadMore, onClearQuery, onItemClick, onListItemAction, handleProductListActions, handleCutoutListActions, showAllProducts, onDeleteEntry, onDeleteAll, onNavigateAsNewBackStack, onNavigateToFilters, searchListUiAction, uiAction, onDismissSortAndFilterTooltip, onToggleFormat, onToggleLanguage, reloadEditorial, $changed, $changed1, $changed2));
        }
    }
}
