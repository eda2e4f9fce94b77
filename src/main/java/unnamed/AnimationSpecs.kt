/*
 * Holds a shared spring spec with stiffness 400 and the default sizing preset.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/**
 * Shared animation specs.
 */
object AnimationSpecs {
    val defaultSpring: SpringSpec<Float> = spring<Float>(stiffness = 400f)
    val defaultSizing = SizingPreset.DEFAULT
}
