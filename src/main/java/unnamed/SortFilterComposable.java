/*
 * Navigation destination body that shows the sub-category route inside a padded Box. It sets light
 * status-bar icons and dark navigation-bar icons, and collects a UI state from a composition local
 * to get padding. It builds the Box node inline and remembers one ProductListEffectHandler from
 * the captured callbacks and a localized label, then passes that handler to SubCategoriesRoute as
 * its configuration.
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;

import com.mirarel.nextory.R;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Every captured value except the window size class goes into the remembered handler; the window
 * size class goes straight to the route.
 */
public final class SortFilterComposable implements Function4 {
    public final FilterState $filterState;
    public final NavigationActions2 $onFilterClick;
    public final NavigationAction $onPopularClick;
    public final NavigationActionRef $onNewestClick;
    public final CollectionItemCallback $sortState;
    public final IntCallback $sortOption;
    public final Function1 $navigator;
    public final WindowSizeClass $windowSizeClass;

    public SortFilterComposable(WindowSizeClass windowSizeClass, IntCallback intCallback, NavigationActions2 navigationActions2, FilterState filterState, CollectionItemCallback collectionItemCallback, NavigationAction navigationAction, NavigationActionRef navigationActionRef, Function1 callbackDispatcher) {
        this.$windowSizeClass = windowSizeClass;
        this.$sortOption = intCallback;
        this.$onFilterClick = navigationActions2;
        this.$filterState = filterState;
        this.$sortState = collectionItemCallback;
        this.$onPopularClick = navigationAction;
        this.$onNewestClick = navigationActionRef;
        this.$navigator = callbackDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Modifier padding;
        // The helper checks the scope and back-stack entry for null and turns the last argument
        // into the change flags.
        int changedFlags = ComposeHelpers.checkScopeAndIntValue((Number) obj4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, changedFlags, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        // The status bar is set to light and the navigation bar to not light on each composition
        // of this destination.
        SystemBarsAppearanceKt.LightStatusBars(true, composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(false, composer, 0);
        // This collects the uiState flow from the current icon-button state local and follows the
        // lifecycle, with the default owner, minimum state and context.
        State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(composer.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // The collected padding is applied and then consumed as window insets, so inset-aware
        // children inside do not apply the same space again.
        padding = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues) collectAsStateWithLifecycle.getValue()), (PaddingValues) collectAsStateWithLifecycle.getValue());
        // The Box aligns children to the top start and does not pass minimum constraints on to
        // them.
        MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // Node creation below needs a real Applier; otherwise invalidApplier reports the error.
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
        Composer constructor_impl = composer;
        Function2 updateBlock = CommonUtils2.setNodeParams(companion2, constructor_impl, maybeCachedBoxMeasurePolicy, constructor_impl, currentCompositionLocalMap);
        // The composite key hash is pushed into the node only when inserting or when it differs
        // from the remembered value.
        if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), (Object) currentCompositeKeyHash)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, updateBlock);
        }
        // The modifier built from the padding is set on the node after the measure policy and
        // locals.
        ComposeJvm.set_impl_2(constructor_impl, materializeModifier, companion2.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(-1812344966);
        // The popular sort label is read as a resource, so it follows the current locale and takes
        // part in the change check below.
        String stringResource = StringResources_androidKt.stringResource(R.string.sort_filter_sort_label_popular, composer, 0);
        composer.startReplaceGroup(-1224400529);
        // The bitwise OR calls changed on every input in turn; short-circuiting would skip calls
        // and shift the slots they record.
        boolean changed = composer.changed(this.$sortOption) | composer.changed(this.$onFilterClick) | composer.changed(this.$filterState) | composer.changed(this.$sortState) | composer.changed(stringResource) | composer.changed(this.$onPopularClick) | composer.changed(this.$onNewestClick) | composer.changed(this.$navigator);
        Object obj5 = composer.rememberedValue();
        // The handler is rebuilt when any input changed or on first composition, when the slot
        // still holds the empty marker; otherwise the remembered one is reused.
        if (changed || obj5 == Composer.Companion.getEmpty()) {
            Object productListEffectHandler = new ProductListEffectHandler(this.$sortOption, this.$onFilterClick, this.$filterState, this.$sortState, stringResource, this.$onPopularClick, this.$onNewestClick, this.$navigator);
            composer.updateRememberedValue(productListEffectHandler);
            obj5 = productListEffectHandler;
        }
        // The handler is used as a one-argument function that configures the route.
        Function1 config = (Function1) obj5;
        composer.endReplaceGroup();
        // The null and the trailing 2 leave the route's second parameter at its default.
        SubCategoriesScreenKtKt.SubCategoriesRoute(this.$windowSizeClass, null, config, composer, 0, 2);
        // Groups and the node close in reverse order of opening: first the outer replace group,
        // then the Box node.
        composer.endReplaceGroup();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
