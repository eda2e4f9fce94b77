/*
 * A one-argument lambda that, given a layout placement scope, places children through its owner.
 * It captures the placeables list and positions map when it is built. Each call passes those same
 * objects to ChildPlacer.placeChildren.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlaceChildrenLambda extends Lambda implements Function1 {
   public final List placeables;
   public final LinkedHashMap positions;
   public final ChildPlacer owner;
   public PlaceChildrenLambda(ChildPlacer owner, List placeables, LinkedHashMap positions) {
      super(1);
      this.owner = owner;
      this.placeables = placeables;
      this.positions = positions;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      // The argument must be a Placeable.PlacementScope, or the cast throws.
      Placeable.PlacementScope scope = (Placeable.PlacementScope)scopeArg;
      LinkedHashMap positions = this.positions;
      List placeables = this.placeables;
      // Both collections are passed by reference, so changes made to them after construction are
      // seen when the lambda runs.
      this.owner.placeChildren(scope, placeables, positions);
      return Unit.INSTANCE;
   }
}
