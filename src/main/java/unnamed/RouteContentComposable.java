/*
 * Composable content for a navigation destination. It calls EmptyListHolder.FirstFlagEffect and
 * SecondFlagEffect with false. It collects the icon-button UI state, lifecycle-aware, as padding
 * values. It then lays out a top-start Box that applies that padding and consumes the same insets.
 * Inside the box it shows AiLibrarianFeedbackScreen with the window size class and a navigator
 * callback that is remembered across recompositions.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class RouteContentComposable implements Function4 {
    public final NavigationActionRef $navigator;
    public final WindowSizeClass $windowSizeClass;

    public RouteContentComposable(WindowSizeClass windowSizeClass, NavigationActionRef navigationActionRef) {
        this.$windowSizeClass = windowSizeClass;
        this.$navigator = navigationActionRef;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        // The returned flags are used only for the trace event below.
        int changedFlags = ComposeHelpers.checkScopeAndIntValue((Number) changedObject, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, changedFlags, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        EmptyListHolder.FirstFlagEffect(false, composer, 0);
        EmptyListHolder.SecondFlagEffect(false, composer, 0);
        State paddingState = FlowExtKt.collectAsStateWithLifecycle(((IconButtonState) composer.consume(ColorProvider.LocalIconButtonState)).getUiState(), (LifecycleOwner) null,
                (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // The same padding value both pads the box and is marked as consumed, so content inside
        // does not apply those insets again.
        Modifier consumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion,
                (PaddingValues) paddingState.getValue()), (PaddingValues) paddingState.getValue());
        // Top-start alignment without propagating minimum constraints to children.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, consumeWindowInsets);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 resultSupplier = companion2.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only while inserting for the first time; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(resultSupplier);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl(composer);
        Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(companion2, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, avoiding a redundant update on each recomposition.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compoundKeyHash)) {
            ComposeHelpers.setCompositeKeyHash(compoundKeyHash, nodeComposer, compoundKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(nodeComposer, materializeModifier, companion2.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(730704960);
        composer.startReplaceGroup(5004770);
        // The callback is rebuilt only when the navigator changed or nothing was remembered yet.
        // Otherwise the screen receives the same function object, which helps it skip
        // recomposition.
        boolean changed = composer.changed(this.$navigator);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ActionLambda2(this.$navigator, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        // Each group and the node must be closed in the reverse order they were opened; an
        // unbalanced start or end breaks the composer's slot table.
        composer.endReplaceGroup();
        AiLibrarianFeedbackScreens.AiLibrarianFeedbackScreen(this.$windowSizeClass, null, function1, composer, 0);
        composer.endReplaceGroup();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
