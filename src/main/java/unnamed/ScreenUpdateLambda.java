/*
 * Each constructor fixes variant to a value from 0 to 4 and parks its arguments in the same
 * generic fields. invoke, given a Composer, casts each field back and calls one composable: 0
 * TocPager, 1 LibraryProductsScreen, 2 LibraryRoute, 3 ProductsListScreen, and any other value
 * SearchRoute. In every variant the constructor's parameter order equals the argument order of its
 * composable call, so a changed parameter must be moved in both places. Otherwise invoke throws
 * ClassCastException or puts a value in the wrong slot.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mirarel.nextory.library.LibraryViewModel;
import com.mirarel.nextory.search.SearchScreenViewModel;
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Recompose lambda shared by several screens; the variant selects which composable is invoked again.
public final class ScreenUpdateLambda implements Function2 {

    /**
     * Set only by the constructors and read once per invoke to pick the branch.
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final WindowSizeClass windowSizeClass;
    public final Object thirdArg;
    /**
     * Typed Function2, though variant 4 fills it with its NavigationActionReference argument and
     * casts it back in that branch.
     */
    public final Function2 callback;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final Object lastArg;
    /**
     * Each branch ORs 1 into this mask before updateChangedFlags, so a stored 4 is forwarded as
     * updateChangedFlags(5).
     */
    public final int changed;

    /**
     * Variant 0 keeps the TocPager arguments: thirdArg is the pager state, and the remaining
     * callbacks fill fourthArg through seventhArg in order.
     */
    public ScreenUpdateLambda(ChaptersUiState firstArg, BookmarksUiState secondArg, WindowSizeClass windowSizeClass, PagerState thirdArg, Function2 callback, Function2 fourthArg, Function1 fifthArg, Function4 sixthArg, Function2 seventhArg, Modifier lastArg, int changed) {
        this.variant = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.windowSizeClass = windowSizeClass;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * The parameters are listed in the order LibraryRoute takes them; the field names only say
     * where each one is parked.
     */
    public ScreenUpdateLambda(String firstArg, String secondArg, WindowSizeClass windowSizeClass, Function0 thirdArg, Function3 sixthArg, Function0 fourthArg, Function2 callback, NavigationActionRef seventhArg, NavigationAction fifthArg, LibraryViewModel lastArg, int changed) {
        this.variant = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.windowSizeClass = windowSizeClass;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.callback = callback;
        this.seventhArg = seventhArg;
        this.fifthArg = fifthArg;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * Variant 1 takes a SharedFlow as secondArg and parks its extra Function2 callbacks in
     * fourthArg, seventhArg, thirdArg and fifthArg, in that order.
     */
    public ScreenUpdateLambda(ContentUiState firstArg, SharedFlow secondArg, WindowSizeClass windowSizeClass, Function2 callback, Function2 fourthArg, Function2 seventhArg, Function2 thirdArg, Function2 fifthArg, NavigationActionRef sixthArg, NavigationActions2 lastArg, int changed) {
        this.variant = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.windowSizeClass = windowSizeClass;
        this.callback = callback;
        this.fourthArg = fourthArg;
        this.seventhArg = seventhArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * Variant 3 keeps two UnaryCallback values in fifthArg and thirdArg, which its branch casts to
     * Function1, and a NavHostFunctionReference in lastArg that is later called as a Function0.
     */
    public ScreenUpdateLambda(ViewState firstArg, WindowSizeClass windowSizeClass, UnaryCallback fifthArg, Function2 callback, Function2 fourthArg, Function0 secondArg, UnaryCallback thirdArg, Function0 seventhArg, ProductsRouteListener sixthArg, NavHostFunctionReference lastArg, int changed) {
        this.variant = 3;
        this.firstArg = firstArg;
        this.windowSizeClass = windowSizeClass;
        this.fifthArg = fifthArg;
        this.callback = callback;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.seventhArg = seventhArg;
        this.sixthArg = sixthArg;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * Variant 4 has nothing before the size class, so windowSizeClass comes first both here and in
     * the SearchRoute call.
     */
    public ScreenUpdateLambda(WindowSizeClass windowSizeClass, NavigationActionRef firstArg, Function1 fifthArg, NavigationActions secondArg, NavigationActions2 thirdArg, NavigationActionReference callback, NavigationActions fourthArg, Function3 sixthArg, ActiveFiltersViewModel seventhArg, SearchScreenViewModel lastArg, int changed) {
        this.variant = 4;
        this.windowSizeClass = windowSizeClass;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EpubTocKt.TocPager((ChaptersUiState) this.firstArg, (BookmarksUiState) this.secondArg, this.windowSizeClass, (PagerState) this.thirdArg, this.callback, (Function2) this.fourthArg, (Function1) this.fifthArg, (Function4) this.sixthArg, (Function2) this.seventhArg, (Modifier) this.lastArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LibraryProductsScreenKt.LibraryProductsScreen((ContentUiState) this.firstArg, (SharedFlow) this.secondArg, this.windowSizeClass, this.callback, (Function2) this.fourthArg, (Function2) this.seventhArg, (Function2) this.thirdArg, (Function2) this.fifthArg, (NavigationActionRef) this.sixthArg, (NavigationActions2) this.lastArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // LibraryRoute takes one more int after the mask, passed here as 0.
                LibraryScreenKt.LibraryRoute((String) this.firstArg, (String) this.secondArg, this.windowSizeClass, (Function0) this.thirdArg, (Function3) this.sixthArg, (Function0) this.fourthArg, this.callback, (NavigationActionRef) this.seventhArg, (NavigationAction) this.fifthArg, (LibraryViewModel) this.lastArg, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // lastArg is not passed directly; it is wrapped in a NavigateBackAction that
                // invokes the stored reference as a Function0 each time the action itself runs.
                ProductsListLayoutKt.ProductsListScreen((ViewState) this.firstArg, this.windowSizeClass, (Function1) this.fifthArg, this.callback, (Function2) this.fourthArg, (Function0) this.secondArg, (Function1) this.thirdArg, (Function0) this.seventhArg, (ProductsRouteListener) this.sixthArg, (NavigateBackAction) () -> (Unit) ((Function0) this.lastArg).invoke(), composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Only the variant-4 constructor leads here, but any unmatched variant value would
            // also reach SearchRoute.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SearchScreenKt.SearchRoute(this.windowSizeClass, (NavigationActionRef) this.firstArg, (Function1) this.fifthArg, (NavigationActions) this.secondArg, (NavigationActions2) this.thirdArg, (NavigationActionReference) this.callback, (NavigationActions) this.fourthArg, (Function3) this.sixthArg, (ActiveFiltersViewModel) this.seventhArg, (SearchScreenViewModel) this.lastArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
