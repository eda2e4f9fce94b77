/*
 * Describes the home entry of a navigation tab with fixed label, icon and kids-mode icon
 * resources, plus back-stack operations on a NavHostController. Home can sit under either of two
 * route classes, RootRoute or SecondaryHomeRoute. Each navigation method tries RootRoute first and
 * falls back to SecondaryHomeRoute, so a home stack built from either start is found, cleared or
 * popped.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.mirarel.nextory.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class HomeNavTab implements NavDestination2 {
    public final Destination2 tabName = Destination2.HOME;
    /**
     * getRoute reports only RootRoute, even though the methods below also accept
     * SecondaryHomeRoute.
     */
    public final KClass route = Reflection.getOrCreateKotlinClass(RootRoute.class);
    public final int iconRes = R.drawable.ic_home_24;
    public final int selectedIconRes = R.drawable.ic_home_selected_24;
    public final int kidsIconRes = R.drawable.ic_home_kids_24;
    public final int kidsSelectedIconRes = R.drawable.ic_home_kids_selected_24;
    public final int labelRes = R.string.tab_bar_home;

    @Override
    public final int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public final boolean clearTab(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Short-circuit: the secondary back stack is cleared only when clearing RootRoute returned
        // false.
        return navController.clearBackStack(Reflection.getOrCreateKotlinClass(RootRoute.class)) || navController.clearBackStack(Reflection.getOrCreateKotlinClass(SecondaryHomeRoute.class));
    }

    @Override
    public final boolean isInBackStack(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // getBackStackEntry throws when no entry for the route exists, so each try is a membership
        // test, and the result is true if either route is found.
        try {
            navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(RootRoute.class));
        } catch (Exception e) {
            try {
                navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(SecondaryHomeRoute.class));
            } catch (Exception e2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getKidsSelectedIconRes() {
        return this.kidsSelectedIconRes;
    }

    @Override
    public final int getSelectedIconRes() {
        return this.selectedIconRes;
    }

    @Override
    public final int getKidsIconRes() {
        return this.kidsIconRes;
    }

    @Override
    public final boolean popToRoot(NavHostController navController, boolean z) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        try {
            // popBackStack takes the route object, the inclusive flag z and saveState false. If
            // RootRoute is on the stack but popping returns false, SecondaryHomeRoute is tried
            // next. If the RootRoute lookup throws, the catch tries SecondaryHomeRoute alone.
            // Example: with only SecondaryHomeRoute on the stack, the first lookup throws and the
            // catch pops to it.
            return navController.popBackStack((Object) RouteArgs.toRoute(navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(RootRoute.class)), Reflection.getOrCreateKotlinClass(RootRoute.class)), z, false) || navController.popBackStack((Object) RouteArgs.toRoute(navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(SecondaryHomeRoute.class)), Reflection.getOrCreateKotlinClass(SecondaryHomeRoute.class)), z, false);
        } catch (Exception e) {
            try {
                return navController.popBackStack((Object) RouteArgs.toRoute(navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(SecondaryHomeRoute.class)), Reflection.getOrCreateKotlinClass(SecondaryHomeRoute.class)), z, false);
            } catch (Exception e2) {
                // Neither route is on the back stack, so nothing is popped.
                return false;
            }
        }
    }

    @Override
    public final Destination2 getName() {
        return this.tabName;
    }

    @Override
    public final KClass getRoute() {
        return this.route;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }
}
