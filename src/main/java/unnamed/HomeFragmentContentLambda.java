/*
 * Compose body that builds a HomeContentLambda from the fragment, profile, enabled flag,
 * destination and scope holder. It remembers that as a composable lambda and hands it, together
 * with isExpanded, to KidsModeComposables.ProvideKidsMode. When the changed bits show no new
 * arguments and the composer is skipping, it skips the whole group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mirarel.nextory.home.HomeFragment;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HomeFragmentContentLambda implements Function2 {

    public final boolean isExpanded;
    public final HomeFragment fragment;
    public final Profile navigationState;
    public final boolean enabled;
    public final NavDestination2 windowState;
    public final CoroutineScopeHolder onAction;

    public HomeFragmentContentLambda(boolean isExpanded, HomeFragment homeFragment, Profile navigationState, boolean enabled, NavDestination2 windowState, CoroutineScopeHolder onAction) {
        this.isExpanded = isExpanded;
        this.fragment = homeFragment;
        this.navigationState = navigationState;
        this.enabled = enabled;
        this.windowState = windowState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while a composition trace is recorded, and the end
            // call is guarded the same way, so starts and ends stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-27689510, intValue, -1, "com.mirarel.nextory.home.HomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:115)");
            }
            HomeFragment homeFragment = this.fragment;
            CoroutineScopeHolder tag = this.onAction;
            Profile navigationState = this.navigationState;
            boolean isEnabled = this.enabled;
            NavDestination2 windowState = this.windowState;
            Object content = new HomeContentLambda(homeFragment, navigationState, isEnabled, windowState, tag);
            // The fixed key lets recompositions reuse one remembered lambda, whose content is
            // replaced by this new HomeContentLambda each time.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-1412608683, true, content, composer, 54);
            KidsModeComposables.ProvideKidsMode(this.isExpanded, lambda, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return Unit because Function2 must produce an object result.
        return Unit.INSTANCE;
    }
}
