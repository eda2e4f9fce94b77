/*
 * Packages the arguments of one of five composables and, when Compose invokes it with a Composer
 * and an Integer, calls that composable with them and returns Unit. The variant field picks the
 * target: 0 is ProductDetailsSection, 1 is CharactersGrid, 2 is LibraryListItemUI, 3 is
 * MoreSection, and any other value is ShareCard. The five Object slots carry differently typed
 * arguments for each variant. Each constructor must therefore agree with the matching case in
 * invoke about which slot holds what, or a cast there fails.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableContent implements Function2 {
    public final int variant;
    /**
     * Change flags captured at construction; every call sets bit 0 on them before handing them on.
     */
    public final int changedFlags;
    public final float floatArg;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Serves both variant 2 and the ShareCard path, because the caller supplies the variant. The
     * fourth argument must be a ComposableLambda for variant 2, and a String for any variant
     * outside 0 to 3, or the cast in invoke throws.
     */
    public ComposableContent(Function0 resultSupplier, String string, String string2, float f, Object object, Modifier modifier, int n, int n2) {
        this.variant = n2;
        this.first = resultSupplier;
        this.second = string;
        this.third = string2;
        this.floatArg = f;
        this.fourth = object;
        this.fifth = modifier;
        this.changedFlags = n;
    }

    /**
     * Always builds variant 3; the two Function0 values go to second and third, and the navigation
     * actions go to fourth and fifth.
     */
    public ComposableContent(ChatbotEntry moreSectionModel, float f, Function0 resultSupplier, Function0 resultSupplier2, NavigationAction navigationAction, NavigationAction navigationAction2, int n) {
        this.variant = 3;
        this.first = moreSectionModel;
        this.floatArg = f;
        this.second = resultSupplier;
        this.third = resultSupplier2;
        this.fourth = navigationAction;
        this.fifth = navigationAction2;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The Integer argument is only null-checked by getClass, and its value is
                // otherwise ignored. For example, stored flags 6 become 7 after n | 1 and are then
                // passed through updateChangedFlags.
                int n = this.changedFlags;
                ProductDetailsSectionKt.ProductDetailsSection((ProductDetails)this.first, (kotlin.jvm.functions.Function1)this.second, (Function3)this.third, (NavigationActions2)this.fourth, (Modifier.Companion)this.fifth, this.floatArg, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = this.changedFlags;
                // Slot order here differs from the constructor's parameter order: fourth holds the
                // LazyGridState and third holds the Function3. A trailing 0 goes as the last
                // argument.
                CharactersScreenKt.CharactersGrid((WindowSizeClass)this.first, (androidx.paging.compose.LazyPagingItems)this.second, (LazyGridState)this.fourth, (Function3)this.third, this.floatArg, (Modifier.Companion)this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = this.changedFlags;
                LibraryListItemComponents.LibraryListItemUI((Function0)this.first, (String)this.second, (String)this.third, this.floatArg, (ComposableLambda)this.fourth, (Modifier)this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = this.changedFlags;
                ProfilesSections.MoreSection((ChatbotEntry)this.first, this.floatArg, (Function0)this.second, (Function0)this.third, (NavigationAction)this.fourth, (NavigationAction)this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            }
        }
        // Reached for any variant other than 0 to 3, negative values included.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        int n = this.changedFlags;
        RecommendedBooksScreenKt.ShareCard((Function0)this.first, (String)this.second, (String)this.third, this.floatArg, (String)this.fourth, (Modifier)this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
        return Unit.INSTANCE;
    }

    /**
     * Always builds variant 0; the float is stored after the modifier, and invoke passes it to
     * ProductDetailsSection just before the composer.
     */
    public ComposableContent(ProductDetails productDetails, kotlin.jvm.functions.Function1 singleArgFunction, Function3 composableFunction3, NavigationActions2 navigationActions2, Modifier.Companion companion, float f, int n) {
        this.variant = 0;
        this.first = productDetails;
        this.second = singleArgFunction;
        this.third = composableFunction3;
        this.fourth = navigationActions2;
        this.fifth = companion;
        this.floatArg = f;
        this.changedFlags = n;
    }

    /**
     * Always builds variant 1, storing the LazyGridState in fourth and the Function3 in third,
     * which is what case 1 reads back.
     */
    public ComposableContent(WindowSizeClass windowSizeClass, androidx.paging.compose.LazyPagingItems categoryClickHandler, LazyGridState lazyGridState, Function3 composableFunction3, float f, Modifier.Companion companion, int n) {
        this.variant = 1;
        this.first = windowSizeClass;
        this.second = categoryClickHandler;
        this.fourth = lazyGridState;
        this.third = composableFunction3;
        this.floatArg = f;
        this.fifth = companion;
        this.changedFlags = n;
    }
}
