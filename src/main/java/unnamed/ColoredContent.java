/*
 * Restart callback that calls AppTheme again with the enabled flag, color, content and flag values
 * captured at construction. invoke uses its second argument only to cast it to Integer, so a null
 * or non-Integer value throws. Every other value comes from the fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ColoredContent implements Function2 {
    public final boolean enabled;
    public final Color color;
    public final Function2 content;
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument of AppTheme.
     */
    public final int flags;

    public ColoredContent(boolean enabled, Color color, Function2 content, int changedFlags, int flags) {
        this.enabled = enabled;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // ORs 1 into the captured changed flags and passes the result through updateChangedFlags;
        // the changed value passed to invoke is not used here.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function2 contentFn = content;
        int flags = this.flags;
        AppThemeKt.AppTheme(enabled, color, contentFn, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
