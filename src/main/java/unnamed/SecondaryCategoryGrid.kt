/*
 * Lays out categories as rows of 3 or 2 equal-width cells under a header, or shows three shimmer
 * placeholder rows instead. Every cell reads the same remembered fontSize state, so a change to it
 * restyles every cell at once. fontSize and isMultiline are also handed to the overflow handler
 * passed to each TextButton, and isMultiline to each cell's draw callback. The click listener is
 * wrapped once and then bound to each item.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

@Composable
fun SecondaryCategoryGrid(
    visible: Boolean,                // determines if the grid should show 3 columns or 2
    categories: List<CategoryItem3>,
    onCategoryClick: CategoryClickListener,
    elevation: Dp,                   // horizontal padding
    modifier: Modifier = Modifier,   // modifier applied to entire grid column
    selected: Boolean = false,       // shows placeholder rows instead of the categories
    content: @Composable () -> Unit  // shown above the category rows
) {
    val typography = MaterialTheme.appTypography.categoryStyle
    val labelStyle = AppTypography.categoryFallbackStyle

    // fontSize is remembered without keys, so it keeps the first typography value across
    // recompositions unless something writes to the state.
    val fontSize = remember { mutableStateOf(typography) }
    val isMultiline = remember { mutableStateOf(false) }

    // This is rebuilt when either style changes, but the fontSize and isMultiline state objects it
    // receives stay the same.
    val autoSizeText = remember(typography, labelStyle) {
        MultiSwitchLambda(typography, labelStyle, fontSize, isMultiline, 15)
    }

    val columnCount = if (visible) 3 else 2
    // For example, 7 categories in 3 columns give ceil(7 / 3) = 3 rows, and the last row holds one
    // item and two spacers. An empty list gives 0 rows, so only the header is shown.
    val rowCount = ceil(categories.size.toDouble() / columnCount).toInt()

    val stableClickListener = remember(onCategoryClick) {
        DispatchingLambda(onCategoryClick, 11)
    }

    // Placeholder mode always shows three rows, whatever the size of categories, and it ignores
    // modifier and content.
    if (selected) {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens3.itemSpacing)) {
            repeat(3) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(columnCount) {
                        placeholder(
                            shimmer = true,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }

        return
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        content() // header above the rows

        for (rowIndex in 0 until rowCount) {
            val startIndex = rowIndex * columnCount
            // The first row gets no top padding, so the spacing appears only between rows.
            val rowModifier = Modifier
                .padding(horizontal = elevation) // horizontal padding
                .padding(start = 0.dp, top = if (rowIndex == 0) 0.dp else Dimens3.itemSpacing, end = 0.dp, bottom = 0.dp)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = rowModifier
            ) {
                repeat(columnCount) { columnIndex ->
                    val itemIndex = startIndex + columnIndex
                    // getOrNull returns null for the cells after the end of the list in a partly
                    // filled last row.
                    val item = categories.getOrNull(itemIndex)

                    if (item == null) {
                        // Giving the spacer the same weight keeps the filled cells as wide as
                        // those in full rows.
                        Spacer(Modifier.weight(1f))
                    } else {
                        val columnModifier = Modifier
                            .weight(1f)
                            .let {
                                // Only cells after the first get start padding, so the gaps fall
                                // between cells and not at the row's outer edge.
                                if (columnIndex != 0) it.padding(start = Dimens3.itemSpacing, top = 0.dp, end = 0.dp, bottom = 0.dp)
                                else it
                            }

                        val trackedModifier = columnModifier
                            .drawWithContent(remember {
                                InputChangeCallback(isMultiline, 14)
                            })
                            .ifDebug(tag = "HomeScreen.BottomCategory_${item.id}")

                        // Reading the state here makes each cell recompose when fontSize changes.
                        val value = fontSize.value

                        // The key includes the item, so a different item in this cell position
                        // gets a new click handler.
                        val forwardOnCategoryClick = remember(stableClickListener, item) {
                            ActionDispatcher(14, stableClickListener, item)
                        }

                        TextButton(
                            onClick = forwardOnCategoryClick,
                            modifier = trackedModifier,
                            text = item.name,
                            textStyle = value,
                            onTextOverflow = autoSizeText
                        )
                    }
                }
            }
        }
    }

}
