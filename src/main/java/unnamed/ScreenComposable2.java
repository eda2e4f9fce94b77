/*
 * Renders one navigation destination. As a four-argument function it receives the animated content
 * scope, the back-stack entry, the composer and a flag word, sets two system-bar effects, reads
 * content padding from a composition local as lifecycle-aware state, and emits a top-start Box
 * whose modifier applies and consumes that padding. Inside the box it calls RouteScreens.Screen
 * with the entry, the stored window size class and the three stored action objects.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ScreenComposable2 implements Function4 {


    public final ProfileDismissAction profileDismissAction;
    public final NavigateBackAction navigateBackAction;
    public final NavigationActions navigationActions;

    public final WindowSizeClass windowSizeClass;

    public ScreenComposable2(WindowSizeClass windowSizeClass, ProfileDismissAction profileDismissAction, NavigateBackAction navigateBackAction, NavigationActions navigationActions) {
        this.windowSizeClass = windowSizeClass;
        this.profileDismissAction = profileDismissAction;
        this.navigateBackAction = navigateBackAction;
        this.navigationActions = navigationActions;

    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Derives the flag word i from the fourth argument; the two receivers go along with their
        // parameter names.
        int i = ComposeHelpers.checkedIntValue((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, i, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        ScreenEffects.statusBarEffect(false, composer, 0);
        ScreenEffects.navigationBarEffect(true, composer, 0);
        // Padding comes from the localPaddingState composition local and is collected with the
        // default lifecycle owner, minimum state and coroutine context.
        State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(((IconButtonState) composer.consume(ColorProvider.localPaddingState)).getContentPadding(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // The same padding value is applied and then consumed, so descendants reading window
        // insets see that space as already used.
        Modifier consumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues) collectAsStateWithLifecycle.getValue()), (PaddingValues) collectAsStateWithLifecycle.getValue());
        // Top-start alignment with min constraints not propagated, as for a default Box.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, consumeWindowInsets);
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0 constructor = companion3.getConstructor();
        // Fails fast when the composer's applier is not a supported type, before any node is
        // started.
        if (!ApplierChecks.isSupported(composer.getApplier())) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Function2 setCompositeKeyHash = CommonUtils2.setMeasurePolicyAndLocals(companion3, updater, measurePolicy, updater, currentCompositionLocalMap);
        // The key hash is written on insertion or when the remembered one differs, avoiding a
        // write when nothing changed.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(updater, materializeModifier, companion3.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(-941894896);

        NavigationActions navigationActions = this.navigationActions;
        ProfileDismissAction profileDismissAction = this.profileDismissAction;
        NavigateBackAction navigateBackAction = this.navigateBackAction;
        // ((i & 126) >> 3) & 14 moves the back-stack entry's bits of i into Screen's
        // first-parameter slot: i = 48 gives 48 >> 3 = 6, and 6 & 14 = 6. The remaining arguments
        // come from this instance's fields, plus a null.
        RouteScreens.Screen(navBackStackEntry, windowSizeClass, profileDismissAction, navigateBackAction, navigationActions, null, composer, ((i & 126) >> 3) & 14);
        // The trace section opened at the start is closed only when the helper returns true.
        if (ComposeHelpers.endGroupsAndCheckTrace(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
