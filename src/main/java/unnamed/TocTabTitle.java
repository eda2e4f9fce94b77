/*
 * Composable lambda for a table-of-contents tab label: tab 0 shows the contents title, and any
 * other tab shows the bookmarks title with a bookmark count when there are bookmarks. The text is
 * drawn in the tab title style.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TocTabTitle implements Function2 {
   public final int tab;
   public final int bookmarkCount;

   public TocTabTitle(int tab, int bookmarkCount) {
      this.tab = tab;
      this.bookmarkCount = bookmarkCount;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // These bits come from the caller's change flags; when they equal 2 and the composer may
      // skip, the previous output is kept and the body is skipped.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Trace events are emitted only while a trace is active, and the end call below is
         // guarded the same way so that starts and ends pair up.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1046772223, changed, -1, "com.mirarel.nextory.epub.ui.toc.TocTabRow.<anonymous>.<anonymous>.<anonymous> (EpubToc.kt:258)");
         }

         String title;
         if (this.tab == 0) {
            title = MiscUtils.stringResourceInGroup(composer, 925763533, R.string.book_menu_content_title, composer, 0);
         } else {
            composer.startReplaceGroup(925767565);
            String bookmarkTitle = StringResources_androidKt.stringResource(R.string.book_menu_bookmark_title, composer, 0);
            StringBuilder builder = new StringBuilder();
            builder.append(bookmarkTitle);
            int bookmarkCount = this.bookmarkCount;
            String countSuffix;
            // A count of 0 or less adds no suffix, so the title is the bookmarks string alone; a
            // positive count is formatted with " (" and ")" around it.
            if (bookmarkCount > 0) {
               countSuffix = CommonUtils2.formatIntWithText(bookmarkCount, " (", ")");
            } else {
               countSuffix = "";
            }

            builder.append(countSuffix);
            title = builder.toString();
            composer.endReplaceGroup();
         }

         TextStyles2Kt.getTextStyles(MaterialTheme.INSTANCE);
         ComposeJvm.Text__4IGK_g(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles2.tabTitle, composer, 0, 0, 65534);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
