package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Vertical arrangement that pins the first item at the top and packs the rest against the bottom
 * edge with a fixed gap between them.
 */
class SpacedVerticalArrangement(val spacingDp: Dp) : Arrangement.Vertical {

    override val spacing: Dp = spacingDp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        if (sizes.isEmpty()) {
            return
        }

        val spacingPx = spacingDp.roundToPx()
        // The spacing is not applied between the first item and the second; the first item may
        // overlap the others if they fill the space.
        outPositions[0] = 0

        // Items after the first are stacked from the bottom up, separated by the spacing;
        // the first item stays at the top
        var currentPosition = totalSize
        // Example: totalSize 100, sizes {10, 20, 30}, spacing 5 px gives positions {0, 45, 70}.
        for (i in sizes.size - 1 downTo 1) {
            currentPosition -= sizes[i]
            outPositions[i] = currentPosition
            currentPosition -= spacingPx
        }
    }
}
