/*
 * One-argument Kotlin lambda that takes a PlacementScope and forwards it, together with the
 * captured placeables list and offsets map, to DensityHolder.place. It then returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildrenLambda extends Lambda implements Function1 {
    public final DensityHolder $layoutCoordinator;
    public final LinkedHashMap $placeableOffsets;
    public final List $placeables;

    public PlaceChildrenLambda(DensityHolder layoutCoordinator, List list, LinkedHashMap linkedHashMap) {
        // Arity 1 matches the single PlacementScope argument that invoke expects.
        super(1);
        this.$layoutCoordinator = layoutCoordinator;
        this.$placeables = list;
        this.$placeableOffsets = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        LinkedHashMap linkedHashMap = this.$placeableOffsets;
        List list = this.$placeables;
        this.$layoutCoordinator.place(placementScope, list, linkedHashMap);
        return Unit.INSTANCE;
    }
}
