/*
 * Builds one navigation destination's screen. It calls LightStatusBars and LightNavigationBars
 * with false, then collects a PaddingValues state from the UI state of
 * ColorProvider.localIconButtonState. A Box is padded by that value and also consumes it as window
 * insets, and EditKidProfileRoute is rendered inside the Box with the six values captured at
 * construction. The Box node is emitted by hand in a fixed order: start the node, create or reuse
 * it, set its measure policy and composition locals, update its key hash if needed, set its
 * modifier, then close the group and node together.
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

/**
 * The six fields are captured once and passed unchanged to EditKidProfileRoute on every
 * composition of this destination.
 */
public final class EditProfileScreenLambda implements Function4 {
    public final WindowSizeClass windowSizeClass;
    public final NavigateBackAction sessionState;
    public final Function1 onNavigate;
    public final Function1 onBack;
    public final Function1 onRetry;
    public final Function1 screenContent;

    public EditProfileScreenLambda(WindowSizeClass windowSizeClass, NavigateBackAction sessionState, Function1 onNavigate, Function1 onBack, Function1 onRetry, Function1 screenContent) {
        this.windowSizeClass = windowSizeClass;
        this.sessionState = sessionState;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.screenContent = screenContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The int derived from the fourth argument is the change-flag value; here it only feeds
        // the trace event below.
        int i = ComposeHelpers.checkScopeAndIntValue((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, i, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        SystemBarsAppearanceKt.LightStatusBars(false, composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(false, composer, 0);
        // The trailing 7 is the default mask marking the three null arguments as defaulted, so
        // collection follows the composition's own lifecycle owner.
        State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(composer.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // Applying the padding and then consuming the same values keeps descendants that read
        // window insets from applying that spacing a second time.
        Modifier consumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues) collectAsStateWithLifecycle.getValue()), (PaddingValues) collectAsStateWithLifecycle.getValue());
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, consumeWindowInsets);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition the layout node is created; on later passes the existing node
        // is reused, and only its changed properties are written.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composer2 = composer;
        Function2 suspendFunction2 = CommonUtils2.setNodeParams(companion, composer2, rememberBoxMeasurePolicy, composer2, currentCompositionLocalMap);
        // The composite key hash is only written on insertion or when it differs from the
        // remembered value, which avoids needless updates on recomposition.
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, composer2, currentCompositeKeyHash, suspendFunction2);
        }
        ComposeJvm.set_impl_2(composer2, materializeModifier, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // This replace group is closed by endReplaceGroupAndNode below, which also ends the Box
        // node, so the start and end calls must stay paired.
        composer.startReplaceGroup(982976117);
        // Change flags are 0, and the default mask 64 (bit 6) marks the seventh argument, passed
        // as null, as taking its default value.
        EditKidProfileScreenKt.EditKidProfileRoute(this.windowSizeClass, this.sessionState, this.onNavigate, this.onBack, this.onRetry, this.screenContent, null, composer, 0, 64);
        if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
