/*
 * Acts as the content lambda of a large primary button, choosing one of three layouts from the
 * captured values. Non-null text gives a text button, which also gets the painter. A painter alone
 * gives a filled icon button whose colors come from the ButtonColors. When both are null, nothing
 * is drawn and an error is logged. Every captured value is fixed at construction and passed on
 * unchanged each time the lambda runs.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PrimaryLargeButton implements Function2 {
   public final boolean enabled;
   public final boolean fullWidth;
   public final ButtonColors colors;
   public final String contentDescription;
   public final String label;
   public final Modifier modifier;
   public final Painter icon;
   /**
    * Despite its name, it holds an IconPosition and is passed in the text branch only.
    */
   public final IconPosition shape;
   public final RoundedCornerShape roundedShape;
   public final String text;
   public final Function0 onClick;
   public final int iconSize;
   public final boolean hasIcon;

   public PrimaryLargeButton(String var1, Modifier var2, String var3, Painter var4, Function0 var5, boolean var6, ButtonColors var7, IconPosition var8, boolean var9, int var10, boolean var11, RoundedCornerShape var12, String var13) {
      super();
      this.text = var1;
      this.modifier = var2;
      this.contentDescription = var3;
      this.icon = var4;
      this.onClick = var5;
      this.enabled = var6;
      this.colors = var7;
      this.shape = var8;
      this.fullWidth = var9;
      this.iconSize = var10;
      this.hasIcon = var11;
      this.roundedShape = var12;
      this.label = var13;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer var3 = (Composer)var1;
      int changed = ((Number)var2).intValue();
      // Composes unless the flag bits masked by 3 equal 2 and the composer may skip.
      if ((changed & 3) != 2 || !var3.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2106843227, changed, -1, "com.mirarel.nextory.common.compose.material3.ButtonPrimaryLarge.<anonymous> (ButtonPrimaryLarge.kt:62)");
         }

         if (this.text != null) {
            // Each branch opens a replace group with its own key, so switching between text, icon
            // and neither across recompositions replaces the old content.
            var3.startReplaceGroup(1685568014);
            String label = this.text;
            // The text branch attaches contentDescription through the modifier; the icon branch
            // passes label instead.
            Modifier var10 = ResultUtils.semanticModifier(this.modifier, this.contentDescription);
            ButtonSize var11 = ButtonSize.Large;
            AppTypography.applyTheme(MaterialTheme.INSTANCE);
            TextStyle var9 = TextStyles2.buttonLarge;
            Painter var6 = this.icon;
            Function0 var7 = this.onClick;
            boolean var5 = this.enabled;
            ButtonColors var8 = this.colors;
            IconPosition var14 = this.shape;
            boolean var13 = this.fullWidth;
            int var12 = this.iconSize;
            boolean var4 = this.hasIcon;
            RoundedCornerShape var15 = this.roundedShape;
            // Passes a null for each of the four optional trailing parameters, followed by the
            // changed and default flag words.
            ButtonInternalKt.ButtonInternal(label, var6, var7, var5, var8, var14, var13, var12, var4, var9, var11, var10, var15, null, null, null, null, var3, 0, 6, 122880);
            var3.endReplaceGroup();
         } else if (this.icon != null) {
            var3.startReplaceGroup(1686238637);
            Painter icon = this.icon;
            Function0 var18 = this.onClick;
            boolean var17 = this.enabled;
            float var21 = Dimens2.iconPaddingHorizontal;
            float var23 = Dimens2.iconPaddingVertical;
            IconButtonDefaults var16 = IconButtonDefaults.INSTANCE;
            ButtonColors var20 = this.colors;
            long var25 = var20.getContentColor_0d7_KjU();
            // Maps the button's container, content, disabled container and disabled content
            // colors, in that order, onto the icon button colors.
            IconButtonColors var19 = var16.filledIconButtonColors_ro_MJ88(var20.getContainerColor_0d7_KjU(), var25, var20.getDisabledContainerColor_0d7_KjU(), var20.getDisabledContentColor_0d7_KjU(), var3, IconButtonDefaults.$stable << 12, 0);
            PainterIconButton.render(icon, var19, var18, var17, var21, var23, this.modifier, this.label, null, var3, 221184, 256);
            var3.endReplaceGroup();
         } else {
            // Opens and closes an empty group so that this case still has its own group in the
            // composition.
            var3.startReplaceGroup(-1746695698);
            var3.endReplaceGroup();
            Logger3.INSTANCE.logError("ButtonPrimaryLarge does not support both text and painter being null");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         var3.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
