/*
 * A four-argument Kotlin function reference that forwards to SortAndFilterViewModel.updateFilter
 * on the bound receiver. It unpacks an attribute name, two filter value strings and a selected
 * flag, checks that the first three are non-null, and returns Unit. The functionId set at
 * construction picks a switch branch, and both branches make the same call.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.facets.AttributeName;
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class SortAndFilterFunction extends FunctionReferenceImpl implements Function4 {
    /**
     * Picks the invoke branch: 0 goes to the first case and any other value to the default, which
     * does the same thing.
     */
    public final int functionId;

    public SortAndFilterFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.functionId = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.functionId) {
            case 0:
                AttributeName attributeName = (AttributeName) obj;
                String preFormedFilterValue = (String) obj2;
                String suffixFilterValue = (String) obj3;
                boolean selected = ((Boolean) obj4).booleanValue();
                // A null attribute or value string throws before the view model is reached. A null
                // selected flag fails even earlier, when it is unboxed.
                Intrinsics.checkNotNullParameter(attributeName, "");
                Intrinsics.checkNotNullParameter(preFormedFilterValue, "");
                Intrinsics.checkNotNullParameter(suffixFilterValue, "");
                ((SortAndFilterViewModel) this.receiver).updateFilter(attributeName, preFormedFilterValue, suffixFilterValue, selected);
                return Unit.INSTANCE;
            default:
                AttributeName attributeName2 = (AttributeName) obj;
                String preFormedFilterValue2 = (String) obj2;
                String suffixFilterValue2 = (String) obj3;
                boolean selected2 = ((Boolean) obj4).booleanValue();
                Intrinsics.checkNotNullParameter(attributeName2, "");
                Intrinsics.checkNotNullParameter(preFormedFilterValue2, "");
                Intrinsics.checkNotNullParameter(suffixFilterValue2, "");
                ((SortAndFilterViewModel) this.receiver).updateFilter(attributeName2, preFormedFilterValue2, suffixFilterValue2, selected2);
                return Unit.INSTANCE;
        }
    }
}
