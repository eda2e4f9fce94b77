/*
 * Restart block that Compose calls with a Composer and an int to redraw an end-of-preview
 * composable with the values captured at construction. kind 0 draws EndOfPreviewRoute, and any
 * other kind draws EndOfPreviewScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeCallback implements Function2 {

    public final int kind;
    public final Function0 primary;
    public final Function0 secondary;
    public final Integer extra;
    public final int changedFlags;

    public RecomposeCallback(Function0 primary, Function0 secondary, Integer extra, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object obj1) {
        Composer currentComposer = (Composer)composer;
        ((Integer)obj1).intValue();
        switch(kind) {
            case 0: {
                // Bit 0 is set on the captured changed flags, and updateChangedFlags adjusts the
                // result before it is passed to the rerun.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                EndOfPreviewScreenKt.EndOfPreviewRoute(primary, secondary, extra, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                EndOfPreviewScreenKt.EndOfPreviewScreen(primary, secondary, extra, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
