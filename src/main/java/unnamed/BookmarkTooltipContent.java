/*
 * Draws the bookmark button inside a tooltip in the reader's bottom menu, as a composable
 * three-argument callback over a BoxScope. It captures the bookmark flag, the click and long-click
 * callbacks, a tint and an enabled flag. It hands them to BottomMenu.menuButton along with a test
 * tag, a localized title and the bookmark icon. The button's action is a BookmarkAction remembered
 * in the composition, so it is rebuilt only when one of its three inputs changes.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class BookmarkTooltipContent implements Function3 {
  public final boolean bookmarked;

  public final Function0 onClick;
  public final Function0 onLongClick;

  public final long tint;

  public final boolean enabled;

  public BookmarkTooltipContent(final boolean bookmarked,final Function0 onClick,final Function0 onLongClick,final long tint,final boolean enabled) {
    this.bookmarked = bookmarked;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.tint = tint;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object scopeArg,Object composerArg,Object changedArg) {
    final BoxScope scope = (BoxScope) scopeArg;
    final Composer composer = (Composer) composerArg;
    final int changed = ((Number) changedArg).intValue();
    ObjectChecks.checkNotNullParameter(scope, "$this$Tooltip");
    // The composer may skip the whole body when the change flags report no new input and it is in
    // a skipping pass.
    if ((changed & 17) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Trace start and end sit behind the same check, so they stay paired.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-37800286, changed, -1, "com.mirarel.nextory.epub.ui.menu.Bookmarks.<anonymous> (BottomMenu.kt:438)");
      }

      Modifier buttonModifier = TestTagKt.testTag(Modifier.Companion, "Reader.BottomMenu.BookmarkButton");
      String title = StringResources_androidKt.stringResource(R.string.book_menu_bookmark_title, composer, 0);
      // The remembered slot lives inside this replace group, which must be closed by
      // endReplaceGroup before the button is emitted.
      composer.startReplaceGroup(-1746271574);
      boolean inputsChanged = composer.changed(this.bookmarked);
      Function0 clickAction = this.onClick;
      inputsChanged |= composer.changed(clickAction);
      Function0 longClickAction = this.onLongClick;
      inputsChanged |= composer.changed(longClickAction);
      var remembered = composer.rememberedValue();

      // A new BookmarkAction is made on first composition, when the slot is empty, or when
      // bookmarked, onClick or onLongClick changed. Tint and enabled are not keys because they go
      // straight to the button rather than into the action.
      if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
        remembered = new BookmarkAction(this.bookmarked, clickAction, longClickAction);
        composer.updateRememberedValue(remembered);
      }
      final var action = (Function0) remembered;

      composer.endReplaceGroup();
      final long buttonTint = tint;

      BottomMenu.menuButton(action, R.drawable.ic_reader_menu_bookmark, buttonModifier, title, buttonTint, this.enabled, composer, 0, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    return Unit.INSTANCE;
  }
}
