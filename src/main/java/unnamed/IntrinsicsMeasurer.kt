// Intrinsic measurement relies on Compose UI's internal measurable wrappers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Computes the four intrinsic sizes of a layout from its MeasurePolicy alone: each query wraps the
 * children so that measuring them reports an intrinsic size, runs the policy's ordinary measure
 * once, and reads one side of the result.
 */
object IntrinsicsMeasurer {
    /**
     * Max intrinsic height for a given width i is the height the policy's layout call reports
     * while its children answer with their max intrinsic heights; the width it reports is dropped.
     */
    @JvmStatic
    fun maxIntrinsicHeight(
        measurePolicy: MeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        // One wrapper per child, in the same order, each set to Max and Height, so measuring a
        // wrapper yields a size based on that child's max intrinsic height rather than a real
        // layout.
        val measurables = ArrayList<DefaultIntrinsicMeasurable>(list.size)
        val size = list.size
        for (index in 0..<size) {
            measurables.add(
                DefaultIntrinsicMeasurable(
                    list[index],
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height
                )
            )
        }
        // Only the width is bounded, by i, while min width and min height are 0 and max height is
        // unbounded; for i = 200 the policy measures within 0..200 wide at any height. Since
        // Constraints needs max at least min, i must not be below 0.
        val constraints = Constraints(maxWidth = i)
        // The with block is needed because measure is a MeasureScope extension declared inside
        // MeasurePolicy; IntrinsicsMeasureScope builds that scope from the caller's scope and
        // keeps its layout direction, so right-to-left layouts answer as they would in a real
        // pass.
        return with(measurePolicy) {
            IntrinsicsMeasureScope(
                intrinsicMeasureScope,
                intrinsicMeasureScope.layoutDirection
            ).measure(measurables, constraints)
        }.height
    }

    /**
     * Mirror of maxIntrinsicHeight with the axes swapped: i bounds the height and the width of the
     * result is returned.
     */
    @JvmStatic
    fun maxIntrinsicWidth(
        measurePolicy: MeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val measurables = ArrayList<DefaultIntrinsicMeasurable>(list.size)
        val size = list.size
        for (index in 0..<size) {
            measurables.add(
                DefaultIntrinsicMeasurable(
                    list[index],
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width
                )
            )
        }
        val constraints = Constraints(maxHeight = i)
        return with(measurePolicy) {
            IntrinsicsMeasureScope(
                intrinsicMeasureScope,
                intrinsicMeasureScope.layoutDirection
            ).measure(measurables, constraints)
        }.width
    }

    /**
     * Same as maxIntrinsicHeight except that the children are wrapped with Min, so the policy
     * measures against their min intrinsic heights.
     */
    @JvmStatic
    fun minIntrinsicHeight(
        measurePolicy: MeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val measurables = ArrayList<DefaultIntrinsicMeasurable>(list.size)
        val size = list.size
        for (index in 0..<size) {
            measurables.add(
                DefaultIntrinsicMeasurable(
                    list[index],
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height
                )
            )
        }
        val constraints = Constraints(maxWidth = i)
        return with(measurePolicy) {
            IntrinsicsMeasureScope(
                intrinsicMeasureScope,
                intrinsicMeasureScope.layoutDirection
            ).measure(measurables, constraints)
        }.height
    }

    /**
     * Min counterpart of maxIntrinsicWidth: i bounds the height, the children answer with min
     * intrinsic widths, and the width is returned.
     */
    @JvmStatic
    fun minIntrinsicWidth(
        measurePolicy: MeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val measurables = ArrayList<DefaultIntrinsicMeasurable>(list.size)
        val size = list.size
        for (index in 0..<size) {
            measurables.add(
                DefaultIntrinsicMeasurable(
                    list[index],
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width
                )
            )
        }
        val constraints = Constraints(maxHeight = i)
        return with(measurePolicy) {
            IntrinsicsMeasureScope(
                intrinsicMeasureScope,
                intrinsicMeasureScope.layoutDirection
            ).measure(measurables, constraints)
        }.width
    }

    /**
     * Passes straight through to maxIntrinsicHeight, and the other default functions likewise
     * return exactly what the plain four return.
     */
    @JvmStatic
    fun defaultMaxIntrinsicHeight(
        measurePolicy: MeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        return maxIntrinsicHeight(measurePolicy, intrinsicMeasureScope, list, i)
    }

    @JvmStatic
    fun defaultMaxIntrinsicWidth(
        measurePolicy: MeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        return maxIntrinsicWidth(measurePolicy, intrinsicMeasureScope, list, i)
    }

    @JvmStatic
    fun defaultMinIntrinsicHeight(
        measurePolicy: MeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        return minIntrinsicHeight(measurePolicy, intrinsicMeasureScope, list, i)
    }

    @JvmStatic
    fun defaultMinIntrinsicWidth(
        measurePolicy: MeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        return minIntrinsicWidth(measurePolicy, intrinsicMeasureScope, list, i)
    }
}
