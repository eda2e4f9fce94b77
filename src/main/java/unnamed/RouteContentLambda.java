/*
 * Composable body for a navigation destination, called with the animated content scope, the back
 * stack entry, the composer and the changed-flags int. It sets the status bar and navigation bar
 * appearance and collects the content padding flow from a composition local as lifecycle-aware
 * state. It then emits a Box layout node that applies that padding and consumes it as insets.
 * Inside the node it renders the up-next route with the window size class, click handler and start
 * destination captured at construction. Trace start and end calls wrap the body only while
 * composition tracing is on.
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
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class RouteContentLambda implements Function4 {
    public final WindowSizeClass $this_appState;
    public final ActionRefN $startDestination;
    public final NavigationActionRef $onTopLevelDestinationClick;

    public RouteContentLambda(
            final WindowSizeClass $this_appState,
            final NavigationActionRef $onTopLevelDestinationClick,
            final ActionRefN $startDestination) {
        this.$this_appState = $this_appState;
        this.$onTopLevelDestinationClick = $onTopLevelDestinationClick;
        this.$startDestination = $startDestination;
    }

    @Override
    public final Object invoke(
            final Object o,
            final Object o2,
            final Object o3,
            final Object o4) {
        final AnimatedContentScope animatedContentScope = (AnimatedContentScope) o;
        final NavBackStackEntry navBackStackEntry = (NavBackStackEntry) o2;
        final Composer composer = (Composer) o3;
        // Unboxes the changed-flags int; the scope and the back stack entry are passed with their
        // names for the parameter null checks.
        final int intValue = ComposeHelpers.unboxCheckingParams((Number) o4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            // Trace events are only recorded while a trace is in progress; the key and the label
            // identify this lambda in the trace.
            ComposerKt.traceEventStart(-2108652796, intValue, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        // The bar appearances are set on every composition of this destination, before any content
        // is emitted.
        SystemBarEffects.StatusBarAppearance(false, composer, 0);
        SystemBarEffects.NavigationBarAppearance(false, composer, 0);
        // The three null arguments together with the mask 7 leave the lifecycle owner, the minimum
        // state and the context at the function's defaults.
        final State contentPadding = FlowExtKt.collectAsStateWithLifecycle(
                ((ContentPaddingState) composer.consume(AppCompositionLocals.LocalContentPadding)).paddingFlow(),
                (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // The same padding is applied here and then consumed, so children that read window insets
        // don't add it a second time.
        final Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(
                PaddingKt.padding(Modifier.Companion, (PaddingValues) contentPadding.getValue()),
                (PaddingValues) contentPadding.getValue());
        // Box measure policy with top-start alignment that does not pass minimum constraints on to
        // its children.
        final MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        final Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
        final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        final Function0 constructor = companion.getConstructor();
        // Before a node is created, the composer's applier must be the UI-node applier; otherwise
        // invalidApplier is called.
        if (!ApplierChecks.isApplier(composer.getApplier())) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new layout node is created on first insertion; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        final Composer composer2 = Updater.constructor_impl(composer);
        final Function2 setCompositeKeyHash = LayoutNodeUpdates.applyMeasurePolicy(companion, composer2, maybeCachedBoxMeasurePolicy, composer2, currentCompositionLocalMap);
        // The composite key hash is only written on insertion or when it differs from the
        // remembered value.
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is set again on every composition so padding changes reach the node.
        Updater.set_impl_2(composer2, composed, companion.getSetModifier());
        final BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
        // This replace group must be closed before the method returns; the helper call below is
        // the only closing step here.
        composer.startReplaceGroup(276164108);
        final WindowSizeClass $this_appState = this.$this_appState;
        final NavigationActionRef $onTopLevelDestinationClick = this.$onTopLevelDestinationClick;
        // The captured values are forwarded with a null fourth argument and changed flags 0.
        UpNextComposables.UpNextRoute($this_appState, $onTopLevelDestinationClick, this.$startDestination, null, composer, 0);
        // The trace is ended only when the helper returns true.
        if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
