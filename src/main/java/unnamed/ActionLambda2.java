package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import com.mirarel.nextory.models.facets.AttributeName;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A navigation callback taking one argument; [kind] picks the destination: 15 = the aggregated filters of an attribute (the sort-and-filters sheet's chip). */
public final class ActionLambda2 implements Function1<Object, Unit> {
    private final NavController navController;
    private final int kind;

    public ActionLambda2(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        if (kind == 15) navController.navigate(new AggregatesRoute((AttributeName) arg), (NavOptions) null, (Navigator.Extras) null);
        return Unit.INSTANCE;
    }
}
