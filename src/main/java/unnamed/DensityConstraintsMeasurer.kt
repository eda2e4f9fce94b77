package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A ConstraintsMeasurer bound to a density.
 *
 * @param density the density of this measurer.
 */
class DensityConstraintsMeasurer(val density: Density) : ConstraintsMeasurer() {
    var constraints: Constraints = Constraints()

    /**
     * The direction value is not used; only the callback is set.
     */
    init {
        val direction = LayoutDirection.Ltr
        // Installs a callback bound to this measurer with the value 20.
        callback = BoundCallback(this, 20)
    }

    /**
     * Keeps the base measurement unchanged.
     */
    override fun measure(
        value: Float
    ): Int {
        return super.measure(value)
    }
}
