/*
 * Renders one item of a lazy cover row for a given index. In infinite mode, index 2 shows a
 * carousel sticker; every other index shows a cover taken from the list with wraparound. The item
 * follows Compose's restart and skip protocol and skips when the index is unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class InfiniteRowItemContent implements Function4 {
    public final int $contentPadding;
    public final ComposableSlot2 $covers;
    public final boolean $infinite;

    public InfiniteRowItemContent(boolean z, ComposableSlot2 composableSlot2, int i) {
        this.$infinite = z;
        this.$covers = composableSlot2;
        this.$contentPadding = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // If the caller has not already reported whether the index changed, the composer is asked:
        // 32 is recorded for changed and 16 for unchanged.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 144, which includes the
        // unchanged-index bit 16, and the composer allows skipping; otherwise content is emitted.
        if ((iIntValue2 & 145) != 144 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1221775444, iIntValue2, -1, "com.mirarel.nextory.common.compose.material3.carousel.InfiniteScrollingRow.<anonymous>.<anonymous>.<anonymous> (BookCoversCarousel.kt:109)");
            }
            boolean z = this.$infinite;
            // In infinite mode position 2 holds the sticker, so later positions shift back by one.
            int i = iIntValue - (z && iIntValue > 2 ? 1 : 0);
            List list = this.$covers;
            // The modulo wraps the shifted index around the list. With 5 covers in infinite mode,
            // index 7 shifts to 6, and 6 % 5 = 1; without infinite mode, 7 % 5 = 2. An empty list
            // throws ArithmeticException here, even at the sticker position.
            int size = i % list.size();
            // The sticker and the covers use different replace-group keys, so switching an index
            // between them replaces the group instead of reusing its slots.
            if (iIntValue == 2 && z) {
                composer.startReplaceGroup(1935837334);
                BookCoversCarouselKt.CarouselSticker(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1935912943);
                CoverCarouselItem coverCarouselItem = (CoverCarouselItem) list.get(size);
                int i2 = this.$contentPadding;
                BookCoversCarouselKt.CoverItem(coverCarouselItem, i2, null, composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the index is unchanged and skipping is allowed, the previous output for this
            // item is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
