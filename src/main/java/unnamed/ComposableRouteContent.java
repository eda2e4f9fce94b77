/*
 * Composable body for one navigation destination that shows the birth-year editing route. It first
 * calls both system bar appearance helpers with false. It then collects a PaddingValues state from
 * a composition local and builds a Box node by hand through the Composer, padded by those values.
 * Inside the Box it calls editBirthYearRoute with the window size class and navigation handler
 * captured at construction. The node calls are paired: startReusableNode must be closed by
 * endNode, and startReplaceGroup by endReplaceGroup, or the composer's slot table goes out of
 * step.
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

/**
 * Four-argument function object that receives the animated scope, back stack entry, composer and
 * changed flags as plain Objects and casts each one before use.
 */
public final class ComposableRouteContent implements Function4
{
    /**
     * Both fields are set once and passed unchanged to editBirthYearRoute on every invocation.
     */
    public final WindowSizeClass windowSizeClass;
    public final NavHostFunctionReference navigationHandler;

    public ComposableRouteContent(final WindowSizeClass windowSizeClass, final NavHostFunctionReference navigationHandler) {
        this.windowSizeClass = windowSizeClass;
        this.navigationHandler = navigationHandler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final AnimatedContentScope animatedContentScope = (AnimatedContentScope)o;
        final NavBackStackEntry navBackStackEntry = (NavBackStackEntry)o2;
        final Composer composer = (Composer)o3;
        // The helper gets the flags number together with both receivers and their parameter names;
        // its int result is reused as the changed-flags value for the trace call.
        final int intValue = ComposeHelpers.checkScopeAndIntValue((Number)o4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // Tracing is recorded only while a trace is active; this start must stay paired with the
        // traceEventEnd at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, intValue, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        // Passes false to both the status bar and the navigation bar helper on every composition
        // of this destination.
        SystemBarsAppearanceKt.LightStatusBars(false, composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(false, composer, 0);
        // The trailing 7 marks the three null arguments as omitted, so lifecycle owner, minimum
        // lifecycle state and coroutine context take their defaults.
        final State stateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(composer.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
        // Box padded by the collected insets, which are then consumed.
        final Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues)stateWithLifecycle.getValue()), (PaddingValues)stateWithLifecycle.getValue());
        // Top-start alignment, and false stops the Box from passing its minimum constraints on to
        // its children.
        final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        final Function0 constructor = companion.getConstructor();
        // Fails fast if the composer's applier is not an Applier, before any node is created.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first insertion a new layout node is built from the constructor; on recomposition the
        // existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        }
        else {
            composer.useNode();
        }
        final Composer nodeComposer = composer;
        final Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(companion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
        // The composite key hash is written only when the node is new or the remembered hash
        // differs, so unchanged recompositions skip the update.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        ComposeJvm.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
        final BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
        // The content call gets its own replaceable group, so its slots can be swapped without
        // disturbing the Box node around it.
        composer.startReplaceGroup(-2125662124);
        EditBirthYearKt.editBirthYearRoute(this.windowSizeClass, this.navigationHandler, null, composer, 0);
        composer.endReplaceGroup();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
