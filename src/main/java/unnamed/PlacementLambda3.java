/*
 * One-argument function used as a placement block. When invoked with a Placeable.PlacementScope,
 * it places the captured placeables through DensityState.placeChildren with the captured map and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlacementLambda3 extends Lambda implements Function1 {
    public final DensityState density;
    public final List placeables;
    public final LinkedHashMap placementMap;

    public PlacementLambda3(
            final DensityState density,
            final List placeables,
            final LinkedHashMap placementMap) {
        super(1);
        this.density = density;
        this.placeables = placeables;
        // The list and the map are kept by reference, so changes made to them before the block
        // runs are seen when it places the children.
        this.placementMap = placementMap;
    }

    @Override
    public final Object invoke(final Object o) {
        // Any argument that is not a PlacementScope raises ClassCastException here.
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
        density.placeChildren(placementScope, placeables, placementMap);
        return Unit.INSTANCE;
    }
}
