/*
 * Effect result that pops the navigation back stack when the lifecycle pauses or the effect is
 * disposed.
 */
package unnamed;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.navigation.NavHostController;

public final class NavPopOnDispose implements LifecyclePauseOrDisposeEffectResult {
    public final NavHostController navController;

    /**
     * The scope argument is accepted but not stored; only the controller is kept.
     */
    public NavPopOnDispose(LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope, NavHostController navHostController) {
        this.navController = navHostController;
    }

    @Override
    public final void runPauseOrOnDisposeEffect() {
        this.navController.popBackStack();
    }
}
