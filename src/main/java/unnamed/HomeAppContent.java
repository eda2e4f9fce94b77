/*
 * Captures the home screen's view models, navigator, states and bar settings so a Scaffold can
 * call them back as a three-argument composable lambda; invoke receives the padding, the Composer
 * and the change flags, casts the first two and forwards everything to the composable function.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.mirarel.nextory.home.HomeViewModel;
import com.mirarel.nextory.home.VisitorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** HomeScaffoldContent's Scaffold body: HomeAppContentKt.HomeAppContent with the Scaffold's padding. */
public final class HomeAppContent implements Function3 {
    private final HomeViewModel viewModel;
    /**
     * A plain boolean fixed at construction, unlike the State fields, so a changed visitor flag
     * only reaches the content through a new instance.
     */
    private final boolean isVisitor;
    private final MainNavigator navigator;
    private final State homeState;
    private final VisitorViewModel visitorViewModel;
    private final MutableTransitionState navBarState, offlineState;
    private final BarType barType;
    private final SnackbarHostState snackbarHostState;
    private final MutableState showBackground;

    public HomeAppContent(HomeViewModel viewModel, boolean isVisitor, MainNavigator navigator, State homeState, VisitorViewModel visitorViewModel, MutableTransitionState navBarState, MutableTransitionState offlineState, BarType barType, SnackbarHostState snackbarHostState, MutableState showBackground) {
        this.viewModel = viewModel;
        this.isVisitor = isVisitor;
        this.navigator = navigator;
        this.homeState = homeState;
        this.visitorViewModel = visitorViewModel;
        this.navBarState = navBarState;
        this.offlineState = offlineState;
        this.barType = barType;
        this.snackbarHostState = snackbarHostState;
        this.showBackground = showBackground;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The incoming change flags are not read and 0 is passed for both trailing ints; padding
        // must be PaddingValues and composer a Composer, or the casts throw ClassCastException.
        HomeAppContentKt.HomeAppContent((PaddingValues) padding, viewModel, isVisitor, navigator, homeState, visitorViewModel, navBarState, offlineState, barType, snackbarHostState, showBackground, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
