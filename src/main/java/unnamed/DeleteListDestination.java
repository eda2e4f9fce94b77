/*
 * Composable content for a navigation destination that shows the library products route inside a
 * padded box and reacts to delete-list results held in the back stack entry's saved state. Each
 * composition sets the system bar appearance, collects padding values from a composition local and
 * emits a Box layout node by hand. It then collects the list id and list name results as state. A
 * remembered DeleteResultLambda, built from the view model and both states, runs in a
 * LaunchedEffect keyed on the list id, and the other fields go unchanged to LibraryProductsRoute.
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
import androidx.compose.runtime.EffectsKt;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class DeleteListDestination implements Function4 {
  /**
   * Used only to build the delete-result effect and never passed to the route.
   */
  public final ViewModelCallbacks viewModel;
  public final WindowSizeClass windowSizeClass;
  public final NavigationActionRef onBack;
  public final IntCallback onSave;
  public final NavigationCallbacks contentPadding;
  public final ProductCollection listState;
  public final SortCallbacks selection;
  public final NavigationCallbacks onDeleted;
  public final NavigationActions2 onError;
  public final NavigationActionRef onConfirm;

  public DeleteListDestination(ViewModelCallbacks viewModel, WindowSizeClass windowSizeClass,
      NavigationActionRef onBack, IntCallback onSave,
      NavigationCallbacks contentPadding,
      ProductCollection listState, SortCallbacks selection,
      NavigationCallbacks onDeleted, NavigationActions2 onError,
      NavigationActionRef onConfirm) {
    this.viewModel = viewModel;
    this.windowSizeClass = windowSizeClass;
    this.onBack = onBack;
    this.onSave = onSave;
    this.contentPadding = contentPadding;
    this.listState = listState;
    this.selection = selection;
    this.onDeleted = onDeleted;
    this.onError = onError;
    this.onConfirm = onConfirm;
  }

  /**
   * Receives the animation scope, the back stack entry, the composer and the changed flags. The
   * replace group and reusable node opened inside are closed by endReplaceGroupAndNode before Unit
   * is returned.
   */
  @Override
  public final Object invoke(Object scopeArg, Object entryArg, Object composerArg,
      Object changedArg) {
    AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
    NavBackStackEntry it = (NavBackStackEntry) entryArg;
    Composer $composer = (Composer) composerArg;
    int $dirty = ComposeHelpers.checkScopeAndIntValue(
        (Number) changedArg, $this$composable, "$this$composable", it, "it");
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-2108652796, $dirty, -1,
          "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
    }

    SystemBarsAppearanceKt.LightStatusBars(true, $composer, 0);
    SystemBarsAppearanceKt.LightNavigationBars(false, $composer, 0);
    State $dstr$contentPadding$paddings = FlowExtKt.collectAsStateWithLifecycle(
        $composer.consume(ColorProvider.localIconButtonState).getUiState(),
        (LifecycleOwner) null,
        (Lifecycle.State) null,
        (kotlin.coroutines.CoroutineContext) null,
        $composer,
        0, 7);
    // The same padding values are applied and then marked as consumed, so insets-aware children
    // inside the box do not pad by them a second time.
    Modifier paddingModifier = WindowInsetsPaddingKt.consumeWindowInsets(
        PaddingKt.padding(Modifier.Companion, (PaddingValues) $dstr$contentPadding$paddings.getValue()),
        (PaddingValues) $dstr$contentPadding$paddings.getValue());
    // Top-start alignment without propagating minimum constraints, as in a plain Box.
    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
        Alignment.Companion.getTopStart(), false);
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
    Modifier modifier = ComposedModifierKt.materializeModifier($composer, paddingModifier);
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0 factory = nodeCompanion.getConstructor();
    if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
      ComposablesKt.invalidApplier();
    }

    // A new layout node is created only while the composer is inserting; on recomposition the
    // existing node is reused in place.
    $composer.startReusableNode();
    if ($composer.getInserting()) {
      $composer.createNode(factory);
    } else {
      $composer.useNode();
    }

    Composer nodeComposer = $composer;
    // Applies the measure policy and local map, returns the key hash setter
    Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(
        nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap);
    // The composite key hash is written only on first insertion or when it differs from the
    // remembered one, which avoids a node update on every recomposition.
    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(),
        compositeKeyHash)) {
      ComposeHelpers.updateAndApply(compositeKeyHash, nodeComposer, compositeKeyHash,
          setCompositeKeyHash);
    }

    ComposeJvm.set_impl_2(nodeComposer, modifier, nodeCompanion.getSetModifier());
    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
    $composer.startReplaceGroup(-2017283502);
    // Both flows start as null while nothing is stored under these keys in this entry's saved
    // state handle.
    State deleteListIdResult = FlowExtKt.collectAsStateWithLifecycle(
        it.getSavedStateHandle().getStateFlow("ARG_DELETE_LIST_ID_RESULT", null),
        (LifecycleOwner) null,
        (Lifecycle.State) null,
        (kotlin.coroutines.CoroutineContext) null,
        $composer,
        0, 7);
    State deleteListState = FlowExtKt.collectAsStateWithLifecycle(
        it.getSavedStateHandle().getStateFlow("ARG_DELETE_LIST_NAME_RESULT", null),
        (LifecycleOwner) null,
        (Lifecycle.State) null,
        (kotlin.coroutines.CoroutineContext) null,
        $composer,
        0, 7);
    String listId = (String) deleteListIdResult.getValue();
    $composer.startReplaceGroup(-1746271574);
    // Uses | rather than || so that changed() runs for all three inputs on every pass, which keeps
    // the composer's slot sequence identical between compositions.
    boolean invalid$iv =
        $composer.changed(deleteListIdResult)
            | $composer.changed(this.viewModel)
            | $composer.changed(deleteListState);
    Object it$iv = $composer.rememberedValue();
    // The effect block is rebuilt only on first composition or when an input changed; otherwise
    // the remembered instance is reused.
    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
      it$iv = new DeleteResultLambda(this.viewModel, deleteListIdResult, deleteListState, null);
      $composer.updateRememberedValue(it$iv);
    }

    Function2 effectBlock = (Function2) it$iv;
    $composer.endReplaceGroup();
    // Keyed on the list id alone. The effect coroutine restarts when the id changes, but a rebuilt
    // block with the same id does not restart it.
    EffectsKt.LaunchedEffect(listId, effectBlock, $composer, 0);
    LibraryProductsScreenKt.LibraryProductsRoute(this.windowSizeClass, this.onBack, this.onSave,
        this.contentPadding, this.listState, this.selection, this.onDeleted, this.onError,
        this.onConfirm, null, null, $composer, 0, 0, 1536);
    if (ComposeHelpers.endReplaceGroupAndNode($composer)) {
      ComposerKt.traceEventEnd();
    }

    return Unit.INSTANCE;
  }
}
