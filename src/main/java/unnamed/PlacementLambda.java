/*
 * Placement block for a custom layout. When run inside a PlacementScope, it hands the children and
 * positions it captured to layoutHelper.place.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementLambda extends Lambda implements Function1
{
    public final DensityHolder layoutHelper;
    public final List children;
    /**
     * Kept as a LinkedHashMap, so iterating it follows insertion order.
     */
    public final LinkedHashMap positions;

    public PlacementLambda(final DensityHolder layoutHelper, final List children, final LinkedHashMap positions) {
        super(1);
        this.layoutHelper = layoutHelper;
        this.children = children;
        this.positions = positions;
    }

    @Override
    public final Object invoke(final Object o) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
        this.layoutHelper.place(placementScope, this.children, this.positions);
        // Returns UnitResult.INSTANCE rather than kotlin.Unit.
        return UnitResult.INSTANCE;
    }
}
