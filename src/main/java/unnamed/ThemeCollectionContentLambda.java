/*
 * Content block that hands six values, fixed at construction, to ThemeCollectionContent each time
 * Compose invokes it with a Composer and changed flags. Java callers build it from the theme
 * list's state and callbacks. They pass it wherever a composable (Composer, Int) lambda is
 * expected.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** The content slot of ThemeCollectionScreen's HeroLayout: the theme's list (ThemeCollectionContent). */
public final class ThemeCollectionContentLambda implements Function2 {
    private final NavCallbacks navCallbacks;
    private final Function1 reloadProducts;
    private final Function4 itemClick;
    private final ItemProvider itemProvider;
    private final LazyListState listState;
    private final WindowSizeClass windowSizeClass;

    public ThemeCollectionContentLambda(NavCallbacks navCallbacks, Function1 reloadProducts, Function4 itemClick, ItemProvider itemProvider, LazyListState listState, WindowSizeClass windowSizeClass) {
        this.navCallbacks = navCallbacks;
        this.reloadProducts = reloadProducts;
        this.itemClick = itemClick;
        this.itemProvider = itemProvider;
        this.listState = listState;
        this.windowSizeClass = windowSizeClass;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Low bits equal to 2 mean no input of this lambda changed. While the composer is
        // skipping, the whole group is then reused instead of recomposed.
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Passes 0 as changed so that ThemeCollectionContent compares its arguments itself.
            ThemeCollectionContentKt.ThemeCollectionContent(listState, itemProvider, windowSizeClass, navCallbacks, itemClick, reloadProducts, c, 0);
        }
        return Unit.INSTANCE;
    }
}
