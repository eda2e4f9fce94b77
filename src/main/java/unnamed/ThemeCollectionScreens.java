/*
 * Draws a theme collection screen with Jetpack Compose. ThemeCollectionRoute takes the caller's
 * ThemeCollectionViewModel or makes one through Hilt. It collects the view model's state as an
 * ItemProvider, records a screen view and remembers two callbacks, then calls
 * ThemeCollectionScreen. That function places the title, a fixed eyebrow string and the hero
 * content in a HeroLayout with a remembered composable body. Both functions read Compose's changed
 * bitmask, which has three bits per parameter: 2 means unchanged and 4 changed, so a call whose
 * inputs are all unchanged can skip its body.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.collections.theme.ThemeCollectionViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public abstract class ThemeCollectionScreens {
    public static final void ThemeCollectionRoute(NavigationActionRef navigationActionRef, IntCallback intCallback, NavCallbacks navCallbacks, WindowSizeClass windowSizeClass, ThemeCollectionViewModel themeCollectionViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer restartComposer = composer.startRestartGroup(261248731);
        int dirty;
        // With no flag from the caller in bits 1-2, navigationActionRef is compared by identity
        // and 4 or 2 is recorded. The next checks repeat this for each parameter, shifted by 3
        // bits.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(navigationActionRef) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(intCallback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(navCallbacks) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            // windowSizeClass is compared with changed, which uses equality, not identity.
            dirty |= restartComposer.changed(windowSizeClass) ? 2048 : 1024;
        }
        // The view model is not compared; with no flag from the caller it is marked unchanged
        // (0x2000).
        int dirtyWithDefaults = (changed & 0x6000) == 0 ? dirty | 0x2000 : dirty;
        ThemeCollectionViewModel viewModel;
        // 0x2493 picks bit 0 and the unchanged bit of all five parameters. A result of 0x2492
        // means all five are unchanged and bit 0 is clear, so the body can be skipped and the
        // given view model kept.
        if ((dirtyWithDefaults & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            viewModel = themeCollectionViewModel;
        } else {
            restartComposer.startDefaults();
            ThemeCollectionViewModel resolvedViewModel;
            int effectiveDirty;
            // If bit 0 is set and the defaults are still valid, they were resolved earlier and the
            // given view model is reused. Otherwise one is taken from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedViewModel = themeCollectionViewModel;
                effectiveDirty = dirtyWithDefaults & ~0xE000;
            } else {
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, restartComposer, 0);
                restartComposer.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is looked up by class with no key, so the same owner returns the
                // same instance on later compositions.
                ViewModel createdViewModel = ViewModelKt.viewModel(ThemeCollectionViewModel.class, current, null, factory, creationExtras, restartComposer, 36936, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                resolvedViewModel = (ThemeCollectionViewModel) createdViewModel;
                // Both branches clear the view model's flag bits (0xE000).
                effectiveDirty = dirtyWithDefaults & ~0xE000;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(261248731, effectiveDirty, -1, "com.mirarel.nextory.collections.theme.ThemeCollectionRoute (ThemeCollectionScreen.kt:47)");
            }
            // The state follows the view model's flow only while the lifecycle is at least
            // STARTED, using the library's defaults for owner, minimum state and context.
            State state = FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.getState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, restartComposer, 0, 7);
            TrackScreenKt.TrackScreen("Theme sub category", null, false, null, restartComposer, 6, 0xE);
            ItemProvider itemProvider = (ItemProvider) state.getValue();
            restartComposer.startReplaceGroup(5004770);
            boolean viewModelChanged = restartComposer.changedInstance(resolvedViewModel);
            Object reloadRemembered = restartComposer.rememberedValue();
            // The reload reference is rebuilt only when the view model instance changes or nothing
            // is remembered yet. ThemeCollectionScreen therefore gets the same Function1 and can
            // skip.
            if (!viewModelChanged && reloadRemembered != Composer.Companion.getEmpty()) {
                viewModel = resolvedViewModel;
            } else {
                // viewModel is assigned inside the argument list. Both branches set it to the
                // resolved view model, which the restart scope receives at the end.
                ViewModelCallbacks reloadReference = new ViewModelCallbacks(1, viewModel = resolvedViewModel, ThemeCollectionViewModel.class, "reloadProducts", "reloadProducts(I)V", 0, 27);
                restartComposer.updateRememberedValue(reloadReference);
                reloadRemembered = reloadReference;
            }
            ViewModelCallbacks reloadProducts = (ViewModelCallbacks) reloadRemembered;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-1633490746);
            // (effectiveDirty & 0x70) == 32 means intCallback was flagged as changed. In that
            // case, or when the view model changes, the action callback is rebuilt so it never
            // holds an older intCallback.
            boolean actionChanged = restartComposer.changedInstance(viewModel) | (effectiveDirty & 0x70) == 32;
            Object actionRemembered = restartComposer.rememberedValue();
            if (actionChanged || actionRemembered == Composer.Companion.getEmpty()) {
                actionRemembered = new ListActionCallback(viewModel, intCallback, 2);
                restartComposer.updateRememberedValue(actionRemembered);
            }
            Function4 composableFunction4 = (Function4) actionRemembered;
            restartComposer.endReplaceGroup();
            // The flags move to the callee's slots. Shifting by 3 moves navigationActionRef from
            // bits 1-3 to 4-6 and navCallbacks from 7-9 to 10-12, and shifting by 6 moves
            // windowSizeClass from 10-12 to 16-18. The other arguments get no flags, so the callee
            // compares them itself.
            ThemeCollectionScreen(itemProvider, navigationActionRef, composableFunction4, navCallbacks, (Function1) reloadProducts, windowSizeClass, restartComposer, effectiveDirty << 3 & 0x1C70 | effectiveDirty << 6 & 0x70000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart scope gets the resolved view model, not the caller's argument, along
            // with the original changed flags.
            scopeUpdateScope.updateScope(new FontVariantsUpdateScope(navigationActionRef, intCallback, navCallbacks, windowSizeClass, viewModel, changed, 18));
        }
    }

    public static final void ThemeCollectionScreen(ItemProvider itemProvider, NavigationActionRef navigationActionRef, Function4 composableFunction4, NavCallbacks navCallbacks, Function1 reloadProducts, WindowSizeClass windowSizeClass, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1656137551);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(navigationActionRef) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(composableFunction4) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= restartComposer.changedInstance(navCallbacks) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(reloadProducts) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (restartComposer.changed(windowSizeClass) ? 131072 : 65536) : dirty;
        // 0x12493 with the result 0x12492 requires the unchanged bit of all six parameters and a
        // clear bit 0.
        if ((0x12493 & fullDirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1656137551, fullDirty, -1, "com.mirarel.nextory.collections.theme.ThemeCollectionScreen (ThemeCollectionScreen.kt:97)");
            }
            // The list state is remembered here and passed into the body, so the scroll position
            // survives recomposition.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            String title = itemProvider.title;
            String eyebrow = StringResources_androidKt.stringResource(R.string.theme_sub_category_hero_eyebrow_headline, restartComposer, 0);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-772689931, true, new ThemeCollectionContentLambda(navCallbacks, reloadProducts, composableFunction4, itemProvider, listState, windowSizeClass), restartComposer, 54);
            // fullDirty >> 15 & 0xE moves windowSizeClass's flags from bits 16-18 down to 1-3.
            // fullDirty << 12 & 0x70000 moves navigationActionRef's flags from 4-6 up to 16-18.
            HeroLayouts.HeroLayout(windowSizeClass, title, eyebrow, itemProvider.heroContent, navigationActionRef, null, (Function2) content, restartComposer, fullDirty >> 15 & 0xE | 0xC00C00 | fullDirty << 12 & 0x70000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart scope gets the same six arguments and the original changed flags.
            scopeUpdateScope.updateScope(new InboxContentUpdater(itemProvider, navigationActionRef, composableFunction4, navCallbacks, reloadProducts, windowSizeClass, changed, 12));
        }
    }
}
