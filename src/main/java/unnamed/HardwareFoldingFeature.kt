package unnamed

/**
 * Shape and position of a hardware folding feature within the window.
 *
 * @param bounds the bounding rectangle of the feature within the window area in pixels.
 * @param type the type of the feature.
 * @param state the state of the feature.
 */
class HardwareFoldingFeature(
    val bounds: FeatureBounds,
    val type: Key3,
    val state: Key3,
) {
    init {
        // Zero area is rejected, but one zero dimension passes, e.g. width 0 and height 1080.
        require(!(bounds.width == 0 && bounds.height == 0)) {
            "Bounds must be non zero"
        }
        // This passes when left or top is 0, i.e. the rectangle touches the top or left edge.
        require(!(bounds.left != 0 && bounds.top != 0)) {
            "Bounding rectangle must start at the top or left window edge for folding features"
        }
    }

    val isTableTop: Boolean
        get() {
            // && binds before ||, so a hinge always counts and a fold only counts when
            // half-opened.
            return type == Key3.HINGE ||
                    type == Key3.FOLD && state == Key3.HALF_OPENED
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Classes are compared exactly, so a subclass instance is never equal.
        if (HardwareFoldingFeature::class.java != other?.javaClass) {
            return false
        }

        other as HardwareFoldingFeature

        if (bounds != other.bounds) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return HardwareFoldingFeature::class.java.simpleName + " { " +
                "$bounds, type=$type, state=$state" + " }"
    }
}
