package unnamed

import androidx.compose.ui.layout.Placeable

/** Callback that places a Placeable at the origin with placeRelative. */
class PlaceRelativeBlock(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    /**
     * Position 0,0 is relative to the parent and is mirrored in right-to-left layouts.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, 0)
        }
    }
}
