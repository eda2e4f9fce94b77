/*
 * Renders a small primary button as a Compose content lambda. The text, icon, click handler,
 * colours, layout and sizing are fixed at construction, and each invoke picks one of three
 * branches. With text it draws a text button. With only a painter it draws an icon button. With
 * neither it logs an error and draws nothing. Each branch sits in its own replace group with its
 * own key, so switching branches between recompositions replaces the old content instead of
 * reusing its slots.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import timber.log.Timber;

public final class ButtonPrimarySmallContent implements Function2 {
   public final ButtonColors colors;
   public final String contentDescription;
   public final boolean enabled;
   public final boolean fullWidth;
   public final Painter icon;
   public final IconPosition layout;
   public final int lineCount;
   public final Modifier modifier;
   public final Function0 onClick;
   public final RoundedCornerShape shape;
   public final String text;

   public ButtonPrimarySmallContent(String text, Painter icon, Function0 onClick, boolean enabled, ButtonColors colors, IconPosition layout, boolean fullWidth, int lineCount, Modifier modifier, RoundedCornerShape shape, String contentDescription) {
      this.text = text;
      this.icon = icon;
      this.onClick = onClick;
      this.enabled = enabled;
      this.colors = colors;
      this.layout = layout;
      this.fullWidth = fullWidth;
      this.lineCount = lineCount;
      this.modifier = modifier;
      this.shape = shape;
      this.contentDescription = contentDescription;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = ((Number)second).intValue();
      // The body is skipped only when the low two bits of the changed flags equal 2 and the
      // composer allows skipping; any other value recomposes.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1654812532, changed, -1, "com.mirarel.nextory.common.compose.material3.ButtonPrimarySmall.<anonymous> (ButtonPrimarySmall.kt:61)");
         }

         // Text takes priority: when it is non-null, any icon is passed along to the text button
         // and the icon-only branch is never reached.
         if (this.text != null) {
            composer.startReplaceGroup(-885453338);
            ButtonSize size = ButtonSize.Small;
            TextStyles2 typography = TextStyles2Kt.getAppTypography(MaterialTheme.INSTANCE);
            // Size is fixed to Small and the style to the app typography's small button style, so
            // callers cannot override either one here.
            ButtonInternalKt.ButtonInternal(this.text, this.icon, this.onClick, this.enabled, this.colors, this.layout, this.fullWidth, this.lineCount, false, typography.buttonSmall, size, this.modifier, this.shape, null, null, null, null, composer, 0, 6, 122880);
            composer.endReplaceGroup();
         } else {
            Painter icon = this.icon;
            if (icon != null) {
               composer.startReplaceGroup(-884796665);
               float iconSize = Dimens.INSTANCE.getIconSize();
               float iconPadding = Dimens.INSTANCE.getIconPadding();
               IconButtonDefaults defaults = IconButtonDefaults.INSTANCE;
               ButtonColors colors = this.colors;
               // ButtonColors is mapped field by field into filled icon button colours (container,
               // content, disabled container and disabled content), so the icon-only button
               // follows the same colours as the text variant when enabled and when disabled.
               long containerColor = ComposeJvm.getContainerColor_0d7_KjU(colors);
               long disabledContainerColor = ComposeJvm.getDisabledContainerColor_0d7_KjU(colors);
               IconButtonColors iconButtonColors = ComposeJvm.filledIconButtonColors_ro_MJ88(containerColor, ComposeJvm.getContentColor_0d7_KjU(colors), disabledContainerColor, ComposeJvm.getDisabledContentColor_0d7_KjU(colors), composer, IconButtonDefaults.$stable << 12, 0);
               // Icon size and padding come from the shared dimensions, not from a button size.
               PainterIconButton.INSTANCE.render(icon, iconButtonColors, this.onClick, this.enabled, iconSize, iconPadding, this.modifier, this.contentDescription, null, composer, 221184, 256);
               composer.endReplaceGroup();
            } else {
               // An empty group keeps a group at this position even when nothing is drawn, so the
               // group structure stays the same across all three branches.
               composer.startReplaceGroup(-884018906);
               composer.endReplaceGroup();
               Timber.e("ButtonPrimarySmall does not support both text and painter being null");
            }
         }

         // Both paths return Unit.INSTANCE; the trace end runs only when a trace is in progress.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }
}
