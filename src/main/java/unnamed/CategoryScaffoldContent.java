/*
 * Composable lambda body that draws a centered top app bar with a back icon, shared by two screens
 * and chosen by mode. Each call skips itself when Compose reports nothing changed and wraps the
 * drawing in optional trace events. It derives the collapsed flag from the scroll behavior's
 * state, then passes the window size class, title and navigation callback on to the bar.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryScaffoldContent implements Function2 {
    public final TopAppBarScrollBehavior returnedObject;
    public final WindowSizeClass valueBlock;
    public final String categoryName;
    public final Function0 onNavigationClick;
    /**
     * Zero selects the first trace key and label; any other value takes the second branch, which
     * draws the same bar.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = mode;
        if (i == 0) {
            final Composer composer = (Composer) obj;
            final int changed = ((Number) obj2).intValue();
            // When the low two bits of changed equal 2 and the composer is skipping, the previous
            // output is kept and the body is not run.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Trace calls are paired: traceEventEnd below runs only under the same in-progress
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1695936208, changed, -1, "com.mirarel.nextory.onboarding.components.categoryselection.CategoryPageScaffold.<anonymous> (CategoryPageScaffold.kt:51)");
            }
            // More than half collapsed counts as collapsed: a fraction of 0.6 gives true, while
            // exactly 0.5 gives false.
            boolean collapsed = this.returnedObject.getState().getCollapsedFraction() > 0.5f;
            TopAppBarKtKt.CenterAlignedTopAppBarWithBackIcon(this.valueBlock, this.categoryName, collapsed, this.onNavigationClick, null, composer, 0, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            final Composer composer = (Composer) obj;
            final int changed = ((Number) obj2).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-896534539, changed, -1, "com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelection.<anonymous> (SubCategorySelectionPage.kt:131)");
            }
            boolean collapsed = this.returnedObject.getState().getCollapsedFraction() > 0.5f;
            TopAppBarKtKt.CenterAlignedTopAppBarWithBackIcon(this.valueBlock, this.categoryName, collapsed, this.onNavigationClick, null, composer, 0, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public CategoryScaffoldContent(WindowSizeClass windowSizeClass, String str, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 clickAction, int i) {
        this.mode = i;
        this.valueBlock = windowSizeClass;
        this.categoryName = str;
        this.returnedObject = topAppBarScrollBehavior;
        this.onNavigationClick = clickAction;
    }
}
