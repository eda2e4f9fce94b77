/*
 * Composable body of a navigation destination that shows the audio player. It sets the system bar
 * appearance and wraps the screen in a Box. The Box is padded by insets taken from a UI-state flow
 * read through a composition local. It obtains an AudioPlayerViewModel keyed by the entry's
 * mediaId argument and passes it, with the stored navigation callbacks, to
 * AudioPlayerScreens.AudioPlayer. The constructor fields are captured once and reused on every
 * invocation. invoke receives, in order, the animated scope, the back stack entry, the Composer
 * and the changed flags.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;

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
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;

import com.mirarel.nextory.player.player.AudioPlayerViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class PlayerScreenComposable implements Function4 {
    public final WindowSizeClass windowSizeClass;
    public final NavigationAction navigationAction;
    public final NavigationActionReference navigationReference;
    public final NavigationActionRef navigationActionRef;
    public final FilterState filterState;
    public final ActionLambda4 actionLambda;
    public final IntCallback intCallback;
    public final NavigationActionReference secondNavigationReference;
    public final NavigationActionReference thirdNavigationReference;

    public PlayerScreenComposable(WindowSizeClass windowSizeClass, NavigationAction navigationAction, NavigationActionReference navigationReference, NavigationActionRef navigationActionRef, FilterState filterState, ActionLambda4 actionLambda, IntCallback intCallback, NavigationActionReference secondNavigationReference, NavigationActionReference thirdNavigationReference) {
        this.windowSizeClass = windowSizeClass;
        this.navigationAction = navigationAction;
        this.navigationReference = navigationReference;
        this.navigationActionRef = navigationActionRef;
        this.filterState = filterState;
        this.actionLambda = actionLambda;
        this.intCallback = intCallback;
        this.secondNavigationReference = secondNavigationReference;
        this.thirdNavigationReference = thirdNavigationReference;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The fourth argument, checked along with the scope and the entry, yields the
        // changed-flags int that is used for tracing.
        int changed = ComposeHelpers.checkScopeAndIntValue((Number) obj4, scope, "$this$composable", entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108652796, changed, -1, "com.mirarel.nextory.navigation.composable.<anonymous> (RouteUtils.kt:127)");
        }
        SystemBarsAppearanceKt.LightStatusBars(false, composer, 0);
        SystemBarsAppearanceKt.LightNavigationBars(true, composer, 0);
        // The padding values come from a flow collected with lifecycle awareness. The mask 7 lets
        // the three null arguments take their defaults.
        State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(composer.consume(ColorProvider.localIconButtonState).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
        // The same padding is applied and then consumed, so descendants do not apply these insets
        // a second time.
        Modifier consumeWindowInsets = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, (PaddingValues) collectAsStateWithLifecycle.getValue()), (PaddingValues) collectAsStateWithLifecycle.getValue());
        // Box layout aligned top-start that does not propagate minimum constraints.
        MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, consumeWindowInsets);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // Standard layout node emission: a new node is created only while inserting, and on
        // recomposition the existing node is reused.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = composer;
        Function2 keyHashSetter = CommonUtils2.setNodeParams(companion, nodeComposer, maybeCachedBoxMeasurePolicy, nodeComposer, localMap);
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered value, which avoids redundant updates.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.updateAndApply(compositeKeyHash, nodeComposer, compositeKeyHash, keyHashSetter);
        }
        ComposeJvm.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Replace-group keys must stay fixed. Changing them makes Compose treat the content as new
        // and drop its remembered state.
        composer.startReplaceGroup(-1748680612);
        BaseBundle arguments = entry.getArguments();
        // mediaId is null when the entry has no arguments or lacks that key.
        String string = arguments != null ? arguments.getString("mediaId") : null;
        composer.startReplaceGroup(-1232693347);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // Composing this outside any ViewModelStoreOwner fails here rather than creating an
        // unscoped view model.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The owner's default creation extras are used when it supplies them; otherwise an empty
        // set is used.
        CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The Hilt factory lets the injected AudioPlayerViewModel be constructed for this owner.
        androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current, composer, 0);
        MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(creationExtras);
        // The view model is keyed by mediaId within the owner, so different media ids get separate
        // instances. A null id uses the class's default key.
        ViewModel viewModel = ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioPlayerViewModel.class), current, string, factory, mutableCreationExtras, composer, 0, 0);
        composer.endReplaceGroup();
        AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) viewModel;
        composer.startReplaceGroup(-1633490746);
        FilterState filterState = this.filterState;
        // The ListItemAdapter is rebuilt only when filterState or actionLambda changes, or when
        // nothing has been remembered yet. Otherwise the same instance is reused across
        // recompositions, which keeps the function passed to AudioPlayer stable.
        boolean changedInstance = composer.changed(filterState) | composer.changed(this.actionLambda);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ListItemAdapter(this.filterState, 0, this.actionLambda);
            composer.updateRememberedValue(rememberedValue);
        }
        Function4 composableFunction4 = (Function4) rememberedValue;
        composer.endReplaceGroup();
        NavigationActionReference navigationActionReference = this.secondNavigationReference;
        NavigationActionReference navigationActionReference2 = this.thirdNavigationReference;
        AudioPlayerScreens.AudioPlayer(this.windowSizeClass, this.navigationAction, this.navigationReference, this.navigationActionRef, composableFunction4, this.intCallback, navigationActionReference, audioPlayerViewModel, navigationActionReference2, composer, 0);
        // This must close the outer replace group and the Box node opened above before returning.
        // Its result decides whether the trace event is ended.
        if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
