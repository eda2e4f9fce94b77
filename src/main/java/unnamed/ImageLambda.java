/*
 * Compose restart lambda that calls AR1.a again with the arguments captured on the first call
 * whenever the runtime recomposes that scope. The runtime supplies the composer and a changed
 * value. The captured change masks pass through updateChangedFlags before they are handed on. Both
 * kind branches make the same call and differ only in copying three fields into locals first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLambda extends Lambda implements Function2 {
   /**
    * Change bitmasks from the original call; only this first one gets bit 0 forced on when reused.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int kind;
   public final Modifier modifier;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final RenderOption renderOption;
   public final Function0 contentHolder;
   public final AnimationOptions optionsHolder;
   public final AnimationTarget painterHolder;

   public ImageLambda(AnimationTarget target, Function0 content, Modifier modifier, AnimationOptions options, Alignment alignment, ContentScale contentScale, RenderOption renderOption, int changedFlags, int changedFlags2, int kind) {
      // Arity 2: the composer and the boxed changed int.
      super(2);
      this.kind = kind;
      this.painterHolder = target;
      this.contentHolder = content;
      this.modifier = modifier;
      this.optionsHolder = options;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.renderOption = renderOption;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.kind) {
      case 0:
         {
            Composer composer = (Composer)composerArg;
            ((Number)changed).intValue();
            // OR-ing 1 sets the force bit, so the restarted call runs its body instead of
            // skipping. updateChangedFlags then adjusts the remaining bits for a restart.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // The second mask gets no force bit and is only passed through updateChangedFlags.
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
            AR1.a(this.painterHolder, this.contentHolder, this.modifier, this.optionsHolder, this.alignment, this.contentScale, this.renderOption, composer, updateChangedFlags, updateChangedFlags2);
            return Unit.INSTANCE;
         }
      // Every kind other than 0 lands here and makes the same call as kind 0.
      default:
         {
            Composer composer = (Composer)composerArg;
            ((Number)changed).intValue();
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
            Modifier modifier = this.modifier;
            Alignment alignment = this.alignment;
            ContentScale contentScale = this.contentScale;
            AR1.a(this.painterHolder, this.contentHolder, modifier, this.optionsHolder, alignment, contentScale, this.renderOption, composer, updateChangedFlags, updateChangedFlags2);
            return Unit.INSTANCE;
         }
      }
   }
}
