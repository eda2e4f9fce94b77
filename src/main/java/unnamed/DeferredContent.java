/*
 * Captures the arguments of one of two composables so the call can be repeated on recomposition.
 * The painter constructor sets kind 0 and replays PainterContent; the modifier constructor sets
 * kind 1 and replays ColorContent. Both replays pass the stored color, tint and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredContent implements Function2 {
    public final long color;
    public final Object content;
    public final long tint;
    /**
     * These are the changed flags the original call received, reused when the call is replayed.
     */
    public final int changedFlags;
    public final int kind;
    public DeferredContent(Painter painter, long color, long tint, int changedFlags) {
        this.kind = 0;
        this.content = painter;
        this.color = color;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }
    public DeferredContent(long color, long tint, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.color = color;
        this.tint = tint;
        this.content = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object num) {

        switch (this.kind) {

            case 0:
                Composer composer = (Composer) obj;
                ((Integer) num).intValue();
                // Setting the lowest bit forces the replayed call to recompose instead of
                // skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PainterComposables.PainterContent((Painter) content, color, tint, composer, updateChangedFlags);
                return Unit.INSTANCE;


            default:
                Composer composer2 = (Composer) obj;
                ((Integer) num).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same replay as kind 0, but the stored content is a Modifier and ColorContent
                // draws it.
                ColorComposables.ColorContent(color, tint, (Modifier) content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }

    }
}
