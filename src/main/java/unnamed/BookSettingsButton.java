/*
 * Restart callback for the book-settings bottom menu: each invocation calls
 * BottomMenu.bookSettings again with the captured enabled, loading, visible and onClick values and
 * the captured change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookSettingsButton implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final boolean loading;
    public final  boolean visible;
    public final Function0 onClick;

    public BookSettingsButton(boolean enabled, boolean loading, boolean visible, Function0 onClick, int changedFlags) {
        this.enabled = enabled;
        this.loading = loading;
        this.visible = visible;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed argument is unboxed but unused; the call uses the stored flags with
        // the lowest bit set, e.g. 4 becomes 5, after they pass through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BottomMenu.bookSettings(this.enabled, this.loading, this.visible, this.onClick, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
