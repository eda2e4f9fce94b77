/*
 * Renders one navigation destination. Given the animated content scope, back stack entry, composer
 * and flags, it styles the system bars, reads the scaffold padding from a composition local, and
 * emits a Box that applies that padding around PinCodeInputRoute. The Box node is created or
 * reused by hand through the composer, so the calls from startReusableNode to setting the modifier
 * must stay in order. The navigate callback is wrapped once and remembered, and the back callback
 * is passed straight through.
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
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableRouteContent3 implements Function4 {
    public final WindowSizeClass windowSizeClass;
    public final OnBackAction onBack;
    public final OnNavigateAction onNavigate;

    /**
     * The lambdas are cast to the narrower action types at construction, so any other Lambda0 or
     * Lambda1 implementation fails here with ClassCastException.
     */
    public ComposableRouteContent3(WindowSizeClass windowSizeClass, Lambda0 onBack, Lambda1 onNavigate) {
        this.windowSizeClass = windowSizeClass;
        this.onBack = (OnBackAction) onBack;
        this.onNavigate = (OnNavigateAction) onNavigate;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o2;
        Composer composer = (Composer) o3;
        int flags = ComposeHelpers.checkedFlags((Number) o4, scope, "$this$composable", entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, flags, -1,
                    "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        SystemBarEffects.applyStatusBarStyle(false, composer, 0);
        SystemBarEffects.applyNavigationBarStyle(false, composer, 0);
        // The scaffold padding is collected as lifecycle-aware State, so a new padding value
        // recomposes this content.
        State state = FlowExtKt.collectAsStateWithLifecycle(
                ((ScaffoldPaddingHolder) composer.consume(AppCompositionLocals.LocalScaffoldPadding)).paddingValues(),
                (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineCtx) null, composer, 0, 7);
        // Box that applies and consumes the scaffold padding
        Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion,
                (PaddingValues) state.getValue()), (PaddingValues) state.getValue());
        // Children of the Box are aligned to its top-start corner.
        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Lambda0 constructor = companion.getConstructor();
        if (!ApplierChecks.isUiApplier(composer.getApplier())) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is created with the constructor; on recomposition
        // the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Function2 setCompositeKeyHash = NodeUpdates.setPolicyAndLocals(companion, updater, policy, updater,
                currentCompositionLocalMap);
        // The composite key hash is written when the node is new or when the remembered hash
        // differs from the current one, so recompositions where it is unchanged skip the write.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash,
                    setCompositeKeyHash);
        }
        Updater.set_impl_2(updater, materializedModifier, companion.getSetModifier());
        BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(1947923311);
        composer.startReplaceGroup(5004770);
        OnNavigateAction onNavigate = this.onNavigate;
        boolean navigateChanged = composer.changed(onNavigate);
        Object remembered = composer.rememberedValue();
        // The wrapper is rebuilt only when onNavigate compares unequal to the last value or
        // nothing is remembered yet, so recompositions reuse the same navigate action instance.
        if (navigateChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new DeferredNavigateAction((Lambda1) onNavigate);
            composer.updateRememberedValue(remembered);
        }
        Lambda0 navigateAction = (Lambda0) remembered;
        // Only the inner replace group is closed here; the outer replace group and the Box node
        // are still open when endBoxAndIsTracing runs.
        composer.endReplaceGroup();
        OnBackAction onBack = this.onBack;
        // The route receives the remembered navigate action rather than onNavigate itself.
        PinCodeInputRouteKt.PinCodeInputRoute(windowSizeClass, (Lambda0) onBack, navigateAction, null, composer, 0);
        // traceEventEnd runs only if endBoxAndIsTracing returns true, pairing with the conditional
        // traceEventStart above.
        if (ComposeHelpers.endBoxAndIsTracing(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
