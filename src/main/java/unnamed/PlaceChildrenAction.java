/*
 * Placement callback for a layout. When invoked with a placement scope, it passes that scope to
 * DensityHolder.placeChildren together with the measurables list and position map captured at
 * construction, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlaceChildrenAction extends Lambda implements Function1 {
    public final DensityHolder this$0;
    public final List $subsequenceMeasurables;
    /**
     * The map reference is stored as is, so entries added before invoke are seen at placement
     * time.
     */
    public final LinkedHashMap $positions;

    public PlaceChildrenAction(DensityHolder densityHolder, List list, LinkedHashMap linkedHashMap) {
        super(1);
        this.this$0 = densityHolder;
        this.$subsequenceMeasurables = list;
        this.$positions = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        this.this$0.placeChildren(placementScope, this.$subsequenceMeasurables, this.$positions);
        return Unit.INSTANCE;
    }
}
