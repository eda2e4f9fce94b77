/*
 * Body of a navigation destination: for each back stack entry it sets the system bar appearance,
 * collects a UI state from a composition local as a lifecycle-aware State, and emits a Box padded
 * by that state's padding value. The same padding is also consumed as window insets. Inside the
 * Box it calls MagazineBrandRoute with the seven values captured by the constructor. The whole
 * body is bracketed by composition tracing when a trace is in progress.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class RouteScreen implements Function4 {
    public final WindowSizeClass windowSizeClass;
    public final NavigationActionRef navigationState;
    public final IntCallback screenActions;
    public final ProductCollection appStateHolder;
    public final SortCallbacks navigationController;
    public final NavigationCallbacks settingsProvider;
    public final NavigationActionRef productActions;

    public RouteScreen(WindowSizeClass windowSizeClass, NavigationActionRef navigationState, IntCallback screenActions,
                       ProductCollection appStateHolder, SortCallbacks navigationController,
                       NavigationCallbacks settingsProvider, NavigationActionRef productActions) {
        this.windowSizeClass = windowSizeClass;
        this.navigationState = navigationState;
        this.screenActions = screenActions;
        this.appStateHolder = appStateHolder;
        this.navigationController = navigationController;
        this.settingsProvider = settingsProvider;
        this.productActions = productActions;
    }

    @Override
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object p3) {
        AnimatedContentScope $receiver = (AnimatedContentScope) $this$composable;
        NavBackStackEntry entry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        // A helper derives the dirty bits from p3 and also receives both receivers with their
        // parameter names; the result is used here only for the trace call.
        int $dirty = ComposeHelpers.checkScopeAndIntValue((Number) p3, $receiver, "$this$composable", entry, "it");

        // The trace opened here is closed by traceEventEnd at the end, which runs only when
        // endReplaceGroupAndNode returns true.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, $dirty, -1,
                    "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }

        // LightStatusBars is called with true and LightNavigationBars with false on every
        // composition of this destination.
        SystemBarsAppearanceKt.LightStatusBars(true, composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(false, composer, 0);

        // Mask 7 marks the three optional arguments after the flow as defaulted, so the nulls
        // passed for them are replaced by the library defaults; the State updates with each new UI
        // state.
        State contentPadding$delegate = FlowExtKt.collectAsStateWithLifecycle(
                composer.consume(ColorProvider.localIconButtonState).getUiState(),
                (LifecycleOwner) null,
                (Lifecycle.State) null,
                null,
                composer,
                0,
                7
        );
        // The padding value is read twice: once to inset the content and once to consume those
        // insets so nested content does not apply them again.
        Modifier padding = PaddingKt.padding(
                Modifier.Companion,
                (PaddingValues) contentPadding$delegate.getValue()
        );
        Modifier consumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(
                padding,
                (PaddingValues) contentPadding$delegate.getValue()
        );

        // Top-start alignment with propagateMinConstraints false, reusing a cached policy when the
        // library has one for these arguments.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                Alignment.Companion.getTopStart(),
                false
        );
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, consumeWindowInsets);

        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory = companion.getConstructor();

        // Standard node emission: verify the applier, start a reusable node, then create it on
        // first insertion or reuse the existing node on recomposition.
        if (!LambdaHelper.hasApplier(composer.getApplier())) {
            ComposablesKt.invalidApplier();
        }

        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }

        Composer nodeComposer = composer;
        Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(
                companion, nodeComposer, measurePolicy, nodeComposer, localMap
        );

        // The composite key hash is written only on insertion or when it differs from the
        // remembered value, avoiding a redundant node update on recomposition.
        if (nodeComposer.getInserting()
                || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.updateAndApply(compositeKeyHash, nodeComposer, compositeKeyHash,
                    setCompositeKeyHash);
        }
        // Applies the materialized modifier, carrying the padding and inset consumption, to the
        // Box node.
        ComposeJvm.set_impl_2(nodeComposer, materialized, companion.getSetModifier());
        BoxScopeInstance instance = BoxScopeInstance.INSTANCE;

        // A fixed replace-group key keeps the route call's slots grouped so Compose can match them
        // across recompositions.
        composer.startReplaceGroup(-1901360759);
        // The captured fields are read into locals and passed to the route in constructor order.
        WindowSizeClass windowSizeClass$iv$iv = this.windowSizeClass;
        NavigationActionRef navigationState$iv$iv = this.navigationState;
        IntCallback screenActions$iv$iv = this.screenActions;
        ProductCollection appStateHolder$iv$iv = this.appStateHolder;
        SortCallbacks navigationController$iv$iv = this.navigationController;
        NavigationCallbacks settingsProvider$iv$iv = this.settingsProvider;
        NavigationActionRef productActions$iv$iv = this.productActions;
        // Both trailing nulls, with the defaults mask 384, leave the two view models at their defaults.
        MagazineBrandScreenKt.MagazineBrandRoute(
                windowSizeClass$iv$iv,
                navigationState$iv$iv,
                screenActions$iv$iv,
                appStateHolder$iv$iv,
                navigationController$iv$iv,
                settingsProvider$iv$iv,
                productActions$iv$iv,
                null,
                null,
                composer,
                0,
                384
        );
        // Closes the replace group and the Box node opened above, in the reverse order they were
        // started.
        if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
