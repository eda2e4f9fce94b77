/*
 * Scaffold body for a market-selection screen: it pads the content by the scaffold's padding
 * values and passes a title lambda, a content lambda and the top-bar scroll behavior to
 * AnimationSettler.render. The settings state and the back and select handlers are captured only
 * by the content lambda, while the window size class goes into both lambdas. Work is skipped when
 * the padding is known unchanged and the composer allows skipping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SelectMarketScaffoldContent implements Function3 {

  public final TopAppBarScrollBehavior scrollBehavior;
  public final WindowSizeClass windowSizeClass;
  public final DownloadSettingsState settingsState;
  public final ActionHandler onBack;
  public final ActionHandler onSelect;

  public SelectMarketScaffoldContent(TopAppBarScrollBehavior scrollBehavior, WindowSizeClass windowSizeClass, DownloadSettingsState settingsState, ActionHandler onBack, ActionHandler onSelect) {
    this.scrollBehavior = scrollBehavior;
    this.windowSizeClass = windowSizeClass;
    this.settingsState = settingsState;
    this.onBack = onBack;
    this.onSelect = onSelect;
  }

  @Override
  public Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
    PaddingValues paddingValues = (PaddingValues) paddingArg;
    Composer composer = (Composer) composerArg;
    int flags = ((Number)flagsArg).intValue();
    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
    // When bits 0x6 say nothing about paddingValues, the composer compares them and merges in 4
    // (changed) or 2 (same).
    if((flags & 6) == 0) {
      flags |= composer.changed(paddingValues) ? 4 : 2;
    }

    // Masking with 0x13 and getting 18 means padding unchanged (0x02), bit 0x10 set and bit 0x01
    // clear; e.g. flags 0x12 skip, while 0x14 masks to 0x10 and recomposes.
    if((flags & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if(ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(780529246, flags, -1, "com.mirarel.nextory.login.market.SelectMarketScreen.<anonymous> (SelectMarketScreen.kt:107)");
      }

      // Applying the scaffold's padding keeps content clear of the top bar and other scaffold
      // slots.
      Modifier modifier = PaddingKt.padding(Modifier.Companion, paddingValues);
      WindowSizeClass sizeClass = this.windowSizeClass;
      // Remembering each lambda under a fixed key keeps one lambda instance across recompositions
      // while its captured values update.
      ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(1761286482, true, new ProfileLambda(sizeClass, 10), composer, 54);
      ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(1930538067, true, new SelectMarketContentLambda(settingsState, sizeClass, onBack, onSelect), composer, 54);
      AnimationSettler.render(scrollBehavior, modifier, 0L, (kotlin.jvm.functions.Function2) titleLambda, (kotlin.jvm.functions.Function2) contentLambda, composer, 27648, 4);
      if(ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    return Unit.INSTANCE;
  }
}
