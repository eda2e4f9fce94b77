/*
 * Describes the My Library tab: fixed drawable and string resource ids for normal and kids mode,
 * plus back-stack operations that each look up the MyLibraryGraphRoute entry on the given
 * NavHostController. popToRoot and isInBackStack return false when that lookup throws, instead of
 * letting the exception escape.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.mirarel.nextory.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * My Library tab of the tab bar.
 */
public final class MyLibraryTab implements NavDestination2 {
    public final Destination2 name;
    public final KClass route;
    public final int iconRes;
    public final int selectedIconRes;
    public final int kidsIconRes;
    public final int kidsSelectedIconRes;
    public final int labelRes;

    public MyLibraryTab() {
        this.name = Destination2.MY_LIBRARY;
        this.route = Reflection.getOrCreateKotlinClass(MyLibraryGraphRoute.class);
        this.iconRes = R.drawable.ic_library_24;
        this.selectedIconRes = R.drawable.ic_library_selected_24;
        this.kidsIconRes = R.drawable.ic_library_kids_24;
        this.kidsSelectedIconRes = R.drawable.ic_library_kids_selected_24;
        this.labelRes = R.string.tab_bar_my_library;
    }

    @Override
    public Destination2 getName() {
        return this.name;
    }

    @Override
    public KClass getRoute() {
        return this.route;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public int getSelectedIconRes() {
        return this.selectedIconRes;
    }

    @Override
    public int getKidsIconRes() {
        return this.kidsIconRes;
    }

    @Override
    public int getKidsSelectedIconRes() {
        return this.kidsSelectedIconRes;
    }

    @Override
    public int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public boolean clearTab(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Returns NavController.clearBackStack's answer, which is true only when saved state for
        // the graph route existed and was cleared.
        return navController.clearBackStack(Reflection.getOrCreateKotlinClass(MyLibraryGraphRoute.class));
    }

    @Override
    public boolean popToRoot(NavHostController navController, boolean inclusive) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        try {
            // The graph's back-stack entry is decoded as a MyLibraryRoute, and that route object
            // becomes the pop target. inclusive decides whether the target is removed too, and
            // saveState is false so nothing popped is saved.
            Object startRoute = RouteArgs.toRoute(navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(MyLibraryGraphRoute.class)), Reflection.getOrCreateKotlinClass(MyLibraryRoute.class));
            return navController.popBackStack(startRoute, inclusive, false);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isInBackStack(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        try {
            // Only the exception matters here: reaching the next line means the entry was found.
            navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(MyLibraryGraphRoute.class));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
