/*
 * Stands in for calling LazyGridItemScope.animateItem with default arguments. Each spec comes from
 * the caller unless its bit in defaultMask is set, and then a spring with stiffness 400 is used
 * instead.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

abstract class LazyGridItemAnimationDefaults {

    companion object {
        // Each set bit of defaultMask replaces the matching spec with its default spring.
        @JvmStatic
        fun animateItem(
            scope: LazyGridItemScope,
            modifier: Modifier,
            fadeInSpec: FiniteAnimationSpec<Float>?,
            placementSpec: FiniteAnimationSpec<IntOffset>?,
            fadeOutSpec: FiniteAnimationSpec<Float>?,
            defaultMask: Int,
            superMarker: Any?
        ): Modifier {
            // A non-null superMarker means a super call, which this path rejects.
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animateItem")
            }
            // Bit 1 selects the fade-in default, bit 2 the placement default and bit 4 the
            // fade-out default. For example, a mask of 5 uses springs for fade in and fade out but
            // keeps the caller's placementSpec.
            return with(scope) {
                modifier.animateItem(
                    if ((defaultMask and 1) != 0) spring(stiffness = 400.0f) else fadeInSpec,
                    if ((defaultMask and 2) != 0) {
                        spring(stiffness = 400.0f, visibilityThreshold = IntOffset.VisibilityThreshold)
                    } else {
                        placementSpec
                    },
                    if ((defaultMask and 4) != 0) spring(stiffness = 400.0f) else fadeOutSpec
                )
            }
        }
    }
}
