/*
 * Lays children out left to right with fixed gaps and wraps to a new row when the next child would
 * pass the maximum width. The measure pass groups placeables into rows and records each row's
 * tallest child. The placement pass repeats the same wrap test and uses those heights to move
 * down.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun FlowRowWithoutAccompanist(
    modifier: Modifier = Modifier,
    horizontalGap: Dp = 8.dp,
    verticalGap: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // Keyed on both gaps, so the policy is rebuilt only when a gap changes.
    val measurePolicy = remember(horizontalGap, verticalGap) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val width = constraints.maxWidth
                val hGapPx = horizontalGap.roundToPx()
                val vGapPx = verticalGap.roundToPx()

                val currentRow = mutableListOf<Placeable>()
                val rowHeights = mutableListOf<Int>()
                val allPlaceables = mutableListOf<Placeable>()

                var currentRowWidth = 0
                var currentRowHeight = 0

                // Each child gets the full incoming constraints, so one child may span the whole
                // row.
                measurables.forEach { measurable ->
                    val placeable = measurable.measure(constraints)

                    // The width so far includes a trailing gap after each child. With width 100
                    // and gap 8, children of 50 and 46 give 58 + 46 = 104, which wraps even though
                    // 96 would fit. isNotEmpty keeps an oversized child on a row of its own
                    // instead of leaving an empty row.
                    if (currentRowWidth + placeable.width > width && currentRow.isNotEmpty()) {
                        // Start a new row
                        allPlaceables.addAll(currentRow)
                        rowHeights.add(currentRowHeight)
                        currentRow.clear()
                        currentRowWidth = 0
                        currentRowHeight = 0
                    }

                    currentRow.add(placeable)
                    currentRowWidth += placeable.width + hGapPx
                    currentRowHeight = maxOf(currentRowHeight, placeable.height)
                }

                // Add remaining row
                if (currentRow.isNotEmpty()) {
                    allPlaceables.addAll(currentRow)
                    rowHeights.add(currentRowHeight)
                }

                // Gaps only go between rows. With no children, size minus one is -1, and
                // coerceAtLeast keeps the height at 0.
                val totalHeight = (rowHeights.sum() + (rowHeights.size - 1) * vGapPx).coerceAtLeast(0)

                return layout(constraints.maxWidth, totalHeight) {
                    var y = 0
                    var x = 0
                    var row = 0

                    allPlaceables.forEach { placeable ->
                        if (x + placeable.width > width && x != 0) {
                            x = 0
                            y += rowHeights[row] + vGapPx
                            row++
                        }
                        // placeRelative mirrors x in right-to-left layouts.
                        placeable.placeRelative(x, y)
                        x += placeable.width + hGapPx
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
