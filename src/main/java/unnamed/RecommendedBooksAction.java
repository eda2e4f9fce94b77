/*
 * Handles a heart tap in the recommended books list, receiving seven boxed arguments. It always
 * records the tap with the view model, then calls the navigation action only when the item was not
 * liked already.
 */
package unnamed;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel;

import java.util.List;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecommendedBooksAction implements Function7 {
    public final RecommendedBooksViewModel viewModel;
    public final NavigationActionReference onNavigate;

    public RecommendedBooksAction(RecommendedBooksViewModel recommendedBooksViewModel, NavigationActionReference onNavigate) {
        this.viewModel = recommendedBooksViewModel;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        // The item stays boxed for the navigation call and is unboxed for tracking.
        Integer item = (Integer) o;
        int itemIndex = item;
        List formatIds = (List) o1;
        // Kept as Integer, so a null section index passes through; the other numbers and the flag
        // are unboxed and would throw on null.
        Integer sectionIndex = (Integer) o2;
        AnalyticsListType listType = (AnalyticsListType) o3;
        int rowIndex = (Integer) o4;
        int columnIndex = (Integer) o5;
        boolean alreadyLiked = (Boolean) o6;
        Intrinsics.checkNotNullParameter(formatIds, "formatIds");
        ActionType2 actionType = ActionType2.TapOnHeart;
        this.viewModel.trackDiscoverNext(itemIndex, formatIds, sectionIndex, listType, rowIndex, columnIndex, actionType);
        // A tap on an already-liked item only records the event.
        if (!alreadyLiked) {
            this.onNavigate.invoke(item, "Discover next");
        }
        return Unit.INSTANCE;
    }
}
