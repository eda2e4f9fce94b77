/*
 * Composable content lambda for a review section that draws rating stars at the captured icon
 * size, whatever string it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ReviewSectionContent implements Function3 {
    public final float $iconSize;

    public ReviewSectionContent(float f) {
        this.$iconSize = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String it = (String) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // The string is only checked for null and has no effect on the output.
        Intrinsics.checkNotNullParameter(it, "it");
        // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and the composer
        // allows skipping; for example, flags of 16 skip.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1856658939, i, -1, "com.mirarel.nextory.common.compose.material3.ReviewSection.<anonymous> (ReviewListItem.kt:181)");
            }
            float f = this.$iconSize;
            // The second argument is fixed at 0.0f, and no change flags are passed on.
            RatingStarsKt.ratingStars(f, 0.0f, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
