package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

/**
 * Vertical arrangement that pins the first item at the top and packs the rest against the bottom
 * edge with a fixed gap between them.
 */
public final class SpacedVerticalArrangement implements Arrangement.Vertical {
    public final float spacingDp;
    public final float spacing;

    public SpacedVerticalArrangement(float spacingDp) {
        this.spacingDp = spacingDp;
        this.spacing = spacingDp;
    }

    @Override
    public final float getSpacing_D9Ej5fM() {
        return this.spacing;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        Intrinsics.checkNotNullParameter(outPositions, "outPositions");
        if (sizes.length == 0) {
            return;
        }

        int spacingPx = ComposeJvm.roundToPx_0680j_4(density, this.spacingDp);
        // The spacing is not applied between the first item and the second; the first item may
        // overlap the others if they fill the space.
        outPositions[0] = 0;

        // Items after the first are stacked from the bottom up, separated by the spacing;
        // the first item stays at the top
        int currentPosition = totalSize;
        // Example: totalSize 100, sizes {10, 20, 30}, spacing 5 px gives positions {0, 45, 70}.
        for (int i = sizes.length - 1; i > 0; i--) {
            currentPosition -= sizes[i];
            outPositions[i] = currentPosition;
            currentPosition -= spacingPx;
        }
    }
}
