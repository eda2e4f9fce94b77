package unnamed;

import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import com.mirarel.nextory.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Home tab; it counts as present when either RootRoute or SecondaryHomeRoute is on the back stack.
 */
public final class HomeNavTab implements NavDestination2 {
    public final Destination2 tabName = Destination2.HOME;
    public final KClass route = Reflection.a.b(RootRoute.class);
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
        ReflectionFactory reflectionFactory = Reflection.a;
        // Tries RootRoute first; SecondaryHomeRoute is cleared only when the first clear returns
        // false.
        return navController.clearBackStack(reflectionFactory.b(RootRoute.class)) || navController.clearBackStack(reflectionFactory.b(SecondaryHomeRoute.class));
    }

    @Override
    public final boolean isInBackStack(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // getBackStackEntry throws when the route is absent, so exceptions are used as the
        // presence check.
        try {
            navController.getBackStackEntry(Reflection.a.b(RootRoute.class));
        } catch (Exception e) {
            try {
                navController.getBackStackEntry(Reflection.a.b(SecondaryHomeRoute.class));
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
            ReflectionFactory reflectionFactory = Reflection.a;
            // If RootRoute is missing, its lookup throws and the catch below tries
            // SecondaryHomeRoute alone.
            return navController.popBackStack((Object) NavBackStackEntryKt.toRoute(navController.getBackStackEntry(reflectionFactory.b(RootRoute.class)), reflectionFactory.b(RootRoute.class)), z, false) || navController.popBackStack((Object) NavBackStackEntryKt.toRoute(navController.getBackStackEntry(reflectionFactory.b(SecondaryHomeRoute.class)), reflectionFactory.b(SecondaryHomeRoute.class)), z, false);
        } catch (Exception e) {
            try {
                ReflectionFactory reflectionFactory2 = Reflection.a;
                return navController.popBackStack((Object) NavBackStackEntryKt.toRoute(navController.getBackStackEntry(reflectionFactory2.b(SecondaryHomeRoute.class)), reflectionFactory2.b(SecondaryHomeRoute.class)), z, false);
            } catch (Exception e2) {
                // Neither route is on the stack, so nothing is popped.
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
