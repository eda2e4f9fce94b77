/*
 * Acts as a layout's placement block. When invoked with the placement scope, it passes that scope,
 * the stored placeables and their placements map to the DensityHolder's place method, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction extends BaseLambda implements Function1 {
    public final DensityHolder placer;
    public final List placeables;
    public final LinkedHashMap placements;

    public PlacementAction(DensityHolder placer, List placeables, LinkedHashMap placements) {
        super(1);
        this.placer = placer;
        this.placeables = placeables;
        this.placements = placements;
    }

    @Override
    public final Object invoke(Object placementScope) {
        // Any argument that is not a PlacementScope throws ClassCastException here.
        Placeable.PlacementScope layout = (Placeable.PlacementScope) placementScope;
        LinkedHashMap placements = this.placements;
        List placeables = this.placeables;
        this.placer.place(layout, placeables, placements);
        return Unit.INSTANCE;
    }
}
