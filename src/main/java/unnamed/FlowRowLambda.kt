/*
 * Packs two unrelated callbacks chosen by mode, and reuses the three constructor values under
 * different types in each. Mode 0 is a subcompose measure policy. It measures every item's
 * content, keeps the children that fit maxWidth in one row and hands them to SwitchLambda3 for
 * placement. Any other mode handles a BookSettings selection. It runs items for an audio format
 * and arrangement otherwise, then has verticalAlignment, as a MainNavigator, play that format
 * without autoplay.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

internal class FlowRowLambda(
    private val mode: Int,
    private val items: Any?,
    private val arrangement: Any?,
    private val verticalAlignment: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 ->{
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // Slot ids are the item indices, and minWidth 0 lets each child take its own width
                // up to maxWidth.
                val materialized =
                    (items as List<*>).mapIndexed { i, content ->
                        scope.subcompose(i, content as @Composable () -> Unit).map { measurable:Measurable -> measurable.measure(constraints.copy(minWidth = 0, maxWidth = constraints.maxWidth)) }
                    }
                // Grows by each kept child plus one spacing, so the fit test also counts the
                // previous spacing. With maxWidth 100, 8 px spacing and widths 40, 50 and 30, the
                // first two fit (40, then 98) and 30 is skipped (136).
                var currentRowWidth = 0
                var rowHeight = 0
                val placeable = mutableListOf<Placeable>()
                val horizontalArrangement = arrangement as Arrangement.Horizontal

                // Children that no longer fit into the remaining width are skipped.
                materialized.forEach { row ->
                    row.forEach { child ->
                        if (currentRowWidth + child.width <= constraints.maxWidth) {
                            placeable.add(child)
                            currentRowWidth += child.width + with(scope) { horizontalArrangement.spacing.roundToPx() }
                            rowHeight = maxOf(rowHeight, child.height)
                        }
                    }
                }


                return scope.layout(
                    constraints.maxWidth,
                    rowHeight,
                    placementBlock = SwitchLambda3(
                        placeable,
                        verticalAlignment as Alignment.Vertical, rowHeight,scope,horizontalArrangement, 1
                        )
                )
            }
            else ->{
                val formatWithProduct = p1 as BookSettings
                val restartFlag = p2 as Boolean
                if (formatWithProduct.format is AudioFormat) {
                    (items as () -> Unit)?.invoke()
                } else {
                    (arrangement as () -> Unit)?.invoke()
                }
                (verticalAlignment as MainNavigator).playMedia(formatWithProduct.product.id, formatWithProduct.format.id, formatWithProduct.format.type, autoPlay = false, restart = restartFlag, clearPlaybackState = false)
                return Unit
            }
        }
    }
}
