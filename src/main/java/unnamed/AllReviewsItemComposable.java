/*
 * A single composable body for one lazy-list item, shared through INSTANCE, that draws a Loader
 * sized by ComposeJvm.dimensLoaderSize() and returns Unit. Its three untyped arguments arrive in a
 * fixed order: item scope, composer, then the changed-flags integer, and each is cast to that
 * type.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class AllReviewsItemComposable implements kotlin.jvm.functions.Function3 {
    public static final AllReviewsItemComposable INSTANCE = new AllReviewsItemComposable();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // When the flag bits masked by 17 equal 16 and the composer is skipping, nothing is drawn
        // on this pass and the group is closed as it was.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1362743842, i, -1, "com.mirarel.nextory.bookcard.reviews.ComposableSingletons$AllReviewsScreenKt.lambda$1362743842.<anonymous> (AllReviewsScreen.kt:147)");
            }
            LoaderComponents.Loader(ComposeJvm.size_3ABfNKs(Modifier.Companion, ComposeJvm.dimensLoaderSize()), 0L, 0.0f, composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
