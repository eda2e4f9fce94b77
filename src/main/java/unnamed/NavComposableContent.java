/*
 * Composable body for one navigation destination. Each call checks its arguments, sets the system
 * bar icon style, reads padding values from a composition-local UI state, and emits a top-start
 * box padded by those values. The box hosts the subscription route with the five values captured
 * at construction. Node emission follows the composer's insert-or-reuse protocol, so the steps
 * from startReusableNode to the closing helper must keep their order.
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

public final class NavComposableContent implements Function4 {
    public final WindowSizeClass $windowSizeClass;
    public final NavHostFunctionReference $navigator;
    public final NavigationActions2 $onNavigate;
    public final OnLearnMoreAction $stateHolder;
    public final Function0 $onNavigateUp;

    public NavComposableContent(WindowSizeClass windowSizeClass, NavHostFunctionReference navHostFunctionReference, NavigationActions2 navigationActions2, OnLearnMoreAction onLearnMoreAction, Function0 navigationActions) {
        this.$windowSizeClass = windowSizeClass;
        this.$navigator = navHostFunctionReference;
        this.$onNavigate = navigationActions2;
        this.$stateHolder = onLearnMoreAction;
        this.$onNavigateUp = navigationActions;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Unboxes the change flags from the fourth argument and also checks the scope and entry
        // against their Kotlin parameter names.
        int changed = ComposeHelpers.checkScopeAndIntValue((Number) obj4, scope, "$this$composable", entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, changed, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        // Dark status and navigation bar icons while the route shows.
        SystemBarsAppearanceKt.LightStatusBars(false, composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(false, composer, 0);
        // Collects the UI state of ColorProvider.localIconButtonState with lifecycle awareness;
        // the three nulls with mask 7 keep the default owner, minimum state and context. The value
        // is used as PaddingValues below.
        State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(composer.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
        // Pads by the values, then marks the same insets as consumed so the box's content does not
        // pad for them again; reading the state makes this body recompose when it changes.
        Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues) collectAsStateWithLifecycle.getValue()), (PaddingValues) collectAsStateWithLifecycle.getValue());
        // False means the box does not pass its minimum constraints on to its child.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition builds a new layout node from the constructor; later compositions
        // reuse the existing node.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = composer;
        Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(companion, nodeComposer, measurePolicy, nodeComposer, localMap);
        // Writes the key hash only when inserting or when the remembered hash differs, so an
        // unchanged hash on recomposition skips the write.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeHelpers.updateAndApply(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeJvm.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
        BoxScopeInstance boxscopeinstance = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(1862827140);
        NavHostFunctionReference navhostfunctionreference = this.$navigator;
        NavigationActions2 navigationActions2 = this.$onNavigate;
        OnLearnMoreAction onlearnmoreaction = this.$stateHolder;
        Function0 navigationActions = this.$onNavigateUp;
        // Mask 96 is bits 5 and 6 (32 + 64), so the sixth and seventh parameters, both passed as
        // null, take their declared defaults; the first five come straight from the fields.
        SubscriptionScreenKt.SubscriptionRoute(this.$windowSizeClass, navhostfunctionreference, navigationActions2, onlearnmoreaction, navigationActions, null, null, composer, 0, 96);
        if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
