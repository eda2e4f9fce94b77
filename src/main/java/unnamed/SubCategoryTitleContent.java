/*
 * Compose content lambda that, when showTitle is true, draws the subcategory name as Text in the
 * shared body style. When showTitle is false it emits nothing but still takes part in skipping and
 * tracing. It keeps the flag and the UI state from construction and reads the name on each
 * composition.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubCategoryTitleContent implements Function2 {
   public final boolean showTitle;
   public final SubCategoriesUiState category;

   public SubCategoryTitleContent(boolean showTitle, SubCategoriesUiState category) {
      this.showTitle = showTitle;
      this.category = category;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The low bits of changed equal 2 when no input changed. If the composer also allows
      // skipping, the group's earlier output is kept and nothing is redrawn.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The trace start and end are both checked against the same flag so that each start
         // opened here is closed before returning.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(378055733, changed, -1, "com.mirarel.nextory.subcategories.SubCategoriesScreen.<anonymous>.<anonymous> (SubCategoriesScreen.kt:159)");
         }

         if (this.showTitle) {
            String title = this.category.getCategoryName();
            TextStyles2Kt.getTextStyles(MaterialTheme.INSTANCE);
            TextStyle style = TextStyles2.bodyStyle;
            // The ellipsis overflow cuts off names that don't fit in the space given.
            ComposeJvm.Text__4IGK_g(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJvm.getEllipsis_gIe3tQ8(), false, 1, 0, null, style, composer, 0, 3120, 55294);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
