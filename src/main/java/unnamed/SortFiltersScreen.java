/*
 * A navigation destination body that shows the sort and filter screen inside a hand-built Box
 * node. It turns off light status and navigation bars, then pads the Box by padding values
 * collected from a composition local's UI state. Inside the Box it gets an ActiveFiltersViewModel
 * from a Hilt factory, scoped to the previous back stack entry when there is one. It passes the
 * screen name to TrackScreen, then calls SortAndFiltersScreen with a remembered callback built
 * from the NavController.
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
import androidx.navigation.NavController;

import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Holds values captured at construction and reused on every call of invoke.
 */
public final class SortFiltersScreen implements Function4 {
    public final WindowSizeClass windowSizeClass;
    public final NavController navController;
    public final NavigationActionRef screenActions;

    public SortFiltersScreen(WindowSizeClass windowSizeClass, NavController controller, NavigationActionRef screenActions) {
        this.windowSizeClass = windowSizeClass;
        navController = controller;
        this.screenActions = screenActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj1;
        Composer composer = (Composer) obj2;
        // Converts the last argument, the Compose change bitmask, to an int; the helper also
        // receives the scope and entry, each paired with its parameter name.
        int changed = ComposeHelpers.checkScopeAndIntValue((Number) obj3, scope, "$this$composable", it, "it");
        // Tracing wraps the body only while a trace is being recorded.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, changed, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        SystemBarsAppearanceKt.LightStatusBars(false, composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(false, composer, 0);
        // The padding is read from state collected with the lifecycle, so each new value from the
        // flow recomposes this body.
        PaddingValues paddingValues = (PaddingValues) FlowExtKt.collectAsStateWithLifecycle(composer.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, null, composer, 0, 7).getValue();
        // The same padding is applied and then marked as consumed, so inner content that reads
        // window insets does not pad for it again.
        Modifier modifierConsumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, paddingValues), paddingValues);
        Alignment topStart = Alignment.Companion.getTopStart();
        // The Box policy aligns children to the top start and does not propagate minimum
        // constraints.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = modifierConsumeWindowInsets;
        Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory = companion.getConstructor();
        // A Compose UI node needs a UI applier; otherwise the runtime's error helper is called
        // before any node is made.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A node is created on first composition and reused on recomposition.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = composer;
        Function2 keyHashSetter = CommonUtils2.setNodeParams(companion, nodeComposer, measurePolicy, nodeComposer, localMap);
        // The composite key hash is written to the node only when the node is new or the hash has
        // changed.
        if (nodeComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeComposer.apply(Integer.valueOf(compositeKeyHash), keyHashSetter);
        }
        // The materialized modifier, padding included, is set on the node on every composition.
        ComposeJvm.set_impl_2(nodeComposer, modifierMaterializeModifier, companion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(1040135360);
        // The view model is scoped to the previous back stack entry when there is one
        composer.startReplaceGroup(5004770);
        // The previous-entry lookup is cached and redone only when a different entry argument
        // arrives.
        boolean entryChanged = composer.changed(it);
        Object viewModelStoreOwner = composer.rememberedValue();
        if (entryChanged || viewModelStoreOwner == Composer.Companion.getEmpty()) {
            viewModelStoreOwner = this.navController.getPreviousBackStackEntry();
            composer.updateRememberedValue(viewModelStoreOwner);
        }
        NavBackStackEntry previousBackStackEntry = (NavBackStackEntry) viewModelStoreOwner;
        composer.endReplaceGroup();
        // With no previous entry, such as at the bottom of the stack, the current entry serves as
        // the view model owner.
        if (previousBackStackEntry != null) {
            it = previousBackStackEntry;
        }
        composer.startReplaceableGroup(1890788296);
        // The factory, the store and the creation extras all come from the same owner chosen
        // above, so the view model lives in that owner's store.
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(it, composer, 0);
        composer.startReplaceableGroup(1729797275);
        ViewModel viewModel = ViewModelKt.viewModel(ActiveFiltersViewModel.class, it, null, viewModelFactory, it.getDefaultViewModelCreationExtras(), composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ActiveFiltersViewModel activeFiltersViewModel = (ActiveFiltersViewModel) viewModel;
        TrackScreenKt.TrackScreen("Sort & filter", null, false, null, composer, 6, 14);
        composer.startReplaceGroup(5004770);
        boolean navControllerChanged = composer.changedInstance(this.navController);
        Object value2 = composer.rememberedValue();
        // The callback is rebuilt only when a different NavController instance arrives, so
        // SortAndFiltersScreen gets the same callback object across recompositions.
        if (navControllerChanged || value2 == Composer.Companion.getEmpty()) {
            value2 = new ActionLambda2(this.navController, 15);
            composer.updateRememberedValue(value2);
        }
        composer.endReplaceGroup();
        // The window size class and screen actions are passed through unchanged from the
        // constructor.
        SortAndFiltersScreenKt.SortAndFiltersScreen(this.windowSizeClass, activeFiltersViewModel, (kotlin.jvm.functions.Function1) value2, this.screenActions, null, composer, 0, 16);
        // The trace started at the top ends only when this helper returns true.
        if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
