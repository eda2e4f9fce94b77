/*
 * A Function2 that, given a Composer, calls FontSettingsComposables.FontItem again with the five
 * values captured at construction and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContent2 implements Function2 {
   public final FontInfo content;
   public final boolean enabled;
   public final long color;
   public final Function0 modifier;
   public final int changedFlags;

   public ComposableContent2(FontInfo content, boolean enabled, long color, Function0 modifier, int changedFlags) {
      this.content = content;
      this.enabled = enabled;
      this.color = color;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 1 is ORed into the captured change flags, and the result goes through
      // RecomposeScopeImplKt.updateChangedFlags before being handed to FontItem as its changed
      // argument. The flags FontItem receives are derived from the captured changedFlags, not from
      // changedArg.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      FontSettingsComposables.FontItem(this.content, this.enabled, this.color, this.modifier, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
