/*
 * Lays out its children left to right and wraps them onto new rows, like words in a paragraph.
 * Each child is measured once with the incoming constraints, then packed greedily into rows
 * against the width available to the enclosing box. Placement then walks the rows top to bottom,
 * giving each row the height of its tallest child.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun FlowLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    BoxWithConstraints(modifier) {
        val maxWidth = constraints.maxWidth
        val measurePolicy = remember(maxWidth) {
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }

                val rows = mutableListOf<MutableList<MeasuredItem>>()
                var currentRow = mutableListOf<MeasuredItem>()
                var x = 0
                var rowHeight = 0

                // A child wraps when it would overflow the width: with width 100, children 60 and
                // 50 go on separate rows since 110 exceeds 100. A child on an empty row never
                // wraps, so one wider than the width still gets a row of its own.
                placeables.forEach { placeable ->
                    if (x + placeable.width > maxWidth && currentRow.isNotEmpty()) {
                        rows.add(currentRow)
                        currentRow = mutableListOf()
                        x = 0
                        rowHeight = 0
                    }

                    currentRow.add(MeasuredItem(placeable, x, rowHeight))
                    x += placeable.width
                    rowHeight = maxOf(rowHeight, placeable.height)
                }

                if (currentRow.isNotEmpty()) {
                    rows.add(currentRow)
                }

                val totalHeight = rows.sumOf { row -> row.maxOf { it.placeable.height } }

                // Reports the full maximum width as its own width, whatever the widest row
                // measures.
                layout(constraints.maxWidth, totalHeight) {
                    var yPos = 0
                    rows.forEach { row ->
                        val rowHeight = row.maxOf { it.placeable.height }
                        var xPos = 0
                        row.forEach { item ->
                            item.placeable.placeRelative(xPos, yPos)
                            xPos += item.placeable.width
                        }
                        yPos += rowHeight
                    }
                }
            }
        }

        Layout(
            content = content,
            measurePolicy = measurePolicy
        )
    }
}
