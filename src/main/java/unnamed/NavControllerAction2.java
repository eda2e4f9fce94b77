/*
 * No-argument callback that runs one of two back actions on the NavController it holds, chosen by
 * an integer fixed at construction, and returns that action's boxed Boolean result.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

public final class NavControllerAction2 implements Function0 {
    public final int kind;
    public final NavController navController;

    public NavControllerAction2(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NavController navController = this.navController;
        // kind 0 pops the back stack; any other value, negatives included, navigates up.
        switch (kind) {
            case 0:
                return navController.popBackStack();
            default:
                return navController.navigateUp();
        }
    }
}
