/*
 * Restart lambda for UpNextScreen. It keeps every argument of the original call. When the runtime
 * invokes it with a composer, it calls UpNextScreen again with the same arguments and the stored
 * change flags adjusted by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeRecomposeAction implements Function2 {
   public final boolean hasBalloonDialog;
   public final float balloonY;
   public final StateHolder showBalloonDialog;
   public final Function2 composableContent;
   public final Function0 parentComposition;
   public final Function1 onEnterFocus;
   /**
    * Change flags captured from the original call.
    */
   public final int changed;

   public ComposeRecomposeAction(boolean hasBalloonDialog, float balloonY, StateHolder showBalloonDialog, Function2 composableContent, Function0 parentComposition, Function1 onEnterFocus, int changed) {
      this.hasBalloonDialog = hasBalloonDialog;
      this.balloonY = balloonY;
      this.showBalloonDialog = showBalloonDialog;
      this.composableContent = composableContent;
      this.parentComposition = parentComposition;
      this.onEnterFocus = onEnterFocus;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Sets bit 0 of the captured flags before updateChangedFlags derives the value passed on.
      // The second invoke argument is ignored.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      UpNextComposables.UpNextScreen(this.hasBalloonDialog, this.balloonY, this.showBalloonDialog, this.composableContent, this.parentComposition, this.onEnterFocus, composer, updatedFlags);
      // Returns Unit to meet the Function2 contract.
      return Unit.INSTANCE;
   }
}
