/*
 * Supplies the body of a Compose card for a series. It maps the model's categories to their labels
 * and passes them, with the title, description, authors, covers, rating data and enabled flag, to
 * SeriesCardKt.Content.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SeriesCardContent2 implements Function3 {
   public final SeriesInfo2 model;
   public final boolean enabled;

   public SeriesCardContent2(SeriesInfo2 model, boolean enabled) {
      this.model = model;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Card");
      // When bit 0 of changed is clear, bit 4 is set and the composer is skipping, the group is
      // skipped; for example, changed 16 gives 16 & 17 = 16.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The start and end trace events are each emitted only while tracing is in progress.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(539980533, changed, -1, "com.mirarel.nextory.common.compose.material3.list.SeriesCard.<anonymous> (SeriesCard.kt:68)");
         }

         SeriesInfo2 model = this.model;
         ArrayList categories = model.categories;
         // The label list is presized to the category count, or to 10 when that size is not known.
         ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));

         for (SettingsRow row : (ArrayList<SettingsRow>)categories) {
            labels.add(row.label);
         }

         ArrayList authors = model.authors;
         ArrayList coverImages = model.coverImages;
         float averageRating = model.averageRating;
         int nbrOfRatings = model.nbrOfRatings;
         SeriesCardKt.Content(model.title, model.description, authors, coverImages, averageRating, nbrOfRatings, labels, this.enabled, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
