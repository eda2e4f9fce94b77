/*
 * Compose restart lambda that calls FixedSettingsComposables.ZoomSettings again with the three
 * floats and the content captured on the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
   public final float padding;
   public final float spacing;
   public final float elevation;
   public final Function1 content;
   public final int changedFlags;

   /**
    * changedFlags sits between spacing and elevation in the parameter list, so callers must pass
    * the arguments in this order.
    */
   public SpacedContentLambda(float padding, float spacing, int changedFlags, float elevation, Function1 content) {
      this.padding = padding;
      this.spacing = spacing;
      this.elevation = elevation;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // Bit 0 forces the restarted call to run, and updateChangedFlags adjusts the rest of the
      // captured mask.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      FixedSettingsComposables.ZoomSettings(this.padding, this.spacing, this.elevation, this.content, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
