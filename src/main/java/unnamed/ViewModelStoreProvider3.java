/*
 * A zero-argument function that returns the ViewModelStore of a NavBackStackEntry held behind a
 * LazyValue. Every type value, 0 to 4 and any other, takes the same path, so type does not change
 * the result. Calling getValue on each invoke resolves the entry on first use. The cast fails if
 * the lazy value holds anything other than a NavBackStackEntry.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider3 implements Function0 {

    public final int type;
    public final LazyValue backStackEntry;

    public ViewModelStoreProvider3(LazyValue lazy, int type) {
        this.type = type;
        this.backStackEntry = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 2:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 3:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 4:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            default:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
        }
    }
}
