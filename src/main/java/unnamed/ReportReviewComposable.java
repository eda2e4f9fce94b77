/*
 * Supplies the content of the report-review navigation destination. It calls LightStatusBars and
 * LightNavigationBars with false, collects a PaddingValues state from the UI state held in a
 * composition local, and emits a Box layout node padded by those values. Inside the Box it records
 * the screen as Report review and shows ReportReviewsRoute with the captured window size class and
 * review actions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ReportReviewComposable implements Function4
{
    public final WindowSizeClass windowSizeClass;
    public final NavHostFunctionReference reviewActions;

    public ReportReviewComposable(final WindowSizeClass $windowSizeClass, final NavHostFunctionReference $reviewActions) {
        this.windowSizeClass = $windowSizeClass;
        this.reviewActions = $reviewActions;
    }

    @Override
    public final Object invoke(final Object u, final Object u2, final Object u3, final Object u4) {
        final AnimatedContentScope composable = (AnimatedContentScope)u;
        final NavBackStackEntry it = (NavBackStackEntry)u2;
        final Composer $composer = (Composer)u3;
        // The helper receives both receivers with their parameter names and returns the $changed
        // flags as an int.
        final int $changed = ComposeHelpers.checkScopeAndIntValue((Number)u4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, $changed, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        SystemBarsAppearanceKt.LightStatusBars(false, $composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(false, $composer, 0);
        // Collection follows the lifecycle, using the default owner, state and context. The flow's
        // value must be PaddingValues, because it is cast below.
        final State paddingState = FlowExtKt.collectAsStateWithLifecycle($composer.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner)null, (Lifecycle.State)null, (kotlin.coroutines.CoroutineContext)null, $composer, 0, 7);
        // The same values are both applied as padding and marked consumed, so insets handling
        // inside the Box does not add them again.
        final Modifier padding = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues)paddingState.getValue()), (PaddingValues)paddingState.getValue());
        final Alignment.Companion companion = Alignment.Companion;
        final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
        // The composite key hash, composition locals and materialized modifier are read before the
        // node starts and written onto it below.
        final int hashCode = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        final CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        final Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, padding);
        final ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        final Function0 constructor = companion2.getConstructor();
        // A Box layout node can only be emitted under an applier; without one this fails here.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // A new layout node is built only while inserting; otherwise the node already in the slot
        // table is reused.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        }
        else {
            $composer.useNode();
        }
        final Composer layoutComposer = $composer;
        final Function2 setCompositeKeyHash = NodeSetup.applyMeasurePolicy(companion2, layoutComposer, measurePolicy, layoutComposer, currentCompositionLocalMap);
        // The key hash is stored again only on insert, or when it differs from the remembered
        // value.
        if (layoutComposer.getInserting() || !Intrinsics.areEqual(layoutComposer.rememberedValue(), hashCode)) {
            ComposeHelpers.updateAndApply(hashCode, layoutComposer, hashCode, setCompositeKeyHash);
        }
        ComposeJvm.set_impl_2(layoutComposer, materializedModifier, companion2.getSetModifier());
        final BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
        // The children run inside a replace group, which must close before the node ends.
        $composer.startReplaceGroup(-2091760589);
        TrackScreenKt.TrackScreen("Report review", null, false, null, $composer, 6, 14);
        ReportReviewScreenKt.ReportReviewsRoute(this.windowSizeClass, this.reviewActions, null, $composer, 0);
        $composer.endReplaceGroup();
        // endNode pairs with startReusableNode above; removing either one unbalances the composer.
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
