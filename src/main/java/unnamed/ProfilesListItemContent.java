/*
 * Supplies the content of one lazy list item, choosing between two profile-screen sections by
 * classId. The captured spacing, primary, action and secondary values are cast differently in each
 * case. Id 0 passes them as two callbacks and a window size class to the referral section. Any
 * other id reads language filters from primary and passes the action as a one-argument callback to
 * the language filter section. Both cases return Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProfilesListItemContent implements Function3 {
   public final int classId;
   public final float spacing;
   public final Object primary;
   public final Action3 action;
   public final Object secondary;

   public ProfilesListItemContent(float spacing, Object primary, Action3 action, Object secondary, int classId) {
      this.classId = classId;
      this.spacing = spacing;
      this.primary = primary;
      this.action = action;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.classId) {
         case 0:
            LazyItemScope scope = (LazyItemScope)first;
            Composer composer = (Composer)second;
            int changed = ((Number)third).intValue();
            // The item scope must be non-null or the check throws, even though the scope is not
            // used afterwards.
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // Rendering is skipped only when the changed flags masked with 17 equal 16 and the
            // composer allows skipping.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1783332714, changed, -1, "com.mirarel.nextory.profile.listContent.<anonymous> (ProfilesScreen.kt:571)");
               }

               ProfilesSections.ReferralSection(this.spacing, (Function0)this.primary, (Function0)this.action, (WindowSizeClass)this.secondary, composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         default:
            LazyItemScope itemScope = (LazyItemScope)first;
            Composer itemComposer = (Composer)second;
            int itemChanged = ((Number)third).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((itemChanged & 17) == 16 && itemComposer.getSkipping()) {
               itemComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1990876507, itemChanged, -1, "com.mirarel.nextory.profile.listContent.<anonymous> (ProfilesScreen.kt:601)");
               }

               // primary is read at each composition, so the section shows the language filters
               // that state object holds at that moment.
               List languageFilters = ((AutoPlayState)this.primary).languageFilters;
               Object reference = this.secondary;
               // secondary must be a NavHostFunctionReference, or the cast fails.
               ProfilesSections.LanguageFilterSection(this.spacing, languageFilters, (Function1)this.action, (NavHostFunctionReference)reference, itemComposer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
      }
   }
}
