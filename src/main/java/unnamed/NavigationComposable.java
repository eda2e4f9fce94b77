/*
 * Renders the products-list destination inside an animated navigation transition. It sets the
 * system bar appearance and wraps the content in a Box padded by insets collected from a
 * composition-local UI state. It then obtains a Hilt ActiveFiltersViewModel scoped to the
 * back-stack entry and hands it, with the captured values, to ProductsListRoute. The Box node is
 * emitted by hand through the Composer's node API, so the start and end calls on groups and nodes
 * must stay paired and in order. A selection callback is remembered across recompositions and
 * rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;

import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Navigation destination content that shows the products list route. */
public final class NavigationComposable implements kotlin.jvm.functions.Function4 {
    /**
     * Set once in the constructor; navigator, onSelect and state only feed the remembered
     * callback, and the other fields go straight to ProductsListRoute.
     */
    public final NavigationCallbacks callbacks;
    public final FilterState filterState;
    public final ProductsRouteListener listener;
    public final ActionRefP onSelect;
    public final NavigationActions2 state;
    public final NavigationActionReference resources;
    public final WindowSizeClass windowSizeClass;
    public final NavHostFunctionReference topBar;
    public final IntCallback navigator;

    public NavigationComposable(WindowSizeClass windowSizeClass, NavHostFunctionReference navHostFunctionReference, IntCallback intCallback, ActionRefP actionRefP, NavigationActions2 navigationActions2, FilterState filterState, NavigationActionReference navigationActionReference, NavigationCallbacks navigationCallbacks, ProductsRouteListener productsRouteListener) {
        this.windowSizeClass = windowSizeClass;
        this.topBar = navHostFunctionReference;
        this.navigator = intCallback;
        this.onSelect = actionRefP;
        this.state = navigationActions2;
        this.filterState = filterState;
        this.resources = navigationActionReference;
        this.callbacks = navigationCallbacks;
        this.listener = productsRouteListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Casts the fourth argument to Number and yields its int changed flags; the scope and
        // entry are passed along with their parameter names.
        int checkScopeAndIntValue = ComposeHelpers.checkScopeAndIntValue((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, checkScopeAndIntValue, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        // Called with true for status bars and false for navigation bars on every composition of
        // this destination.
        EmptyListHolder.setLightStatusBars(true, composer, 0);
        EmptyListHolder.setLightNavigationBars(false, composer, 0);
        // Collects the UI state of the IconButtonState read from localIconButtonState,
        // lifecycle-aware with the default minimum state.
        final State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(((IconButtonState) composer.consume(ColorProvider.localIconButtonState)).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
        // The same PaddingValues both pad the Box and are marked consumed, so children that apply
        // window insets do not add that padding a second time.
        Modifier consumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues) collectAsStateWithLifecycle.getValue()), (PaddingValues) collectAsStateWithLifecycle.getValue());
        Alignment topStart = Alignment.Companion.getTopStart();
        // Top-start alignment with propagateMinConstraints false, so children keep their own
        // minimum size.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, consumeWindowInsets);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // Node emission needs a UI applier; otherwise invalidApplier reports the error before any
        // node is touched.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created on first insertion; on recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composer2 = composer;
        Function2 setBlock = CommonUtils2.setNodeParams(companion, composer2, measurePolicy, composer2, currentCompositionLocalMap);
        // The key hash is written when inserting or when the remembered hash differs, which avoids
        // redundant updates on ordinary recomposition.
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setBlock);
        }
        ComposeJvm.set_impl_2(composer2, modifier, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(-394653819);
        composer.startReplaceableGroup(1890788296);
        // The Hilt factory and the ViewModel both use the back-stack entry as owner, so the
        // ActiveFiltersViewModel lives as long as that entry and is shared across recompositions.
        androidx.lifecycle.ViewModelProvider.Factory vb = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(navBackStackEntry, composer, 0);
        composer.startReplaceableGroup(1729797275);
        ViewModel viewModel = ViewModelKt.viewModel(ActiveFiltersViewModel.class, navBackStackEntry, null, vb, navBackStackEntry.getDefaultViewModelCreationExtras(), composer, 36936, 0);
        // Ends the two replaceable groups in reverse order of opening; the replace group opened
        // before them is not closed here.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        final ActiveFiltersViewModel activeFiltersViewModel = (ActiveFiltersViewModel) viewModel;
        composer.startReplaceGroup(-1746271574);
        // The non-short-circuit | makes all three changed calls run, so each input's slot is
        // checked and updated every time.
        boolean changed = composer.changed((Object) this.navigator) | composer.changed(this.onSelect) | composer.changed(this.state);
        Object rememberedValue = composer.rememberedValue();
        // Builds a MarketListLambda (case 1) when an input changed or nothing is remembered yet;
        // otherwise the same Function1 instance is reused.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new MarketListLambda(this.navigator, this.onSelect, this.state, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceGroup();
        // Receives the remembered selection callback in place of the raw navigator, onSelect and
        // state.
        ProductsListLayoutKt.ProductsListRoute(this.windowSizeClass, this.topBar, function1, this.filterState, this.resources, this.callbacks, this.listener, activeFiltersViewModel, null, composer, 16777216, 256);
        // Closes the open group and node; the trace is ended only when the helper returns true.
        if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
