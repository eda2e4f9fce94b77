/*
 * Function that captures every argument of ChapterListComposable.RowContent and repeats that call
 * with the captured values whenever it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RowContentLambda implements Function2 {
    public final RowScopeInstance scope;
    public final List items;
    public final long tint;
    public final PlaybackInfo shape;
    public final boolean enabled;
    public final String label;
    public final boolean selected;
    public final ChapterState colors;
    public final DurationFormatter interaction;
    /**
     * Change bits captured from the original call, reused on every invocation.
     */
    public final int changedFlags;

    public RowContentLambda(RowScopeInstance scope, List items, long tint, PlaybackInfo shape, boolean enabled, String label, boolean selected, ChapterState colors, DurationFormatter interaction, int changedFlags) {
        this.scope = scope;
        this.items = items;
        this.tint = tint;
        this.shape = shape;
        this.enabled = enabled;
        this.label = label;
        this.selected = selected;
        this.colors = colors;
        this.interaction = interaction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs 1 into the captured flags before normalizing them with updateChangedFlags, so
        // captured flags of 6 enter as 7; the changed argument passed to invoke does not affect
        // this value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChapterState colors = this.colors;
        DurationFormatter interaction = this.interaction;
        // Passes the captured values unchanged, with the Composer from this invocation and the
        // recomputed flags.
        ChapterListComposable.RowContent(this.scope, this.items, this.tint, this.shape, this.enabled, this.label, this.selected, colors, interaction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
