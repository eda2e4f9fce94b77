/*
 * Re-invokes ProductHeartButtonKt.composableCall0 with the arguments captured at construction,
 * taking the Composer from the first argument, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableCallWrapper implements Function2 {
    public final long containerColor;
    public final Function0 content;
    public final boolean enabled;
    public final int flags;
    public final long contentColor;
    public final int changedFlags;
    public final float minHeight;
    public final float minWidth;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    public ComposableCallWrapper(boolean enabled, Function0 content, Modifier modifier, float minWidth, float minHeight, long containerColor, long contentColor, String title, String subtitle, int changedFlags, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).getClass();
        // Bit 0 is ORed into the captured changedFlags before updateChangedFlags adjusts them;
        // flags is passed through unchanged.
        ProductHeartButtonKt.composableCall0(
                this.enabled,
                this.content,
                this.modifier,
                this.minWidth,
                this.minHeight,
                this.containerColor,
                this.contentColor,
                this.title,
                this.subtitle,
                (Composer) $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.flags);
        return Unit.INSTANCE;
    }
}
