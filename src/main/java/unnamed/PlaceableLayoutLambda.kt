/*
 * Places the one measured child at the layout's top-left corner, with a zero offset on both axes.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutLambda(private val contentPlaceable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope): Unit {
        with(scope) {
            contentPlaceable.place(0, 0)
        }
    }
}
