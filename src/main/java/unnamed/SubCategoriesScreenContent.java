/*
 * Content lambda for the subcategories screen. It takes the content padding, a Composer and change
 * flags, then either skips or renders a padded layout through AnimationSettler.render. The title
 * is built from the window size class and category state. The body gets the padding, list scroll
 * state, category state, window size class, and the category-click, back and retry handlers stored
 * at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SubCategoriesScreenContent implements Function3 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final WindowSizeClass windowSizeClass;
    public final Category2 categoryState;
    public final LazyListState listState;
    public final CategoryClickHandler onCategoryClick;
    public final RetryHandler onBackClick;
    public final ActionCallback onRetry;
    
    public SubCategoriesScreenContent(
            TopAppBarScrollBehavior scrollBehavior,
            WindowSizeClass windowSizeClass,
            Category2 categoryState,
            LazyListState listState,
            CategoryClickHandler onCategoryClick,
            RetryHandler onBackClick,
            ActionCallback onRetry) {
        this.scrollBehavior = scrollBehavior;
        this.windowSizeClass = windowSizeClass;
        this.categoryState = categoryState;
        this.listState = listState;
        this.onCategoryClick = onCategoryClick;
        this.onBackClick = onBackClick;
        this.onRetry = onRetry;
    }
    
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        
        Intrinsics.checkNotNull(paddingValues, "paddingValues");
        // When the caller already set the padding's change bits, they are kept. Otherwise the
        // composer reports 4 for padding that changed since the last composition and 2 for padding
        // that did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        
        // Example: caller flags 16 with unchanged padding give 18 and may skip. Changed padding
        // gives 20, and 20 & 19 = 16, so the content is rendered.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start here and the trace end below each run only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-92386292, changed, -1, "com.mirarel.nextory.subcategories.SubCategoriesScreen.<anonymous> (SubCategoriesScreen.kt:172)");
            }
            
            // The padding is applied here and also handed to the body lambda, so the body can use
            // the same values for its own layout.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, paddingValues);
            
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(562499840, true, new SubCategoryTitleComposable(windowSizeClass, categoryState), composer, 54);
            
            // Remembering under a fixed key keeps this lambda across recompositions, with the
            // current state and handlers passed in.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(2115587201, true, new SubCategoriesListContent2(paddingValues, listState, categoryState, windowSizeClass, onCategoryClick, onBackClick, onRetry), composer, 54);
            AnimationSettler.render(scrollBehavior, modifier, 0L, title, content, composer, 27648, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
