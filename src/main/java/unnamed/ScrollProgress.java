/*
 * Derives header collapse values from a ScrollState: the scroll position clamped to the maximum f,
 * that position's fraction of f, and the share of f left after subtracting f3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;

public final class ScrollProgress {
    public final float startOffset;
    public final float scrollValue;
    public final float overscrollFactor;
    public final float collapseFraction;

    public ScrollProgress(float f, float f2, float f3, ScrollState scrollState) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        this.startOffset = f2;
        float coerceAtLeast = 0.0f;
        // coerceIn bounds the value to 0..f, so the fraction below lies in 0..1; for example f=200
        // and a scroll of 50 give 1 - 150/200 = 0.25. A negative f makes coerceIn throw.
        float coerceIn = kotlin.ranges.RangesKt.coerceIn(scrollState.getValue(), 0.0f, f);
        this.scrollValue = coerceIn;
        if (f != 0.0f) {
            float fraction = 1 - ((f - coerceIn) / f);
            // negative fractions stay at 0
            if (!(fraction < 0.0f)) {
                coerceAtLeast = fraction;
            }
        }
        this.overscrollFactor = coerceAtLeast;
        // A zero maximum scroll leaves the fraction at 0 and avoids dividing by zero.
        this.collapseFraction = f != 0.0f ? (f - f3) / f : 0.0f;
    }
}
