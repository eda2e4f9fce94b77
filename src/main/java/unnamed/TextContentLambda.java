/*
 * Restartable Compose callback that redraws an avatar from captured values. The variant field,
 * fixed by which constructor was used, chooses LargeAvatar for 0 and SmallAvatar otherwise. Both
 * get the same captured values and an updated copy of the stored changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
   /**
    * Set only by the constructors: 0 from the one taking textStyle third, 1 from the one taking it
    * last.
    */
   public final int variant;
   public final long primaryValue;
   public final String text;
   public final long secondaryValue;
   public final Modifier.Companion modifier;
   public final String primaryText;
   public final String secondaryText;
   public final TextStyle textStyle;
   public final int changedFlags;

   /**
    * The two constructors differ only in parameter order. So the order used at the call site, not
    * any argument value, decides which avatar size invoke draws.
    */
   public TextContentLambda(long primaryValue, String text, long secondaryValue, Modifier.Companion modifier, String primaryText, String secondaryText, TextStyle textStyle, int changedFlags) {
      this.variant = 1;
      this.primaryValue = primaryValue;
      this.text = text;
      this.secondaryValue = secondaryValue;
      this.modifier = modifier;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.textStyle = textStyle;
      this.changedFlags = changedFlags;
   }

   public TextContentLambda(long primaryValue, String text, TextStyle textStyle, long secondaryValue, Modifier.Companion modifier, String primaryText, String secondaryText, int changedFlags) {
      this.variant = 0;
      this.primaryValue = primaryValue;
      this.text = text;
      this.textStyle = textStyle;
      this.secondaryValue = secondaryValue;
      this.modifier = modifier;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Setting the lowest bit marks the call as forced, as Compose restart lambdas do, so the
         // avatar recomposes instead of skipping. Ellipses are not at issue here; the stored flags
         // are then brought up to date.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
         AvatarKt.LargeAvatar(updatedFlags, this.primaryValue, this.secondaryValue, composer, this.modifier, this.textStyle, this.text, this.primaryText, this.secondaryText);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         // Same forced-flag update as the large case, then the small avatar is drawn with the same
         // arguments.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
         AvatarKt.SmallAvatar(updatedFlags, this.primaryValue, this.secondaryValue, composer, this.modifier, this.textStyle, this.text, this.primaryText, this.secondaryText);
         return Unit.INSTANCE;
      }
      }
   }
}
