/*
 * Compose UI for a recommended books screen. RecommendedBooksRoute gets the view model through a
 * Hilt factory from the current ViewModelStoreOwner, collects its state with lifecycle awareness
 * and remembers three click handlers. It hands the handlers and the state to
 * RecommendedBooksScreen, which builds a scaffold from a back-wired top bar and a body lambda.
 * ShareCard draws a rounded card in the theme's secondary container color around its own content
 * lambda. Each function folds per-parameter change bits into a flag word and skips its body when
 * nothing changed. It then registers a block that reruns it on recomposition.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel;

public abstract class RecommendedBooksScreenKt {
    public static final void RecommendedBooksRoute(WindowSizeClass windowSizeClass, NavigationActions navigationActions, NavigationActionReference navigationActionReference, NavigationActionRef navigationActionRef, RecommendedBooksViewModel recommendedBooksViewModel, Composer composer, int i) {
        final NavigationActionRef navigationActionRef2;
        final RecommendedBooksViewModel recommendedBooksViewModel2;
        Composer composer2;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1267038938);
        // After bit 0, each parameter owns three bits of the flag word. A slot the caller already
        // filled is kept; otherwise the composer is asked and stores 4 (changed) or 2 (unchanged)
        // for this first slot.
        int i2 = (i & 6) == 0 ? (composerStartRestartGroup.changed(windowSizeClass) ? 4 : 2) | i : i;
        int i3 = i & 48;
        int i4 = i2;
        if (i3 == 0) {
            // Same step for the second slot, shifted three bits, where 32 means changed and 16
            // means unchanged.
            i4 = i2 | (composerStartRestartGroup.changedInstance(navigationActions) ? 32 : 16);
        }
        int i5 = i & 384;
        int i6 = i4;
        if (i5 == 0) {
            i6 |= composerStartRestartGroup.changedInstance(navigationActionReference) ? 256 : 128;
        }
        int i7 = i & 3072;
        int i8 = i6;
        if (i7 == 0) {
            i8 |= composerStartRestartGroup.changedInstance(navigationActionRef) ? 2048 : 1024;
        }
        int i9 = i & 24576;
        int i10 = i8;
        if (i9 == 0) {
            // The view model slot is never compared. It is marked unchanged with 8192, so on its
            // own it cannot stop the body from being skipped.
            i10 |= 8192;
        }
        // 9363 selects bit 0 plus the low bit of each of the five slots. The body is skipped only
        // when the masked value equals 2+16+128+1024+8192 = 9362, meaning all slots are unchanged
        // and bit 0 is clear, and the composer is skipping.
        if ((i10 & 9363) != 9362 || !composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.startDefaults();
            // When bit 0 is set and the defaults are still valid, the passed arguments are reused
            // as they are. Otherwise the view model is resolved again.
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                navigationActionRef2 = navigationActionRef;
                recommendedBooksViewModel2 = recommendedBooksViewModel;
                // -57345 clears bits 13 to 15, so the view model's change bits are dropped before
                // the word is traced or forwarded.
                i10 &= -57345;
                composer2 = composerStartRestartGroup;
            } else {
                navigationActionRef2 = navigationActionRef;
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, LocalViewModelStoreOwner.$stable);
                // The view model can only be resolved while an owner is provided in composition,
                // so without one this fails at once.
                if (viewModelStoreOwnerCurrent == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory viewModelFactoryCreateFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwnerCurrent, composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it supplies defaults, and are empty
                // otherwise. The view model passed as an argument is not used on this path.
                ViewModel viewModel = ViewModelKt.viewModel(RecommendedBooksViewModel.class, viewModelStoreOwnerCurrent, null, viewModelFactoryCreateFactory, viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerStartRestartGroup, 36936, 0);
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endReplaceableGroup();
                recommendedBooksViewModel2 = (RecommendedBooksViewModel) viewModel;
                i10 &= -57345;
                composer2 = composerStartRestartGroup;
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1267038938, i10, -1, "com.mirarel.nextory.recommendedbooks.RecommendedBooksRoute (RecommendedBooksScreen.kt:72)");
            }
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Collects the view model's state flow with the default lifecycle owner and minimum
            // state. The current value is read a few lines below.
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(recommendedBooksViewModel2.state, (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer2, 0, 7);
            TrackScreenKt.TrackScreen("Discover next", null, false, null, composer2, 6, 14);
            RecommendedBooksState uiState = (RecommendedBooksState) stateCollectAsStateWithLifecycle.getValue();
            composer2.startReplaceGroup(-1633490746);
            // The category handler is rebuilt only when the view model instance changes, when
            // navigationActions was reported changed (slot value 32), or when nothing is
            // remembered yet.
            boolean zChangedInstance = composer2.changedInstance(recommendedBooksViewModel2) | ((i10 & 112) == 32);
            Object objRememberedValue = composer2.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written, so the first
            // composition creates the handler.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ViewModelActionLambda(recommendedBooksViewModel2, navigationActions, 1);
                composer2.updateRememberedValue(objRememberedValue);
            }
            RecommendedBookClick categoryClickListener = (RecommendedBookClick) objRememberedValue;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-1633490746);
            // Bits 896 hold navigationActionReference's slot, and a value of 256 there means
            // changed, which forces a new more-click handler.
            boolean zChangedInstance2 = composer2.changedInstance(recommendedBooksViewModel2) | ((i10 & 896) == 256);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new MoreClickHandler(recommendedBooksViewModel2, navigationActionReference);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            RecommendedBookMore moreClickCallback = (RecommendedBookMore) objRememberedValue2;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-1633490746);
            // The share action captures both the view model and the Android context, so a new
            // context also replaces it.
            boolean zChangedInstance3 = composer2.changedInstance(recommendedBooksViewModel2) | composer2.changedInstance(context);
            Object objRememberedValue3 = composer2.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ActionDispatcher(5, recommendedBooksViewModel2, context);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            Function0 resultSupplier = (Function0) objRememberedValue3;
            composer2.endReplaceGroup();
            // The flag word keeps windowSizeClass's bits under mask 14. It shifts
            // navigationActionRef's slot six places, from bits 10–12 up to bits 16–18, which is
            // onBackClick's slot in the callee.
            RecommendedBooksScreen(windowSizeClass, uiState, categoryClickListener, moreClickCallback, resultSupplier, navigationActionRef2, composer2, (i10 & 14) | ((i10 << 6) & 458752));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            navigationActionRef2 = navigationActionRef;
            recommendedBooksViewModel2 = recommendedBooksViewModel;
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the block reruns this call with the original flag word, the view model and the back
        // callback resolved above.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new FontVariantsUpdateScope(windowSizeClass, navigationActions, navigationActionReference, navigationActionRef2, recommendedBooksViewModel2, i, 14));
        }
    }

    public static final void RecommendedBooksScreen(WindowSizeClass windowSizeClass, final RecommendedBooksState uiState, final RecommendedBookClick onBookClick, final RecommendedBookMore onMoreClick, final Function0 onShareClick, final Function0 onBackClick, Composer composer, int i) {
        Composer composer2;
        Composer composerStartRestartGroup = composer.startRestartGroup(318137213);
        // Same slot scheme as the route. uiState is compared by equality, while the callbacks use
        // changedInstance, which compares by reference.
        int iChanged = (i & 6) == 0 ? (composerStartRestartGroup.changed(windowSizeClass) ? 4 : 2) | i : i;
        int i2 = i & 48;
        int i3 = iChanged;
        if (i2 == 0) {
            i3 = iChanged | (composerStartRestartGroup.changed(uiState) ? 32 : 16);
        }
        int i4 = i & 384;
        int i5 = i3;
        if (i4 == 0) {
            i5 |= composerStartRestartGroup.changedInstance(onBookClick) ? 256 : 128;
        }
        int i6 = i & 3072;
        int i7 = i5;
        if (i6 == 0) {
            i7 |= composerStartRestartGroup.changedInstance(onMoreClick) ? 2048 : 1024;
        }
        int i8 = i & 24576;
        int i9 = i7;
        if (i8 == 0) {
            i9 |= composerStartRestartGroup.changedInstance(onShareClick) ? 16384 : 8192;
        }
        int i10 = i & 196608;
        if (i10 == 0) {
            i9 |= composerStartRestartGroup.changedInstance(onBackClick) ? 131072 : 65536;
        }
        // 74899 covers bit 0 and the low bit of all six slots. Skipping is allowed when the masked
        // value is 2+16+128+1024+8192+65536 = 74898.
        if ((i9 & 74899) != 74898 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(318137213, i9, -1, "com.mirarel.nextory.recommendedbooks.RecommendedBooksScreen (RecommendedBooksScreen.kt:146)");
            }
            composer2 = composerStartRestartGroup;
            // rememberComposableLambda keeps each lambda object stable under its fixed key across
            // recompositions while updating what it captures. The top bar gets onBackClick, and
            // the body gets the state, window size and the other three callbacks.
            ComposeJvm.Scaffold_TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1661249089, true, new RecommendedBooksTopBarLambda(onBackClick), composerStartRestartGroup, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1978844276, true, new RecommendedBooksContent(uiState, windowSizeClass, onShareClick, onBookClick, onMoreClick), composerStartRestartGroup, 54), composerStartRestartGroup, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            composer2 = composerStartRestartGroup;
        }
        // Registers a rerun of this screen with the same six arguments and flag word.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new InboxContentUpdater(windowSizeClass, uiState, onBookClick, onMoreClick, onShareClick, onBackClick, i, 9));
        }
    }

    /**
     * Only the modifier is applied to the card itself. onShare, both texts, the float and the
     * image URL go to the card's content lambda.
     */
    public static final void ShareCard(final Function0 onShare, final String title, final String subtitle, final float f, final String imageUrl, Modifier modifier, Composer composer, int i) {
        final Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-355652646);
        // Six slots are checked. onShare is compared by reference and the other five by value.
        int i3 = (i & 6) == 0 ? (composerStartRestartGroup.changedInstance(onShare) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(subtitle) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(f) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerStartRestartGroup.changed(imageUrl) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 131072 : 65536;
        }
        if ((i3 & 74899) != 74898 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-355652646, i3, -1, "com.mirarel.nextory.recommendedbooks.ShareCard (RecommendedBooksScreen.kt:228)");
            }
            // The container color is the theme's secondaryContainer, and default mask 14 leaves
            // the other three card colors at their defaults.
            CardColors cardColors = ComposeJvm.cardColors_ro_MJ88(ComposeJvm.getSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable)), 0L, 0L, 0L, composerStartRestartGroup, CardDefaults.$stable << 12, 14);
            RoundedCornerShape shape = ComposeJvm.RoundedCornerShape_0680j_4(RecommendedBooksHandlersKt.cardCornerRadius());
            modifier2 = modifier;
            // (i3 >> 15) & 14 moves the modifier's slot from bits 16–18 down to bits 1–3, the
            // Card's first slot. 196608 sets a fixed state in the content lambda's slot.
            CardKt.Card(modifier2, shape, cardColors, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-523639512, true, new ShareCardContent(onShare, subtitle, title, imageUrl, f), composerStartRestartGroup, 54), composerStartRestartGroup, ((i3 >> 15) & 14) | 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        // Registers a rerun with the same arguments and flag word, including the modifier that was
        // passed.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableContent(onShare, title, subtitle, f, imageUrl, modifier2, i, 4));
        }
    }
}
