/*
 * Restart lambda for profilesList. It captures every argument of one call together with three
 * changed-flag words, and on invoke it calls ProfilesListKt.profilesList again with the supplied
 * Composer.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WindowSizeLambda implements Function2 {

    public final WindowSizeClass windowSizeClass;
    public final float paddingDp;
    public final boolean isCompact;
    public final List items;
    public final int columnCount;
    public final boolean isEnabled;
    public final Function1 onItemClick;
    /**
     * These zero-argument functions are passed straight through to profilesList without being
     * called here.
     */
    public final Function0 itemKey;
    public final Function0 itemType;
    public final Function0 itemContent;
    public final Function0 header;
    public final Modifier modifier;
    /**
     * Flag words from the original call, kept so the replay can pass them back to profilesList.
     */
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;

    public WindowSizeLambda(final WindowSizeClass windowSizeClass, final float paddingDp, final boolean isCompact, final List items, final int columnCount, final boolean isEnabled, final Function1 onItemClick, final Function0 itemKey, final Function0 itemType, final Function0 itemContent, final Function0 header, final Modifier modifier, final int changedBits1, final int changedBits2, final int changedBits3) {
        this.windowSizeClass = windowSizeClass;
        this.paddingDp = paddingDp;
        this.isCompact = isCompact;
        this.items = items;
        this.columnCount = columnCount;
        this.isEnabled = isEnabled;
        this.onItemClick = onItemClick;
        this.itemKey = itemKey;
        this.itemType = itemType;
        this.itemContent = itemContent;
        this.header = header;
        this.modifier = modifier;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((Integer) p2).intValue();
        // The second argument is unboxed as an Integer, so a non-Integer throws
        // ClassCastException, and its value is otherwise unused. Only the first word gets bit 0
        // set before updateChangedFlags; the second is updated as captured, and the third is
        // passed unchanged.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 0x1);
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        final int changedBits3 = this.changedBits3;
        // The fields are copied into locals and passed in profilesList's parameter order.
        // Reordering them would hand values to the wrong parameters, and p1 must be the Composer.
        final WindowSizeClass windowSizeClass = this.windowSizeClass;
        final float paddingDp = this.paddingDp;
        final boolean isCompact = this.isCompact;
        final List items = this.items;
        final int columnCount = this.columnCount;
        final boolean isEnabled = this.isEnabled;
        final Function1 onItemClick = this.onItemClick;
        final Function0 itemKey = this.itemKey;
        final Function0 itemType = this.itemType;
        final Function0 itemContent = this.itemContent;
        final Function0 header = this.header;
        final Modifier modifier = this.modifier;
        ProfilesListKt.profilesList(windowSizeClass, paddingDp, isCompact, items, columnCount, isEnabled, onItemClick, itemKey, itemType, itemContent, header, modifier, (Composer)p1, updateChangedFlags, updateChangedFlags2, changedBits3);
        return Unit.INSTANCE;
    }
}
