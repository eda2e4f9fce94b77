/*
 * Composable content lambda for the reading history page, called with the scaffold's content
 * padding. invoke folds whether the padding changed into the change flags, skips the group when
 * nothing changed and the composer allows skipping, and otherwise renders through
 * AnimationSettler.render with the scroll behavior, a padded modifier, a remembered top bar and a
 * remembered body. The stored state and content reach only the body lambda.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ReadingHistoryPageContent implements Function3 {
   public final WindowSizeClass windowSizeClass;
   public final TopAppBarScrollBehavior topAppBarScrollBehavior;
   public final MutableState state;

   public final Function1 content;

   public ReadingHistoryPageContent(TopAppBarScrollBehavior topAppBarScrollBehavior, WindowSizeClass windowSizeClass, MutableState state, Function1 content) {
      this.topAppBarScrollBehavior = topAppBarScrollBehavior;
      this.windowSizeClass = windowSizeClass;
      this.state = state;
      this.content = content;
   }

   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      PaddingValues paddingValues = (PaddingValues)paddingArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
      // Bits with value 6 hold the padding's change state; 0 means not yet known, so the composer
      // is asked and 4 is recorded when it changed, 2 when it did not.
      if ((changed & 6) == 0) {
         if (composer.changed(paddingValues)) {
            changed |= 4;
         } else {
            changed |= 2;
         }
      }

      // Mask 19 keeps the padding bits and the bits worth 1 and 16: changed 18 with the composer
      // skipping skips the body, while 19 or 20 does not.
      if ((changed & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Start and end are checked separately, so each happens only while a trace is in
         // progress.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1134571005, changed, -1, "com.mirarel.nextory.onboarding.components.segmentation.ReadingHistoryPage.<anonymous> (ReadingHistoryPage.kt:73)");
         }

         // The padding becomes a modifier, so the rendered content is inset by the scaffold's
         // padding.
         Modifier modifier = PaddingKt.padding(Modifier.Companion, paddingValues);
         final WindowSizeClass windowSizeClass = this.windowSizeClass;
         // Both lambdas are remembered under fixed keys, so recomposition reuses them and
         // refreshes the values they capture.
         ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1250530319, true, new ProfileLambda(windowSizeClass, 9), composer, 54);
         ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-1808514382, true, new ReadingHistoryContentLambda(windowSizeClass, this.state, this.content), composer, 54);
         AnimationSettler.render(this.topAppBarScrollBehavior, modifier, 0L, (kotlin.jvm.functions.Function2) topBar, (kotlin.jvm.functions.Function2) body, composer, 27648, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
