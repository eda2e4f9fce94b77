/*
 * Restart lambda for a composable route: Compose calls invoke with a Composer to run the
 * composable again using the three stored arguments and the original changed flags; only kind 16,
 * the birth year editing route, is handled.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart scope of a route composable (window size class, back reference, view model), by kind: 16 editBirthYearRoute. */
public final class BookmarksListUpdate implements Function2 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int changed;
    private final int kind;

    public BookmarksListUpdate(Object a, Object b, Object c, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the stored flags and lets the runtime adjust them before the
        // composable is called again.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any other kind fails with IllegalStateException.
        if (kind != 16) throw new IllegalStateException("BookmarksListUpdate: no route of kind " + kind);
        EditBirthYearKt.editBirthYearRoute((WindowSizeClass) a, (NavHostFunctionReference) b, (EditBirthYearViewModel) c, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
