/*
 * Composes the young-adult info screen. It resolves a Hilt view model when the defaults apply and
 * collects its UI state in a lifecycle-aware way. It routes the view model's event flow to the
 * navigation callback. Layout values come from the window size class, density and screen height
 * and are passed into a Scaffold's top bar and content lambdas. The restart scope keeps the
 * resolved modifier and view model for later recompositions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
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

import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public abstract class YoungAdultInfoComposable {
    /**
     * Screen heights in dp at or above this value count as tall.
     */
    public static final float HeightThreshold = 720;

    // Young adult info page; its layout depends on the window size class and the screen height
    public static final void YoungAdultInfoPage(WindowSizeClass windowSizeClass, Function1 onNavigation,
            Modifier.Companion modifier, YoungAdultInfoViewModel youngAdultInfoViewModel, Composer composer, int i) {
        int i2;
        boolean isTallScreen;
        Modifier.Companion modifier2;
        YoungAdultInfoViewModel youngAdultInfoViewModel2;
        int i3;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(onNavigation, "onNavigation");
        Composer restartComposer = composer.startRestartGroup(-773744474);
        int i4;
        // Bits 1–3 of the flags describe windowSizeClass: when the caller left them unset, 4 marks
        // it changed and 2 marks it unchanged.
        if ((i & 6) == 0) {
            i4 = i | (restartComposer.changed(windowSizeClass) ? 4 : 2);
        } else {
            i4 = i;
        }
        // The same is done for onNavigation in bits 4–6, with 32 for changed and 16 for unchanged.
        if ((i & 48) == 0) {
            i4 |= restartComposer.changedInstance(onNavigation) ? 32 : 16;
        }
        // The modifier's bits are forced to 384. When the caller gave no bits for the view model,
        // 1024 is added as well (1408 = 384 + 1024).
        int i5 = i4 | 384;
        if ((i & 3072) == 0) {
            i5 = i4 | 1408;
        }
        // Skips the body only when the masked bits equal 1170 and the composer allows skipping.
        // The passed modifier and view model are then kept for the scope update.
        if ((i5 & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
            youngAdultInfoViewModel2 = youngAdultInfoViewModel;
        } else {
            restartComposer.startDefaults();
            // The defaults apply when bit 0 is clear or the defaults are invalid. The passed
            // modifier is then replaced by Modifier.Companion, and a view model is fetched from
            // the current store owner.
            if ((i & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                modifier2 = Modifier.Companion;
                restartComposer.startReplaceGroup(-1232693347);
                ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
                if (viewModelStoreOwnerCurrent == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners without a default factory contribute empty creation extras.
                CreationExtras extras = viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwnerCurrent, restartComposer, 0);
                MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(extras);
                ViewModel viewModel = ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(YoungAdultInfoViewModel.class), viewModelStoreOwnerCurrent, null, viewModelFactory, mutableCreationExtras, restartComposer, 0, 0);
                restartComposer.endReplaceGroup();
                // -7169 equals ~7168, which clears bits 10–12, the view-model parameter's flags,
                // because its value now comes from a default.
                i2 = i5 & (-7169);
                youngAdultInfoViewModel2 = (YoungAdultInfoViewModel) viewModel;
            } else {
                restartComposer.skipToGroupEnd();
                modifier2 = modifier;
                i2 = i5 & (-7169);
                youngAdultInfoViewModel2 = youngAdultInfoViewModel;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-773744474, i2, -1, "com.mirarel.nextory.features.common.youngadult.YoungAdultInfoPage (YoungAdultInfoPage.kt:68)");
            }
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(youngAdultInfoViewModel2.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, restartComposer, 0, 7);
            restartComposer.startReplaceGroup(5004770);
            // (i2 & 112) == 32 means onNavigation was reported changed, so the remembered callback
            // is replaced; otherwise the stored one is reused.
            boolean zChanged = (i2 & 112) == 32;
            Object objRememberedValue = restartComposer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = onNavigation;
                restartComposer.updateRememberedValue(objRememberedValue);
            }
            Function1 navigationHandler = (Function1) objRememberedValue;
            restartComposer.endReplaceGroup();
            SideEffectCollector.collectSideEffects((Flow) youngAdultInfoViewModel2.eventFlow, navigationHandler, restartComposer, 0);
            // Converts 300 dp when the height class is Expanded and 200 dp otherwise into whole
            // pixels using the current density.
            i3 = ComposeJvm.roundToPx_0680j_4(restartComposer.consume(CompositionLocalsKt.getLocalDensity()), ComposeJvm.getHeightSizeClass_Pt018CI(windowSizeClass) == ComposeJvm.getExpanded_Pt018CI() ? 300 : 200);
            // Content takes 0.4 of the width on compact widths and 0.6 otherwise; f is the margin
            // on each side, for example (1 - 0.6) / 2 = 0.2.
            float contentFraction = WindowSizeUtils.isCompactWidth(windowSizeClass) ? 0.4f : 0.6f;
            float f = (1 - contentFraction) / 2;
            isTallScreen = Float.compare(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp, HeightThreshold) >= 0;
            // The top bar lambda gets the size class and view model, and the content lambda gets
            // the computed fractions, pixel size, height flag and collected state. (i2 >> 6) & 14
            // moves the modifier's flags into the Scaffold's first parameter slot.
            ComposeJvm.Scaffold_TvnljyQ(modifier2, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2023904414, true, new ScreenContentLambda9(17, windowSizeClass, youngAdultInfoViewModel2), restartComposer, 54), null, null, null, 0, ComposeJvm.getBackground_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), 0L, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1194963767, true, new YoungAdultInfoPageContentLambda(f, isTallScreen, contentFraction, i3, windowSizeClass, youngAdultInfoViewModel2, stateCollectAsStateWithLifecycle), restartComposer, 54), restartComposer, ((i2 >> 6) & 14) | 805306416, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed. It gets a callback holding the
        // original flags, both inputs, and the resolved modifier and view model.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ThemeCollectionItemScopeUpdate(i, 18, windowSizeClass, onNavigation, modifier2, youngAdultInfoViewModel2));
        }
    }

}
