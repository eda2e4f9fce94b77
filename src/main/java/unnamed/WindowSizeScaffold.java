/*
 * Acts as a restart lambda that calls TooltipKt.Tooltip again with captured arguments. It holds
 * every value of an earlier call, including the flag words, and each time it is invoked with a
 * composer it replays that call.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class WindowSizeScaffold implements Function2 {
   public final AlignmentValues content;
   public final DrawerState state;
   public final WindowSizeClass windowSizeClass;
   public final String title;
   public final Function0 onClick;
   public final float fraction;
   /**
    * The first flag word from the captured call; invoke adjusts it before passing it on.
    */
   public final int changed;
   public final Modifier modifier;
   /**
    * The second flag word, passed through updateChangedFlags without added bits.
    */
   public final int changed1;
   public final String contentDescription;
   public final int maxWidth;
   public final int minWidth;
   /**
    * Passed to Tooltip as is, without any flag update.
    */
   public final int defaultFlags;
   public final ComposableLambda trailingContent;

   public WindowSizeScaffold(String var1, DrawerState var2, AlignmentValues var3, WindowSizeClass var4, Function0 var5, Modifier var6, String var7, int var8, int var9, float var10, ComposableLambda var11, int var12, int var13, int var14) {
      super();
      this.title = var1;
      this.state = var2;
      this.content = var3;
      this.windowSizeClass = var4;
      this.onClick = var5;
      this.modifier = var6;
      this.contentDescription = var7;
      this.minWidth = var8;
      this.maxWidth = var9;
      this.fraction = var10;
      this.trailingContent = var11;
      this.changed = var12;
      this.changed1 = var13;
      this.defaultFlags = var14;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer var3 = (Composer)var1;
      ((Integer)var2).getClass();
      var2 = Unit.INSTANCE;
      String var4 = this.title;
      DrawerState var5 = this.state;
      AlignmentValues var6 = this.content;
      WindowSizeClass var7 = this.windowSizeClass;
      Function0 var8 = this.onClick;
      Modifier var9 = this.modifier;
      String var16 = this.contentDescription;
      int var10 = this.minWidth;
      int var11 = this.maxWidth;
      float var12 = this.fraction;
      ComposableLambda var13 = this.trailingContent;
      // Sets bit 0 of the first flag word before updateChangedFlags processes it; the second word
      // gets no such bit.
      int var17 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int var14 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      int var15 = this.defaultFlags;
      // The stored ComposableLambda is passed as Function3, the type Tooltip takes for it.
      TooltipKt.Tooltip(var4, var5, var6, var7, var8, var9, var16, var10, var11, var12, (Function3) var13, var3, var17, var14, var15);
      return var2;
   }
}
