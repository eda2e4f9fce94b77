/*
 * Captures every argument of one BottomMenu.menuButton call so the Compose runtime can repeat it
 * as a (Composer, Integer) function on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImageComposableLambda implements Function2 {
    public final Function0 callback;
    public final int variant;
    public final Modifier modifier;
    public final String description;
    public final long color;
    public final boolean enabled;
    public final int $changed;
    public final int $default;

    public ImageComposableLambda(Function0 lazyProvider, int i, Modifier modifier, String str, long j, boolean z, int i2, int i3) {
        this.callback = lazyProvider;
        this.variant = i;
        this.modifier = modifier;
        this.description = str;
        this.color = j;
        this.enabled = z;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on $changed before updateChangedFlags, while $default is passed through as
        // stored.
        BottomMenu.menuButton(this.callback, this.variant, this.modifier, this.description, this.color, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
