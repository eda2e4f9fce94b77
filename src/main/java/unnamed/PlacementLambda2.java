/*
 * A one-argument Kotlin lambda that acts as a layout placement block. It captures a DensityHolder,
 * a child list and a positions map, and hands all three with the given scope to placeChildren.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlacementLambda2 extends Lambda implements Function1 {
   public final DensityHolder placer;
   public final List children;
   public final LinkedHashMap positions;

   public PlacementLambda2(DensityHolder placer, List children, LinkedHashMap positions) {
      // Declares an arity of one to the Kotlin Lambda base.
      super(1);
      this.placer = placer;
      this.children = children;
      this.positions = positions;
   }

   @Override
   public final Object invoke(Object value) {
      // Throws ClassCastException if invoked with anything other than a PlacementScope.
      Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
      LinkedHashMap positions = this.positions;
      List children = this.children;
      this.placer.placeChildren(scope, children, positions);
      return Unit.INSTANCE;
   }
}
