/*
 * Compose screen that records a screen-tracking event and shows a test-tagged bottom sheet whose
 * content is built from count, limit, flag, navigation and the two callbacks. The changed and
 * dirty bit masks let Compose skip the body when no argument changed. The restart scope lets
 * Compose rerun this function on its own during recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public abstract class NoTimeLeftBottomSheetKt {
   public static final void NoTimeLeftBottomSheet(int count, int limit, boolean flag, Function0 onReadNow, OnLearnMoreAction onLearnMore, NavigationActionRef navigation, Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReadNow, "onReadNow");
      Composer restartComposer = composer.startRestartGroup(-1846851474);
      int dirty;
      // Each parameter owns a three-bit field of changed. When the caller left it unset, the
      // composer's comparison records changed or unchanged there: count uses 4/2, limit 32/16, and
      // so on up to navigation's 131072/65536.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(count) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(limit) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(flag) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= restartComposer.changedInstance(onReadNow) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= restartComposer.changedInstance(onLearnMore) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= restartComposer.changedInstance(navigation) ? 131072 : 65536;
      }

      // 74898 is 2+16+128+1024+8192+65536. The masked value equals it only when bit 0 is clear and
      // every parameter's unchanged bit is set, and then, if the composer allows skipping, the
      // previous output is kept.
      if ((74899 & dirty) == 74898 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1846851474, dirty, -1, "com.mirarel.nextory.bookaccess.NoTimeLeftBottomSheet (NoTimeLeftBottomSheet.kt:49)");
         }

         TrackScreenKt.TrackScreen("Time limited -  no time left overlay", null, false, null, restartComposer, 6, 14);
         BottomSheetKt.BottomSheet(androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "NoTimeLeftBottomSheet"),
               (Function4) ComposableLambdaKt.rememberComposableLambda(911526154, true, NoTimeLeftSheetContentKt.noTimeLeftSheetContent(flag, navigation, limit, count, onReadNow, onLearnMore), restartComposer, 54),
               restartComposer, 48, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when nothing read here can invalidate the scope. Otherwise
      // the lambda reruns this function with the same arguments, and changed | 1 sets bit 0, which
      // makes the skip check above fail.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, f) -> {
            NoTimeLeftBottomSheet(count, limit, flag, onReadNow, onLearnMore, navigation, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }
   }
}
