/*
 * Composable destination content for a navigation graph. It sets light and dark system-bar styles,
 * collects padding values from a UI state held in a composition local, and emits a
 * top-start-aligned layout node padded by those values. `HomeLoaderScreen` is hosted inside that
 * node, with `stateHolder` passed through. The node is emitted by hand through the Composer, so
 * every start call has a matching end call in the same order.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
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

public final class ComposableNavContent implements Function4 {

    public final NavigationAction stateHolder;

    public ComposableNavContent(NavigationAction stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerArg, Object changedArg) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerArg;
        // reads the int and checks that the scope and entry are not null
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            // Tracing starts and ends only when a trace is active, and the two calls are paired at
            // the top and bottom of `invoke`.
            ComposerKt.traceEventStart(-2108652796, changed, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }

        // Passes false for the status bars and true for the navigation bars, so the two bars get
        // opposite light settings on this screen.
        SystemBarsAppearanceKt.LightStatusBars(false, composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(true, composer, 0);
        // Collects the UI state flow with lifecycle awareness; the null arguments fall back to the
        // library defaults, and recomposition follows every new padding value.
        State paddingValues = FlowExtKt.collectAsStateWithLifecycle(composer.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
        // Applies the collected padding and marks the same insets as consumed, so that nested
        // content using window insets does not pad for them a second time.
        Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues) paddingValues.getValue()), (PaddingValues) paddingValues.getValue());
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // The node can only be emitted under a UI-node applier; anything else is reported through
        // `invalidApplier`.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }

        composer.startReusableNode();
        // During first composition a new node is created with the constructor; on recomposition
        // the existing node is reused.
        if (composer.getInserting())
            composer.createNode(constructor);
        else
            composer.useNode();

        Composer nodeComposer = composer;
        // sets the measure policy and composition locals, returns the key hash setter
        ComposeJvm.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJvm.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when the node is being inserted or the remembered hash
        // differs from the current one, which avoids redundant node updates.
        if (nodeComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        ComposeJvm.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The replace group wraps the child call, and its key must stay stable between
        // compositions for state to be matched.
        composer.startReplaceGroup(601900458);
        HomeLoaderScreenKt.HomeLoaderScreen(this.stateHolder, null, null, composer, 0, 6);
        composer.endReplaceGroup();
        // Closes the node opened by `startReusableNode`; the child content must be emitted before
        // this line.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }

}
