/*
 * Composable content lambda that draws one of two header buttons from a ProfileViewState. Mode 0
 * draws a notifications icon with the unread message count, and any other mode draws an avatar
 * button from the profile fields. Both modes pass the stored content function on as a Function0
 * and forward the caller's interaction source. Each records whether the source changed, skips when
 * the composer allows it, and wraps the body in trace events.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableLambdaHolder9 implements Function3 {
   /**
    * Chooses the branch in invoke: 0 is the notifications icon, and any other value is the avatar.
    */
   public final int mode;
   public final ProfileViewState state;
   public final kotlin.Function content;

   /**
    * Both branches store the same fields, so mode only matters in invoke. A content that is not a
    * kotlin.Function fails here with ClassCastException.
    */
   public ComposableLambdaHolder9(ProfileViewState state, Function0 content, int mode) {
      this.mode = mode;
      switch (mode) {
      case 1:
         this.state = state;
         this.content = (kotlin.Function)content;
         return;
      default:
         this.state = state;
         this.content = (kotlin.Function)content;
         return;
      }
   }

   @Override
   public final Object invoke(Object sourceArg, Object composerArg, Object changedArg) {
      MutableInteractionSource source;
      Composer composer;
      int changed;
      switch (this.mode) {
         case 0:
            source = (MutableInteractionSource)sourceArg;
            composer = (Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(source, "interactionSource");
            // When the caller's flags say nothing about the source (bits 1 and 2 clear), the
            // composer compares it with its last value and records 4 for changed or 2 for
            // unchanged.
            if ((changed & 6) == 0) {
               if (composer.changed(source)) {
                  changed |= 4;
               } else {
                  changed |= 2;
               }
            }

            // Skipping needs bits 1 and 4 set and bit 0 clear, plus the composer's consent. A
            // source recorded as changed here (4) leaves bit 1 clear, so the body is composed
            // again.
            if ((changed & 19) != 18 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2122338052, changed, -1, "com.mirarel.nextory.homecard.HomeCardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeCardScreen.kt:537)");
               }

               // changed << 12 & 57344 moves the source's flag bits 1–3 to bits 13–15, the slot
               // for NotificationsIcon's fifth argument, so that call can also skip on an
               // unchanged source. The trailing 12 marks its third and fourth arguments, passed as
               // null and 0L, as defaulted.
               NotificationsIconKt.NotificationsIcon(this.state.unreadMessagesCount, (Function0)this.content, null, 0L, source, composer, changed << 12 & 57344, 12);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         // Same change check on the same source as mode 0, under its own trace key.
         default:
            source = (MutableInteractionSource)sourceArg;
            composer = (Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(source, "interactionSource");
            if ((changed & 6) == 0) {
               if (composer.changed(source)) {
                  changed |= 4;
               } else {
                  changed |= 2;
               }
            }

            if ((changed & 19) != 18 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-136835969, changed, -1, "com.mirarel.nextory.homecard.HomeCardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeCardScreen.kt:554)");
               }

               ProfileViewState state = this.state;
               String backgroundColor = state.profileBackgroundColor;
               kotlin.Function content = this.content;
               String picture = state.profilePicture;
               String firstLetter = state.profileFirstLetter;
               boolean isKid = state.isKidProfile;
               // changed << 21 & 29360128 moves source bits 1–3 to bits 22–24, the slot for
               // AvatarButton's eighth argument. The trailing 64 marks its seventh argument,
               // passed as null, as defaulted.
               AvatarKtKt.AvatarButton(backgroundColor, picture, state.profileName, firstLetter, isKid, (Function0)content, null, source, composer, changed << 21 & 29360128, 64);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
