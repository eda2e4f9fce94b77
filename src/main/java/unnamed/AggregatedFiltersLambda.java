/*
 * Draws the aggregated filters sheet's title as a Compose lambda body. When showTitle is set, it
 * shows the title on one line in the app's title style, and otherwise it draws nothing. Compose
 * calls invoke with its composer and change flags.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AggregatedFiltersLambda implements Function2 {
   public final boolean showTitle;
   public final String title;

   public AggregatedFiltersLambda(boolean showTitle, String title) {
      this.showTitle = showTitle;
      this.title = title;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The body runs unless the low two change bits equal 2 (nothing changed) and the composer
      // allows skipping; in that case the group is skipped.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1078844271, changed, -1, "com.mirarel.nextory.sortandfilters.aggregated.AggregatedFilters.<anonymous>.<anonymous> (AggregatedFiltersScreen.kt:108)");
         }

         if (this.showTitle) {
            String name = this.title;
            TextStyles2Kt.getAppTypography(MaterialTheme.INSTANCE);
            TextStyle style = TextStyles2.titleStyle;
            // maxLines is 1 with ellipsis overflow, so a long attribute title is cut off with an
            // ellipsis.
            ComposeJvm.Text__4IGK_g(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJvm.getEllipsis_gIe3tQ8(), false, 1, 0, null, style, composer, 0, 3120, 55294);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
