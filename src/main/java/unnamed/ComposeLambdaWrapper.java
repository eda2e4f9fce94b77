/*
 * Function2 over a Composer and boxed flags that calls one of several unrelated composables,
 * chosen by kind, each of which takes a float and two more arguments. A constructor stores the
 * float, the two arguments and the caller's changed flags. invoke casts the arguments back to the
 * types the chosen composable expects and calls it again with the same values. Every call passes
 * the stored flags with bit 0 set through updateChangedFlags, so the repeated call counts as
 * forced and is not skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.paging.compose.LazyPagingItems;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the target composable: values 0 to 7 each have their own case in invoke, and any
     * other value selects the cover-image call.
     */
    public final int kind;
    /**
     * Passed to every target, but its position in the call varies by kind: it is the first, second
     * or third argument.
     */
    public final float weight;
    /**
     * arg1 and arg2 are stored untyped and cast per case, so a kind paired with arguments of the
     * wrong type fails with ClassCastException inside invoke rather than at construction.
     */
    public final Object arg1;
    public final Object arg2;
    /**
     * Flags captured from the original call and reused on every call to invoke.
     */
    public final int changedFlags;

    public ComposeLambdaWrapper(float weight, Object arg1, Object arg2, int changedFlags, int kind) {
        this.kind = kind;
        this.weight = weight;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                Function0 resultSupplier0 = (Function0) this.arg1;
                Modifier.Companion companion = (Modifier.Companion) this.arg2;
                // getClass throws NullPointerException when the boxed flags are null; the other
                // cases do the same through intValue. The value itself is ignored because the
                // stored flags drive the call.
                intValue.getClass();
                // Setting bit 0 before updateChangedFlags makes the callee treat the call as
                // forced, so it re-runs its body instead of skipping it.
                WeightedItemContent.show(this.weight, resultSupplier0, companion, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ColumnScopeInstance columnScopeInstance = (ColumnScopeInstance) this.arg1;
                FilterMapper filterMapper = (FilterMapper) this.arg2;
                float f = this.weight;
                intValue.getClass();
                ReadingDiaryGraphs.showYearlyReadingTime(columnScopeInstance, filterMapper, f, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ColumnScopeInstance columnScopeInstance2 = (ColumnScopeInstance) this.arg1;
                CategoryMapper categoryMapper = (CategoryMapper) this.arg2;
                float f2 = this.weight;
                intValue.getClass();
                ReadingDiaryGraphs.showMonthlyReadingTime(columnScopeInstance2, categoryMapper, f2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                LazyPagingItems categoryClickHandler = (LazyPagingItems) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                intValue.intValue();
                // Here the float comes first, followed by the paging items and the callback.
                NotificationsPageKt.ProductGrid(this.weight, categoryClickHandler, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Integer num = (Integer) this.arg1;
                Integer num2 = (Integer) this.arg2;
                float f3 = this.weight;
                intValue.getClass();
                ProductCardKt.MetaInfo(f3, num, num2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Function0 resultSupplier = (Function0) this.arg1;
                String str = (String) this.arg2;
                intValue.intValue();
                // The argument order is the float, the String from arg2, then the Function0 from
                // arg1, which is the reverse of how the two are stored.
                ReaderBottomMenuKt.SeriesPopIn(this.weight, str, resultSupplier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                FilterModel filterModel = (FilterModel) this.arg1;
                Function4 composableFunction4 = (Function4) this.arg2;
                intValue.intValue();
                // The float goes second, between the filter model and the Function4.
                SortAndFiltersScreenKt.TopLevelFilterItem(filterModel, this.weight, composableFunction4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                List list = (List) this.arg1;
                Function1 function12 = (Function1) this.arg2;
                intValue.intValue();
                SortAndFiltersScreenKt.SortKeys(list, this.weight, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Covers kind 8 and every value not matched above.
            default:
                RowScopeInstance rowScopeInstance = (RowScopeInstance) this.arg1;
                CoverImage2 coverImage2 = (CoverImage2) this.arg2;
                float f4 = this.weight;
                intValue.getClass();
                TeenageCategoryComponents.coverImage(rowScopeInstance, coverImage2, f4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 5, which matches the case that reads arg1 as a Function0 and arg2 as a String.
     */
    public ComposeLambdaWrapper(float weight, String arg2, Function0 arg1, int changedFlags) {
        this.kind = 5;
        this.weight = weight;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores arg2, typed Action3 in this signature, in the untyped field; kind then decides how
     * invoke casts it.
     */
    public ComposeLambdaWrapper(Object arg1, float weight, Action3 arg2, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.weight = weight;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets the same fields as the first constructor with the float given third; only the parameter
     * order differs.
     */
    public ComposeLambdaWrapper(Object arg1, Object arg2, float weight, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.weight = weight;
        this.changedFlags = changedFlags;
    }
}
