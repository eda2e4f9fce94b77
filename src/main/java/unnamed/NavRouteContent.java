/*
 * Renders one navigation destination in Compose: given the animation scope, back-stack entry,
 * composer and change flags, it sets the system bar appearance, pads a Box by padding collected
 * from a UI state flow, and shows SelectProfilesRoute inside it. A PIN code result in the entry's
 * saved state is collected as state and passed down along with a callback that removes it. The
 * stored functions and window size class are only forwarded: navController to
 * processCreateProfileResult, the rest to SelectProfilesRoute.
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavRouteContent implements Function4 {
	public final Function3 navController;
	public final Function0 content, header, footer;
	public final WindowSizeClass windowSizeClass;
	public final Function1 onNavigate;

	public NavRouteContent(Function3 navController, WindowSizeClass windowSizeClass, Function0 content,
						   Function0 header, Function0 footer, Function1 onNavigate) {
		this.navController = navController;
		this.windowSizeClass = windowSizeClass;
		this.content = content;
		this.header = header;
		this.footer = footer;
		this.onNavigate = onNavigate;
	}

	@Override
	public final Object invoke(Object animatedContentScope, Object navBackStackEntry, Object consumeGroup, Object number2) {
		AnimatedContentScope scope = (AnimatedContentScope) animatedContentScope;
		final NavBackStackEntry it = (NavBackStackEntry) navBackStackEntry;
		Composer composer = (Composer) consumeGroup;
		int changed = ComposeHelpers.checkScopeAndIntValue((Number) number2, scope, "$this$composable", it, "it");
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-2108652796, changed, -1,
					"com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
		}
		SystemBarsAppearanceKt.LightStatusBars(false, composer, 0);
		SystemBarsAppearanceKt.LightNavigationBars(false, composer, 0);
		// The padding is collected as lifecycle-aware state, so a new value recomposes this
		// content; it is read twice below, once to pad and once to consume the same insets so
		// children do not apply them again.
		State bottomNavMenuPadding$delegate = FlowExtKt.collectAsStateWithLifecycle(
				composer.consume(ColorProvider.localIconButtonState).getUiState(),
				(LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7
		);
		Modifier systemBars = WindowInsetsPaddingKt.consumeWindowInsets(
				PaddingKt.padding(Modifier.Companion, (PaddingValues) bottomNavMenuPadding$delegate.getValue()),
				(PaddingValues) bottomNavMenuPadding$delegate.getValue()
		);
		MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
		int i = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
		CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
		Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, systemBars);
		ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
		Function0 constructor = nodeCompanion.getConstructor();
		// Compose needs an applier before it can emit nodes; invalidApplier throws when there is
		// none.
		if (composer.getApplier() == null) {
			ComposablesKt.invalidApplier();
		}
		composer.startReusableNode();
		// A new Box node is created on first composition; on recomposition the existing node is
		// reused.
		if (composer.getInserting()) {
			composer.createNode(constructor);
		} else {
			composer.useNode();
		}
		Composer updaterComposer = composer;
		Function2 setKeyHash = CommonUtils2.setNodeParams(nodeCompanion, updaterComposer, measurePolicy, updaterComposer, localMap);
		// The composite key hash is written only when the node is new or the remembered hash
		// differs, so an unchanged node is not updated.
		if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), i)) {
			ComposeHelpers.updateAndApply(i, updaterComposer, i,
					setKeyHash);
		}
		ComposeJvm.set_impl_2(updaterComposer, modifierMaterialize, nodeCompanion.getSetModifier());
		BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
		composer.startReplaceGroup(-1046527788);
		// The mask takes the entry's three change bits and moves them into the first-parameter
		// slot. Example: changed 0x30 gives 0x30 & 0x7e = 0x30, shifted right by 3 gives 6, and 6
		// & 0xe = 6.
		ProcessCreateProfileResultKt.processCreateProfileResult(it, navController, composer, (changed & 0x7e) >> 3 & 0xe);
		// The value is null until a PIN code result is stored under this key in the entry's saved
		// state (a false one is a refused PIN, which logs out).
		Boolean pinCodeResult = (Boolean) FlowExtKt.collectAsStateWithLifecycle(
				it.getSavedStateHandle().getStateFlow("pin_code_input_result", null),
				(LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7
		).getValue();
		composer.startReplaceGroup(5004770);
		// The removal lambda is rebuilt only when a different entry instance arrives or nothing is
		// remembered yet, so it always targets the current entry's saved state.
		boolean invalid = composer.changedInstance(it);
		Object remembered = composer.rememberedValue();
		if (invalid || remembered == Composer.Companion.getEmpty()) {
			remembered = (Function0) () -> { it.getSavedStateHandle().remove("pin_code_input_result"); return Unit.INSTANCE; };
			composer.updateRememberedValue(remembered);
		}
		Function0 clearState = (Function0) remembered;
		composer.endReplaceGroup();
		// pinCodeResult is passed exactly as collected, so the route receives null until a result
		// is stored.
		SelectProfileScreenKt.SelectProfilesRoute(
				windowSizeClass, pinCodeResult, content,
				header, footer, onNavigate, clearState, null, composer, 0, 128
		);
		if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
			ComposerKt.traceEventEnd();
		}
		return Unit.INSTANCE;
	}
}
