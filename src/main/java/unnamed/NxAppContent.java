/*
 * Holds the home shell's bottom-bar inputs and draws them as a composable lambda. Compose calls
 * invoke with a composer and change flags, and invoke either skips or renders HomeAppContent with
 * the captured values.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.mirarel.nextory.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HomeScaffoldContent's bottom bar: the offline banner and the nav bar (HomeAppContent's bar overload). */
public final class NxAppContent implements Function2 {
    private final MutableTransitionState offlineState, navBarState;
    private final BarType barType;
    private final HomeViewModel viewModel;
    private final MainNavigator navigator;
    private final boolean hasNavigation;
    private final WindowSizeClass windowSizeClass;
    private final State bottomBarState, homeState;

    public NxAppContent(MutableTransitionState offlineState, MutableTransitionState navBarState, BarType barType, HomeViewModel viewModel, MainNavigator navigator, boolean hasNavigation, WindowSizeClass windowSizeClass, State bottomBarState, State homeState) {
        this.offlineState = offlineState;
        this.navBarState = navBarState;
        this.barType = barType;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.hasNavigation = hasNavigation;
        this.windowSizeClass = windowSizeClass;
        this.bottomBarState = bottomBarState;
        this.homeState = homeState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits equal 2 (for example changed = 6, and 6 & 3 = 2) and the composer
        // is skipping, there is nothing to redraw, so the whole group is skipped.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Passing 0 as the change flags leaves HomeAppContent to compare the captured
            // arguments itself.
            HomeAppContentKt.HomeAppContent(offlineState, navBarState, barType, viewModel, navigator, hasNavigation, windowSizeClass, bottomBarState, homeState, c, 0);
        }
        // Function2 returns Object, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
