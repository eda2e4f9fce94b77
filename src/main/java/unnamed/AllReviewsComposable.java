/*
 * Renders the all-reviews destination when a navigation host calls it with the animated scope, the
 * back stack entry, the composer and the flags. It requests light status bars and non-light
 * navigation bars. It collects padding values from a composition local's UI state, then emits a
 * top-start Box node that is padded by those values and consumes them as window insets. Inside the
 * box it logs the screen as "All reviews", reads a review id to delete from the entry's saved
 * state, and passes that id, a callback that clears it, and the four fields to AllReviewsRoute.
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
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class AllReviewsComposable implements Function4 {
    /**
     * All four fields are captured at construction and passed unchanged to AllReviewsRoute on
     * every invocation.
     */
    public final WindowSizeClass windowSizeClass;
    public final NavHostFunctionReference navigator;
    public final NavigationCallbacks onReviewSelected;
    public final Function1 viewModel;

    public AllReviewsComposable(
            WindowSizeClass windowSizeClass,
            NavHostFunctionReference navigator,
            NavigationCallbacks onReviewSelected,
            Function1 viewModel
    ) {
        this.windowSizeClass = windowSizeClass;
        this.navigator = navigator;
        this.onReviewSelected = onReviewSelected;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object animatedContentScope, final Object navBackStackEntry, final Object composer, final Object flags) {
        final AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) animatedContentScope;
        final NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) navBackStackEntry;
        final Composer composer2 = (Composer) composer;
        // intValue, derived from flags, is used only by the trace call below.
        final int intValue = ComposeHelpers.checkScopeAndIntValue((Number) flags, animatedContentScope2, "$this$composable", navBackStackEntry2, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, intValue, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        SystemBarsAppearanceKt.LightStatusBars(true, composer2, 0);
        SystemBarsAppearanceKt.LightNavigationBars(false, composer2, 0);
        final State paddingState = FlowExtKt.collectAsStateWithLifecycle(composer2.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer2, 0, 7);
        // Consuming the same values as window insets stops descendants that apply insets from
        // adding this padding a second time.
        final Modifier consumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues) paddingState.getValue()), (PaddingValues) paddingState.getValue());
        // Aligns children at the top start and does not propagate minimum constraints to them.
        final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        final CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
        final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, consumeWindowInsets);
        final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        final Function0 constructor = companion.getConstructor();
        // Emitting a layout node needs an applier; invalidApplier fails when there is none.
        if (composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // A new node is created on first composition; on recomposition the existing node is
        // reused.
        if ((composer2.getInserting())) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        final Composer updater = composer2;
        final Function2 setCompositeKeyHash = NodeSetup.applyMeasurePolicy(companion, updater, measurePolicy, updater, currentCompositionLocalMap);
        // The composite key hash is written only on insert or when the remembered hash differs,
        // which skips redundant updates on recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
        }
        ComposeJvm.set_impl_2(updater, materializedModifier, companion.getSetModifier());
        final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The group keys here and below are fixed, so the composer can match these groups across
        // recompositions.
        composer2.startReplaceGroup(-1866452873);
        TrackScreenKt.TrackScreen("All reviews", null, false, null, composer2, 6, 14);
        // Reads arg_review_id_to_delete as lifecycle-aware state, so a value set on this entry's
        // saved state handle recomposes the screen; the value is null when nothing is set.
        final String reviewIdToDelete = (String) FlowExtKt.collectAsStateWithLifecycle(navBackStackEntry2.getSavedStateHandle()
                .getStateFlow("arg_review_id_to_delete", null), (LifecycleOwner) null, (Lifecycle.State) null,
                null, composer2, 0, 7).getValue();
        composer2.startReplaceGroup(5004770);
        final boolean changedInstance = composer2.changedInstance(navBackStackEntry2);
        Object remembered = composer2.rememberedValue();
        // The callback is rebuilt only on first composition or when the back stack entry instance
        // changes, so AllReviewsRoute otherwise gets the same lambda each time.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            // Clears the handed-back review id once it is handled.
            remembered = (Function0) () -> { navBackStackEntry2.getSavedStateHandle().set("arg_review_id_to_delete", null); return Unit.INSTANCE; };
            composer2.updateRememberedValue(remembered);
        }
        final Function0 onDeleteHandled = (Function0) remembered;
        composer2.endReplaceGroup();
        Function1 viewModel = this.viewModel;
        final NavHostFunctionReference navigator = this.navigator;
        final NavigationCallbacks onReviewSelected = this.onReviewSelected;
        AllReviewsScreenKt.AllReviewsRoute(windowSizeClass, reviewIdToDelete, onDeleteHandled, navigator, onReviewSelected, viewModel, null, composer2, 0);
        // Closes the group and the node opened above; the returned flag decides whether the trace
        // started earlier is ended.
        if (ComposeHelpers.endReplaceGroupAndNode(composer2)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
