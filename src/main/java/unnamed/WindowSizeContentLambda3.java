/*
 * Captures all fourteen arguments of one BookCardToolbar.CollapsingToolbar call plus two
 * change-flag words, so that invoking it with a Composer composes the toolbar again with exactly
 * the same inputs.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowSizeContentLambda3 implements Function2 {
    public final WindowSizeClass windowSizeClass;
    public final ScrollProgress navState;
    public final Book drawerState;
    public final ProfileProduct listState;
    public final String query;
    public final ProductLabel filterState;
    public final boolean expanded;
    public final boolean enabled;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 bottomContent;
    public final Function0 floatingContent;
    public final Function1 onLoad;
    public final Function0 footer;
    /**
     * Two flag words are needed because one int holds change bits for at most ten parameters;
     * changedFlagsA covers the first ten arguments and changedFlagsB the remaining four.
     */
    public final int changedFlagsA;
    public final int changedFlagsB;

    public WindowSizeContentLambda3(WindowSizeClass windowSizeClass, ScrollProgress navState, Book drawerState, ProfileProduct listState, String query, ProductLabel filterState, boolean expanded, boolean enabled, Function0 leadingContent, Function0 trailingContent, Function0 bottomContent, Function0 floatingContent, Function1 onLoad, Function0 footer, int i, int i2) {
        this.windowSizeClass = windowSizeClass;
        this.navState = navState;
        this.drawerState = drawerState;
        this.listState = listState;
        this.query = query;
        this.filterState = filterState;
        this.expanded = expanded;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.floatingContent = floatingContent;
        this.onLoad = onLoad;
        this.footer = footer;
        this.changedFlagsA = i;
        this.changedFlagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlagsA gets bit 0 ORed in, because the force bit lives in the first word
        // alone; changedFlagsB goes through updateChangedFlags without it.
        BookCardToolbar.CollapsingToolbar(this.windowSizeClass, this.navState, this.drawerState, this.listState, this.query, this.filterState, this.expanded, this.enabled, this.leadingContent, this.trailingContent, this.bottomContent, this.floatingContent, this.onLoad, this.footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB));
        return Unit.INSTANCE;
    }
}
