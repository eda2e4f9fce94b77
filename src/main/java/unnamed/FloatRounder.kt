package unnamed

import kotlin.math.roundToInt

/** Rounds a float to the nearest int (kotlin.math.roundToInt, under the name the callers use). */
object FloatRounder {
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
