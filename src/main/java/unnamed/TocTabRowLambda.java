/*
 * Emits a tab row. For each tab index it builds a test tag of the form TOC.tab_ plus the index,
 * and marks the tab selected when the pager's current page equals that index. It remembers a
 * PagerScrollLauncher as the click handler and passes a remembered TocTabTitle of the index and
 * tabCount as the tab's content.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Content of {@code TocTabRow}: one tab per pager page, selecting the page on click. */
public final class TocTabRowLambda implements Function2 {
  public final PagerState pagerState;

  public final CoroutineScope scope;

  public final int tabCount;

  public TocTabRowLambda(PagerState pagerState, CoroutineScope scope, int tabCount) {
    this.pagerState = pagerState;
    this.scope = scope;
    this.tabCount = tabCount;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer $composer = (Composer) p1;
    int $changed = ((Number) p2).intValue();
    // Skips only when the flags masked with 3 equal 2 and the composer allows skipping.
    if (($changed & 3) != 2 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(298409089, $changed, -1, "com.mirarel.nextory.epub.ui.toc.TocTabRow.<anonymous> (EpubToc.kt:254)");
      }

      // Emits one tab per pager page, 0 and 1; tabCount (the bookmark count) is only passed on to
      // each tab's title.
      IntIterator it = new IntRange(0, 1).iterator();
      while (it.hasNext()) {
        int tabIndex = it.nextInt();
        androidx.compose.ui.Modifier modifier = TestTagKt.testTag(Modifier.Companion, "TOC.tab_" + tabIndex);
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        boolean z = pagerState.getCurrentPage() == tabIndex;
        // The replace group brackets the remembered click handler so its slot stays tied to this
        // loop pass; it closes at endReplaceGroup.
        $composer.startReplaceGroup(-1746271574);
        // The non-short-circuit | makes every changed call run and record its key. The launcher is
        // rebuilt when the scope, the pager state or the index changes.
        boolean invalid$iv = $composer.changedInstance(this.scope) | $composer.changed(pagerState) | $composer.changed(tabIndex);
        Object it$iv = $composer.rememberedValue();
        // A launcher is also built on first use, when nothing has been remembered yet.
        if (invalid$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
          Object value$iv = new PagerScrollLauncher(this.scope, pagerState, tabIndex, 0);
          $composer.updateRememberedValue(value$iv);
          it$iv = value$iv;
        }
        Function0 onClick = (Function0) it$iv;
        $composer.endReplaceGroup();
        ComposeJvmTabs.Tab_wqdebIU(z, onClick, modifier, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1046772223, true, new TocTabTitle(tabIndex, tabCount), $composer, 54), null, 0L, 0L, null, $composer, 24576, 488);
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
