package unnamed;

import androidx.navigation.NavHostController;
import kotlin.reflect.KClass;

/**
 * A top-level tab of the bottom bar (HomeNavTab, MyLibraryTab): its name, graph route, icons and
 * label, and how to clear, pop or find its back stack.
 */
public interface NavDestination2 {
    Destination2 getName();

    KClass getRoute();

    int getIconRes();

    int getSelectedIconRes();

    int getKidsIconRes();

    int getKidsSelectedIconRes();

    int getLabelRes();

    boolean clearTab(NavHostController navController);

    boolean popToRoot(NavHostController navController, boolean inclusive);

    boolean isInBackStack(NavHostController navController);
}
