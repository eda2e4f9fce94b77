/*
 * Implements a five-argument Kotlin function that casts each argument to its expected type and
 * returns Unit without acting on any of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.analytics.AnalyticsListType;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

// List click handler that ignores its arguments
public final class AnalyticsListLambda implements Function5 {
    @Override
    public final Object invoke(Object item, Object section, Object listType, Object row, Object column) {
        ListItem3 listItem = (ListItem3) item;
        ((Integer) section).intValue();
        AnalyticsListType analyticsListType = (AnalyticsListType) listType;
        ((Integer) row).intValue();
        ((Integer) column).intValue();
        // Only the item gets a null check here; a null section, row or column fails earlier on
        // unboxing, and a wrongly typed argument fails at its cast.
        Intrinsics.checkNotNullParameter(listItem, "<unused var>");
        return Unit.INSTANCE;
    }
}
