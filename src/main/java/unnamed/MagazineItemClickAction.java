/*
 * Turns a tap on a magazine item into navigation, choosing the action by the ordinal of the item's
 * type. Ordinals 0 and 2 call NavigateBackHelper.navigateBack on the primary controller with the
 * item id. Ordinal 1 opens the series screen on the secondary controller with the footer name and
 * the fixed label "Magazine brand". Ordinal 3 does nothing, and any other ordinal throws
 * NoWhenBranchMatchedException. Both controllers are fixed at construction, and every handled call
 * returns Unit.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MagazineItemClickAction implements Function1 {
    /**
     * kind picks the outer branch; 0 and every other value run the same item handling.
     */
    public final int kind;
    public final NavHostController primaryController;
    public final NavHostController secondaryController;

    public MagazineItemClickAction(NavHostController navHostController, NavHostController navHostController2, int i) {
        this.kind = i;
        this.primaryController = navHostController;
        this.secondaryController = navHostController2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MagazineItem item = (MagazineItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Matching is on ordinal, so reordering or inserting constants of the item's type
                // changes which action a tap triggers.
                int ordinal = item.type.ordinal();
                int id = item.id;
                switch (ordinal) {
                    case 0:
                    case 2:
                        NavigateBackHelper.navigateBack(this.primaryController, id);
                        break;
                    case 1:
                        // footerDetails is dereferenced only for ordinal 1, so it must be non-null
                        // for items of that type.
                        String name = item.footerDetails.name;
                        SeriesNavigationKt.navigateToSeries(this.secondaryController, id, name, "Magazine brand");
                        break;
                    case 3:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                MagazineItem item2 = (MagazineItem) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                int ordinal2 = item2.type.ordinal();
                int id2 = item2.id;
                switch (ordinal2) {
                    case 0:
                    case 2:
                        NavigateBackHelper.navigateBack(this.primaryController, id2);
                        break;
                    case 1:
                        String name2 = item2.footerDetails.name;
                        SeriesNavigationKt.navigateToSeries(this.secondaryController, id2, name2, "Magazine brand");
                        break;
                    case 3:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
