/*
 * Composable content for one lazy-list item of the subcategories screen. It reads whether the
 * product list has scrolled, remembers three click callbacks built from onCategoryClick, and
 * passes them to categoryProductList. The call also receives the screen state's product type and
 * count, the window size class, and the navigation and retry handlers.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mirarel.nextory.models.product.ProductType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SubCategoriesListContent implements Function3 {

    public final LazyListState listState;
    public final Category2 screenState;
    public final WindowSizeClass windowSizeClass;
    public final CategoryClickHandler navigation;
    public final RetryHandler callbacks;
    public final Function1 onCategoryClick;

    public SubCategoriesListContent(LazyListState lazyListState, Category2 screenState, WindowSizeClass windowSizeClass, CategoryClickHandler navigation, RetryHandler callbacks, Function1 function1) {
        this.listState = lazyListState;
        this.screenState = screenState;
        this.windowSizeClass = windowSizeClass;
        this.navigation = navigation;
        this.callbacks = callbacks;
        this.onCategoryClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "");
        // When the flag test on intValue passes and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-630296612, intValue, -1, "com.mirarel.nextory.subcategories.SubCategoriesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubCategoriesScreen.kt:204)");
            }
            // The scroll state is keyed to "productList" and unwrapped to a plain boolean for the
            // list.
            boolean listScrolled = ((Boolean) Preconditions2.rememberScrolledState(this.listState, "productList", 0.0f, composer, 48, 2).getValue()).booleanValue();
            // Each remembered value sits in its own replace group, so the composer can match its
            // slot again on every recomposition.
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(this.onCategoryClick);
            Function1 function1 = this.onCategoryClick;
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when onCategoryClick changes or nothing has been stored
            // yet. Otherwise the stored instance is reused, which keeps it stable for the list.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SubCategoryAction(function1, 0);
                composer.updateRememberedValue(remembered);
            }
            Function2 suspendFunction2 = (Function2) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changed2 = composer.changed(this.onCategoryClick);
            Function1 function12 = this.onCategoryClick;
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                // Same pattern as above, using variant 1 of SubCategoryAction.
                remembered2 = new SubCategoryAction(function12, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function2 suspendFunction22 = (Function2) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changed3 = composer.changed(this.onCategoryClick);
            Function1 function13 = this.onCategoryClick;
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                // The third callback is a Function0, built as MinusFiveClickHandler with variant 3
                // around the same onCategoryClick.
                remembered3 = new MinusFiveClickHandler(function13, 3);
                composer.updateRememberedValue(remembered3);
            }
            Function0 resultSupplier = (Function0) remembered3;
            composer.endReplaceGroup();
            ProductType productType = this.screenState.productType;
            // The product count is read from screenState.products on each recomposition, and the
            // three callbacks are passed in the order they were remembered.
            SubCategoriesScreenKt.categoryProductList(this.windowSizeClass, this.screenState.products.count(), this.navigation, this.callbacks, productType, listScrolled, suspendFunction2, suspendFunction22, resultSupplier, composer, 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns Unit whether or not the body ran.
        return Unit.INSTANCE;
    }
}
