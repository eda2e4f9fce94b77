/*
 * Placement lambda that puts one wrapped Placeable at the layout's top start corner, respecting
 * right-to-left direction.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

internal class PlaceAtOrigin(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(x = 0, y = 0)
        }
    }
}
