/*
 * Pairs window bounds with a display density and gives the pair value equality, hashing and a
 * readable string.
 */
package unnamed

import android.graphics.Rect

class WindowMetrics2(
    val bounds: WindowBounds,
    val density: Float,
) {
    /**
     * Lets callers pass an Android Rect directly by wrapping it in WindowBounds.
     */
    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so an instance of a subclass is never equal to this type.
        if (other?.javaClass != WindowMetrics2::class.java) return false

        other as WindowMetrics2

        if (bounds != other.bounds) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
