/*
 * Six-argument callback that navigates to an options menu for a list. It unpacks an int, a
 * boolean, a list id, an analytics list type, another int and a source screen, checks that the
 * required ones are non-null, and navigates to an OptionsMenuRoute built from them. The kind
 * field, fixed at construction, picks the branch. Every branch builds the same route; only kind 1
 * also requires the list type.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;

import com.mirarel.nextory.analytics.AnalyticsListType;

public final class ProductCollection implements kotlin.jvm.functions.Function6 {
    public final int kind;
    public final NavHostController navController;

    public ProductCollection(NavHostController navHostController, int i) {
        this.kind = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        int i = this.kind;
        // Unboxing throws NullPointerException if obj, obj2 or obj5 is null, and every cast throws
        // ClassCastException on a wrong type.
        int intValue = ((Integer) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        String str = (String) obj3;
        AnalyticsListType analyticsListType = (AnalyticsListType) obj4;
        int intValue2 = ((Integer) obj5).intValue();
        String str2 = (String) obj6;
        // The route takes the values in a different order than they arrive: the int, listId,
        // boolean, list type, second int and sourceScreen, so the boolean moves from second to
        // third place.
        switch (i) {
            case 0:
                // A null listId or sourceScreen throws here, before any navigation happens.
                Intrinsics.checkNotNullParameter(str, "listId");
                Intrinsics.checkNotNullParameter(str2, "sourceScreen");
                // Passing null options and extras navigates with defaults only.
                this.navController.navigate(new OptionsMenuRoute(intValue, str, booleanValue, analyticsListType, intValue2, str2), (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                // The callback produces no value of its own and returns Unit.
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "listId");
                // Only this branch rejects a null list type; the other branches pass a null type
                // on to the route.
                Intrinsics.checkNotNullParameter(analyticsListType, "listType");
                Intrinsics.checkNotNullParameter(str2, "sourceScreen");
                this.navController.navigate(new OptionsMenuRoute(intValue, str, booleanValue, analyticsListType, intValue2, str2), (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(str, "listId");
                Intrinsics.checkNotNullParameter(str2, "sourceScreen");
                this.navController.navigate(new OptionsMenuRoute(intValue, str, booleanValue, analyticsListType, intValue2, str2), (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here and behaves like kinds 0 and 2.
            default:
                Intrinsics.checkNotNullParameter(str, "listId");
                Intrinsics.checkNotNullParameter(str2, "sourceScreen");
                this.navController.navigate(new OptionsMenuRoute(intValue, str, booleanValue, analyticsListType, intValue2, str2), (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                return Unit.INSTANCE;
        }
    }
}
