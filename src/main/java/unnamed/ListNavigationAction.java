/*
 * Seven-argument callback whose behavior is picked by mode. Mode 0 treats target as a Function6
 * and forwards the first six arguments unless the seventh is true; any other mode treats target as
 * a NavHostController and opens a sorted book list for the given source and title. Both paths
 * return Unit.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.models.product.L3Source;

import java.util.List;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ListNavigationAction implements Function7 {
    public final int mode;
    public final Object target;

    public ListNavigationAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        Object result;
        switch (this.mode) {
            case 0:
                Integer productId = (Integer) p1;
                // The intValue calls keep nothing but throw NullPointerException early if a boxed
                // argument is null.
                productId.intValue();
                List<Integer> formatIds = (List) p2;
                Integer listId = (Integer) p3;
                AnalyticsListType listType = (AnalyticsListType) p4;
                Integer position = (Integer) p5;
                position.intValue();
                Integer listPosition = (Integer) p6;
                listPosition.intValue();
                // Unboxing throws on null too; true skips the forward entirely.
                boolean isPrefetch = ((Boolean) p7).booleanValue();
                Intrinsics.checkNotNullParameter(formatIds, "formatIds");
                if (!isPrefetch) {
                    ((Function6) this.target).invoke(productId, formatIds, listId, listType, position, listPosition);
                }
                result = Unit.INSTANCE;
                break;
            default:
                L3Source source = (L3Source) p1;
                // Unboxes at once, so a null p2 or p6 throws before the null checks below.
                int sourceId = ((Integer) p2).intValue();
                String title = (String) p3;
                Integer sectionId = (Integer) p4;
                String sourceRouteName = (String) p5;
                boolean isBookFromLCS = ((Boolean) p6).booleanValue();
                List sortFields = (List) p7;
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(sortFields, "sortFields");
                // Two arguments are passed as null, and the last is the fixed label "Books in
                // series".
                BookListNavigator.INSTANCE.navigateToSortedList((NavHostController) this.target, source, sourceId, title, null, sectionId, sourceRouteName, null, isBookFromLCS, sortFields, "Books in series");
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
