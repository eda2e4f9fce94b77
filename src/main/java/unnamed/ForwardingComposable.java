/*
 * Stores every argument of one call to the book page info composable so that the call can be made
 * again when its scope recomposes. invoke receives the composer and an integer, ignores the
 * integer, and repeats the call with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ForwardingComposable implements Function2 {
    public final boolean enabled;
    public final PageInfo pageInfo;
    public final Integer currentPage;
    public final Integer pageCount;
    public final Integer pagesLeft;
    public final Modifier modifier;
    public final boolean showProgress;
    public final boolean showPageCount;
    public final int changed;
    public final int defaults;

    public ForwardingComposable(boolean enabled, PageInfo pageInfo, Integer currentPage, Integer pageCount, Integer pagesLeft, Modifier modifier, boolean showProgress, boolean showPageCount, int changed, int defaults) {
        this.enabled = enabled;
        this.pageInfo = pageInfo;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.pagesLeft = pagesLeft;
        this.modifier = modifier;
        this.showProgress = showProgress;
        this.showPageCount = showPageCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed flags are ORed with 1 and passed through updateChangedFlags before
        // the call, while defaults is passed on unchanged.
        BookPageInfoKt.BookPageInfo(this.enabled, this.pageInfo, this.currentPage, this.pageCount, this.pagesLeft, this.modifier, this.showProgress, this.showPageCount, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
