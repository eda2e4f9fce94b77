/*
 * Builds the home screen's scaffold on each recomposition. It first picks what the bottom area
 * shows (offline label, navigation bar or nothing) from the home UI state and the current
 * navigation destination. It keeps two remembered transition states, one for the nav bar and one
 * for the offline label, seeded from that first choice. A launched effect keyed on the choice
 * updates them whenever it changes. It then works out the content insets and passes the top bar,
 * bottom bar, snackbar host and content lambdas to a Material 3 Scaffold, which all share the same
 * states and bar choice. When the background flag is set, a themed surface is emitted after the
 * scaffold.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.mirarel.nextory.home.HomeViewModel;
import com.mirarel.nextory.home.VisitorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * A composable lambda that holds everything the scaffold needs, captured once. It reads the home
 * state and the navigator's current destination on every run instead of caching them, so a
 * recomposition sees fresh values.
 */
public final class HomeScaffoldContent implements Function2 {
    public final MainNavigator navHost;
    public final State homeState;
    public final CoroutineScopeHolder scope;
    public final State drawerState;
    public final HomeViewModel homeViewModel;
    public final WindowSizeClass windowSizeClass;
    /**
     * Passed through to the bottom-bar lambda only; this class does not branch on it.
     */
    public final boolean hasNavigation;
    public final State bottomBarState;
    public final SnackbarHostState snackbarHostState;
    public final boolean isVisitor;
    public final VisitorViewModel visitorViewModel;
    /**
     * Read during composition, so writing it recomposes this body and adds or removes the
     * background surface. It is also handed to the content lambda.
     */
    public final MutableState showBackground;

    public HomeScaffoldContent(MainNavigator navHost, State homeState, CoroutineScopeHolder scope, State drawerState, HomeViewModel homeViewModel, WindowSizeClass windowSizeClass, boolean hasNavigation, State bottomBarState, SnackbarHostState snackbarHostState, boolean isVisitor, VisitorViewModel visitorViewModel, MutableState showBackground) {
        super();
        this.navHost = navHost;
        this.homeState = homeState;
        this.scope = scope;
        this.drawerState = drawerState;
        this.homeViewModel = homeViewModel;
        this.windowSizeClass = windowSizeClass;
        this.hasNavigation = hasNavigation;
        this.bottomBarState = bottomBarState;
        this.snackbarHostState = snackbarHostState;
        this.isVisitor = isVisitor;
        this.visitorViewModel = visitorViewModel;
        this.showBackground = showBackground;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The body runs unless the caller reports unchanged input (low two bits equal to 2) and
        // the composer allows skipping; in that case the group is skipped as a whole.
        if ((3 & $changed) != 2 || !$composer.getSkipping()) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-819906467, $changed, -1, "com.mirarel.nextory.home.NxApp.<anonymous>.<anonymous>.<anonymous> (NxApp.kt:524)");
            }

            State state = this.homeState;
            HomeUiState homeUiState = (HomeUiState) state.getValue();
            NavDestination navDestination = this.navHost.navController.getCurrentDestination();
            NavGraph parent;
            BarType barType;
            // The offline label wins only when the app is offline, the destination is not the
            // select-profile route, and its parent graph is not the main navigation graph; a null
            // destination or parent passes both route checks. Example: offline inside the main
            // navigation graph with navBarVisible true gives NavBar, not OfflineLabel.
            if ((navDestination == null
                    || !NavDestination.Companion.hasRoute(navDestination, Reflection.getOrCreateKotlinClass(SelectProfileRoute.class)))
                    && (navDestination == null || (parent = navDestination.getParent()) == null
                    || !NavDestination.Companion.hasRoute(parent, Reflection.getOrCreateKotlinClass(MainNavigationRoute.class)))
                    && homeUiState.isOffline) {
                barType = BarType.OfflineLabel;
            } else if (homeUiState.navBarVisible) {
                barType = BarType.NavBar;
            } else {
                barType = BarType.Empty;
            }
            $composer.startReplaceGroup(1849434622);
            Object remembered = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The transition state is created only on the first composition, so the initial
            // barType fixes its starting value; later changes reach it only through
            // NavigationEffect.
            if (remembered == companion.getEmpty()) {
                Boolean initialState = barType == BarType.NavBar;
                remembered = new MutableTransitionState<>(initialState);
                $composer.updateRememberedValue(remembered);
            }
            MutableTransitionState navbarVisibleState2 = (MutableTransitionState) remembered;
            // Reads the second remembered slot in the same group; the offline state is seeded the
            // same way, true only if the first bar type was OfflineLabel.
            remembered = CommonUtils2.rememberValueInGroup($composer, 1849434622);
            if (remembered == companion.getEmpty()) {
                Boolean initialOffline = barType == BarType.OfflineLabel;
                remembered = new MutableTransitionState<>(initialOffline);
                $composer.updateRememberedValue(remembered);
            }
            MutableTransitionState offlineVisibleState = (MutableTransitionState) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1746271574);
            // Uses bitwise | rather than || so all three changed checks always run. The composer
            // records each one, and a short-circuit would leave its slot bookkeeping out of step.
            boolean changed = $composer.changedInstance(navbarVisibleState2) | $composer.changed(barType.ordinal()) | $composer.changedInstance(offlineVisibleState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == companion.getEmpty()) {
                remembered = new NavigationEffect(navbarVisibleState2, barType, offlineVisibleState, null);
                $composer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            $composer.endReplaceGroup();
            // Keyed on barType, so each change of bar type cancels the running effect and starts
            // the newly remembered one. Without this the two transition states would stay at their
            // first values.
            EffectsKt.LaunchedEffect(barType, effect, $composer, 0);
            HomeUiState homeUiState2 = (HomeUiState) state.getValue();

            $composer.startReplaceGroup(-546613224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-546613224, 0, -1, "com.mirarel.nextory.home.HomeState.<get-contentWindowInsets> (HomeViewModel.kt:523)");
            }

            WindowInsets contentWindowInsets;
            // Explicit insets in the UI state take priority. Otherwise safe-drawing insets are
            // used in full only when the nav bar is hidden and vertical insets are not consumed
            // elsewhere; if either is true, only the horizontal sides are kept. Example:
            // navBarVisible true gives horizontal-only insets, leaving the bottom edge to the
            // bottom bar.
            if (homeUiState2.windowInsets != null) {
                contentWindowInsets = homeUiState2.windowInsets;
            } else {
                WindowInsets defaultInsets;
                if (!homeUiState2.navBarVisible && !homeUiState2.consumesVerticalInsets) {
                    $composer.startReplaceGroup(-1933297974);
                    defaultInsets = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, $composer, 6);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1933401049);
                    defaultInsets = ComposeJvm.only_bOOhFvg(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, $composer, 6), ComposeJvm.getHorizontal_JoeWqyM());
                    $composer.endReplaceGroup();
                }
                contentWindowInsets = defaultInsets;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();

            CoroutineScopeHolder scope = this.scope;
            HomeViewModel homeViewModel = this.homeViewModel;
            WindowSizeClass windowSizeClass = this.windowSizeClass;
            State drawerState = this.drawerState;
            // The top bar closes over the scope, drawer state, view model and window size class;
            // it does not receive the bar type.
            BannerHostLambda bannerHost = new BannerHostLambda(scope, drawerState, homeViewModel, windowSizeClass);
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(920313889, true, (Function2) (hostComposer, hostChanged) -> { bannerHost.invoke((Composer) hostComposer, (Integer) hostChanged); return Unit.INSTANCE; }, $composer, 54);
            State bottomBarState = this.bottomBarState;
            MainNavigator navHost = this.navHost;
            boolean hasNavigation = this.hasNavigation;
            WindowSizeClass windowSizeClass2 = this.windowSizeClass;
            // The bottom bar gets both transition states and barType, so it can animate the nav
            // bar and offline label in and out.
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-917168414, true, new NxAppContent(offlineVisibleState, navbarVisibleState2, barType, homeViewModel, navHost, hasNavigation, windowSizeClass2, bottomBarState, state), $composer, 54);
            ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(1540316579,
                    true, new ScreenContentLambda9(8, this.snackbarHostState, barType), $composer,
                    54);

            // The content lambda receives the same transition states, barType, snackbar host state
            // and background flag as the bars, so all slots act on one decision.
            ComposeJvm.Scaffold_TvnljyQ(null, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost, null, 0,
                    0L, 0L, contentWindowInsets, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-46323924,
                            true, new HomeAppContent(homeViewModel, this.isVisitor, this.navHost, state, this.visitorViewModel, navbarVisibleState2, offlineVisibleState, barType, this.snackbarHostState, this.showBackground), $composer, 54), $composer, 805309872, 241);
            // The background color is read from the current theme on every composition where the
            // flag is true, so a theme change recolors the surface.
            if ((Boolean) this.showBackground.getValue()) {
                long backgroundColorForTheme = ComposeJvm.getBackground_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
                ComposeJvm.Surface_T9BRK9s(null,
                        null,
                        backgroundColorForTheme,
                        0L,
                        0.0f,
                        0.0f,
                        null, DefaultColors.backgroundContent, $composer, 12582912, 123);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous composition in place, including the remembered
            // transition states.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
