/*
 * Restart callback that calls LargeCollapsedText again with the arguments it captured, using the
 * Composer passed in and ignoring the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LargeCollapsedTextUpdater implements Function2
{
    public final String text;
    public final float width;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changedFlagsBase;
    public final int groupFlags;
    
    public LargeCollapsedTextUpdater(final String text, final float width, final Modifier modifier, final ComposableLambda content, final int changedFlagsBase, final int groupFlags) {
        this.text = text;
        this.width = width;
        this.modifier = modifier;
        this.content = content;
        this.changedFlagsBase = changedFlagsBase;
        this.groupFlags = groupFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // ORs the low bit into the stored changed flags and passes the result through
        // updateChangedFlags before the call; groupFlags is passed on unchanged.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 0x1);
        final ComposableLambda content = this.content;
        final int groupFlags = this.groupFlags;
        // The content lambda is handed over as a Function3, the type LargeCollapsedText takes for
        // it.
        CollapsedTextKtKt.LargeCollapsedText(this.text, this.width, this.modifier, (Function3) content, composer, updateChangedFlags, groupFlags);
        return Unit.INSTANCE;
    }
}
