/*
 * Draws the audio player's top app bar: tablets get a bar with a close icon and text, other
 * devices a bar with a down arrow, both transparent and sharing one actions slot. Changed bits let
 * the composer skip the body, and a restart scope re-runs the function with the same arguments.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class AudioPlayerAppBarKt {
   public static final void audioPlayerAppBar(WindowSizeClass windowSizeClass, boolean canShare, Function0 navigateUp, Function0 onShowModal, Function0 onShareBook, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
      Intrinsics.checkNotNullParameter(onShowModal, "onShowModal");
      Intrinsics.checkNotNullParameter(onShareBook, "onShareBook");
      composer = composer.startRestartGroup(-1065114198);
      int dirty;
      // Each parameter owns three bits; if the caller left a slot at zero, the composer comparison
      // stores 4 (changed) or 2 (unchanged), so navigateUp in bits 7 to 9 adds 256 or 128.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(windowSizeClass) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changed(canShare) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(navigateUp) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(onShowModal) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         dirty |= composer.changedInstance(onShareBook) ? 16384 : 8192;
      }
      // Skips only when all five slots report unchanged, bit 0 is clear and the composer allows
      // skipping.
      if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1065114198, dirty, -1, "com.mirarel.nextory.player.player.components.AudioPlayerAppBar (AudioPlayerAppBar.kt:30)");
         }

         boolean isTablet = ((Boolean) composer.consume(NextoryThemes.LocalIsTablet)).booleanValue();
         // Mask 28 (bits 2 to 4) leaves the three 0L colors to the library defaults.
         TopAppBarColors colors = TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(Color.Companion.getTransparent_0d7_KjU(), Color.Companion.getTransparent_0d7_KjU(), 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 54, 28);
         // Remembered so the actions content keeps one lambda instance across recompositions.
         ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(816166807, true, new ScopedComposableLambda(onShareBook, canShare, onShowModal, 0), composer, 54);
         if (isTablet) {
            composer.startReplaceGroup(402359985);
            // dirty & 14 and dirty & 896 pass the windowSizeClass and navigateUp slots through,
            // since both keep their argument positions in the callee.
            TopAppBarKt.smallTopAppBarWithCloseIconAndText(windowSizeClass, AudioPlayerIcons.navigateUpIcon, navigateUp, (Function0) null, colors, actions, composer, 196656 | dirty & 14 | dirty & 896, 72);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(402594965);
            TopAppBarKt.smallTopAppBarWithDownArrowIcon(windowSizeClass, AudioPlayerIcons.navigateCollapseIcon, navigateUp, (Function0) null, colors, actions, composer, 196656 | dirty & 14 | dirty & 896, 72);
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Null means there is no scope to restart; otherwise recomposition replays this call with
      // the original changed value.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SurfaceRecomposeLambda(windowSizeClass, canShare, navigateUp, onShowModal, onShareBook, changed, 0));
      }

   }
}
