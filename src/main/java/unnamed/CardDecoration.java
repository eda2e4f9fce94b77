/*
 * Restart callback that, when the runtime calls it with a Composer and an Integer, calls As3.a
 * again with the captured modifier, shape, enabled flag, elevation and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CardDecoration implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final boolean enabled;
    public final float elevation;
    public final int changedFlags;
    public final int flags;

    public CardDecoration(Modifier modifier, Shape shape, boolean enabled, float elevation, int changedFlags, int flags) {
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is ORed into changedFlags before updateChangedFlags, so each rerun counts as
        // forced; the Integer argument is only checked for null and otherwise ignored.
        As3.a(this.modifier, this.shape, this.enabled, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
