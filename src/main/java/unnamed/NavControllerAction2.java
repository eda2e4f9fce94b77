package unnamed;

import androidx.navigation.NavController;

public final class NavControllerAction2 implements Invokable {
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
        // Only kind 0 selects the first call. Every other value, including negatives, falls
        // through to the default branch.
        switch (kind) {
            case 0:
                return NavController.b(navController);
            default:
                return NavController.e(navController);
        }
    }
}
