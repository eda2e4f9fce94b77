/*
 * Restart lambda for IconLabel: it keeps the arguments of one call and, when invoked with a
 * Composer, calls IconLabel again with the same title, painter, tint, content, modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PainterContent implements Function2 {
    public final long tint;
    public final Function0 content;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Painter painter;
    public final String title;
    public final int changedFlags;

    public PainterContent(String title, Painter painter, long tint, Function0 content,
                          Modifier modifier, int changedFlags, int defaultFlags) {
        this.title = title;
        this.painter = painter;
        this.tint = tint;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The lowest bit is set on the saved changed flags before updateChangedFlags adjusts them
        // for the repeated call; defaultFlags is passed on as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        SaveToListComposablesKt.IconLabel(this.title, this.painter, this.tint, this.content, modifier, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
