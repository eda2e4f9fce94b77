/*
 * Holds the arguments of one NxAppScreens.nxApp call so that Compose can run that same call again
 * when its scope is invalidated. The constructor copies each argument into a final field. invoke
 * receives the Composer and passes the fields back in their original order, and only the change
 * mask is recomputed.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel;
import com.mirarel.nextory.home.HomeViewModel;
import com.mirarel.nextory.home.MiniBarViewModel;
import com.mirarel.nextory.home.VisitorViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** NxAppScreens.nxApp's restart lambda: the same call with the forced change bit. */
public final class NxAppUpdate implements Function2 {
    private final WindowSizeClass windowSizeClass;
    private final List topLevelDestinations;
    private final BookNavigator bookNavigator;
    private final boolean showBottomBar, forceHideBottomBar;
    private final NavDestination2 startDestination;
    private final Function2 openInAppMessageSheet;
    private final Function0 launchReview;
    private final CoroutineScopeHolder statusBar;
    private final HomeViewModel viewModel;
    private final MainNavigator navigator;
    private final MiniBarViewModel miniBarViewModel;
    private final VisitorViewModel visitorViewModel;
    private final EndOfBookEventsViewModel endOfBookViewModel;
    /**
     * changed is the caller's Compose change mask for these parameters, and defaults marks the
     * parameters that were left at their default values; both are kept exactly as given and are
     * read only when invoke runs.
     */
    private final int changed, defaults;

    public NxAppUpdate(WindowSizeClass windowSizeClass, List topLevelDestinations, BookNavigator bookNavigator, boolean showBottomBar, boolean forceHideBottomBar, NavDestination2 startDestination, Function2 openInAppMessageSheet, Function0 launchReview, CoroutineScopeHolder statusBar, HomeViewModel viewModel, MainNavigator navigator, MiniBarViewModel miniBarViewModel, VisitorViewModel visitorViewModel, EndOfBookEventsViewModel endOfBookViewModel, int changed, int defaults) {
        this.windowSizeClass = windowSizeClass;
        this.topLevelDestinations = topLevelDestinations;
        this.bookNavigator = bookNavigator;
        this.showBottomBar = showBottomBar;
        this.forceHideBottomBar = forceHideBottomBar;
        this.startDestination = startDestination;
        this.openInAppMessageSheet = openInAppMessageSheet;
        this.launchReview = launchReview;
        this.statusBar = statusBar;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.miniBarViewModel = miniBarViewModel;
        this.visitorViewModel = visitorViewModel;
        this.endOfBookViewModel = endOfBookViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is the Integer mask from the recomposer, and it is never read; the
     * stored masks are used instead.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets bit 0 of the mask, the force bit, so nxApp runs its body instead of
        // skipping. updateChangedFlags adjusts the stored per-parameter bits for the new run, for
        // example a mask of 0 becomes a call with only the force bit set. defaults is passed
        // through untouched.
        NxAppScreens.nxApp(windowSizeClass, topLevelDestinations, bookNavigator, showBottomBar, forceHideBottomBar, startDestination, openInAppMessageSheet, launchReview, statusBar, viewModel, navigator, miniBarViewModel, visitorViewModel, endOfBookViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Function2 requires an Object result, so the call's Unit is returned.
        return Unit.INSTANCE;
    }
}
