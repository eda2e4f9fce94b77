/*
 * Restart callback for ListItemRow.render: it stores every argument of one call and, when Compose
 * invokes it with a composer, replays that call unchanged except for recomputed changed flags. It
 * returns Unit, as Function2 requires.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentLambda2 implements Function2 {

    public final float width;

    public final Modifier.Companion modifier;

    public final ContentType colors;

    public final boolean enabled;

    public final boolean selected;

    public final float elevation;

    public final Function0 onClick;

    /**
     * changedBits and extraBits are the caller's Compose flag words; extraBits is passed through
     * as is, while changedBits is adjusted on each replay.
     */
    public final int changedBits;
    public final int extraBits;

    public ComposeContentLambda2(float width, Modifier.Companion modifier, ContentType colors, boolean enabled, boolean selected, float elevation, Function0 onClick, int changedBits, int extraBits) {
        this.width = width;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object composer, Object unusedInt) {
        Composer currentComposer = (Composer) composer;
        ((Integer) unusedInt).getClass();
        // Bit 0 is forced on before updateChangedFlags, so the replayed render is told to
        // recompose rather than trust the stored comparison bits.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function0 onClick = this.onClick;
        int extraBits = this.extraBits;
        ListItemRow.render(this.width, this.modifier, this.colors, this.enabled, this.selected, this.elevation, onClick, currentComposer, changedBits, extraBits);
        return Unit.INSTANCE;
    }
}
