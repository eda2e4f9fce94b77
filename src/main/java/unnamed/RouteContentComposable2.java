/*
 * The body of one navigation destination, written out as compiled Compose code. It turns on
 * system-UI side effects with dark status-bar icons off. It then collects a navigation-bar padding
 * flow in a lifecycle-aware way. That padding is applied to a top-start Box and consumed as window
 * insets, and the characters route is rendered inside the Box with the held window size class,
 * navigation state and callbacks. The node-emission steps follow the standard Compose layout
 * pattern and must stay in this order.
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
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class RouteContentComposable2 implements Function4 {
    public final WindowSizeClass windowSizeClass;
    public final NavigationState navigationState;
    public final RouteCallbacks callbacks;

    public RouteContentComposable2(WindowSizeClass windowSizeClass, NavigationState navigationState, RouteCallbacks callbacks) {
        this.windowSizeClass = windowSizeClass;
        this.navigationState = navigationState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object obj) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) p0;
        NavBackStackEntry it = (NavBackStackEntry) p1;
        Composer $composer = (Composer) p2;
        // Checks that the scope and back-stack entry are non-null, then unboxes the changed-bits
        // argument.
        int $changed = ComposeHelpers.checkParamsAndGetInt((Number) obj, $this$composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, $changed, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        SystemUiExtentionKt.SystemUiSideEffect(true, $composer, 0);
        SystemUiExtentionKt.StatusBarIconTintSideEffect(false, $composer, 0);
        // The padding flow comes from the composition-local value under ColorProvider.local. The
        // default mask 7 leaves the lifecycle owner, minimum state and context at their defaults,
        // so collection follows the current lifecycle.
        State navBarPadding = FlowExtKt.collectAsStateWithLifecycle(((IconButtonState) $composer.consume(ColorProvider.local)).paddingFlow(), (LifecycleOwner) null, (Lifecycle.State) null, null, $composer, 0, 7);
        Modifier padded = PaddingKt.padding(Modifier.Companion, (PaddingValues) navBarPadding.getValue());
        // Consuming the same padding that was just applied keeps inset-aware children from adding
        // it a second time.
        Modifier consumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(padded, (PaddingValues) navBarPadding.getValue());
        // A top-start box that does not pass its minimum constraints on to children.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, consumeWindowInsets);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory = companion.getConstructor();
        // Fails fast when the composer has no applier, because a layout node cannot be emitted
        // without one.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a node is created. On recomposition the existing node is reused.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl($composer);
        // Sets the measure policy and composition locals on the node, and returns the setter used
        // for the key hash.
        BinaryCallback setCompositeKeyHash = NodeUpdater.setPolicyAndLocals(companion, nodeComposer, measurePolicy, nodeComposer, localMap);
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids redundant node updates.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.updateAndApply(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash);
        }
        // The materialized modifier, which carries the padding and inset consumption, is set on
        // the node last.
        Updater.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        $composer.startReplaceGroup(-272115188);
        RouteCallbacks callbacks = this.callbacks;
        NavigationState navigationState = this.navigationState;
        // Null is passed for the route's modifier, so the route uses its default, and 0 marks no
        // arguments as known-changed.
        CharactersRouteKt.CharactersRoute(windowSizeClass, navigationState, callbacks, null, $composer, 0);
        // Closes the node and the groups, then ends the trace only if one was started.
        if (ComposeHelpers.endNodeAndCheckTrace($composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
