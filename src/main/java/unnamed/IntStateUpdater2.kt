/*
 * Stores a measured height, width or plain integer into the shared MutableIntState, or reads that
 * state back as a fade duration, so the value a write branch stores becomes the transition length
 * the read branch uses.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * One lambda class shared by several call sites; kind picks which branch runs, and each branch casts
 * obj to the type that site passes.
 */
class IntStateUpdater2(
    private val measuredValue: MutableIntState,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // Stores only the height of the measured size, in pixels.
                measuredValue.intValue = (obj as IntSize).height
                return Unit
            }

            1 -> {
                measuredValue.intValue = (obj as Int)
                return Unit
            }

            2 -> {
                // Tween arguments are duration, delay and easing: with 300 stored, fade-in runs
                // from 150 to 450 ms and fade-out from 90 to 390 ms.
                return with(obj as AnimatedContentTransitionScope<*>) {
                    (fadeIn(tween(measuredValue.intValue, 150, EaseOut)) togetherWith
                        fadeOut(tween(measuredValue.intValue, 90, EaseOut))) using
                        // False turns off clipping while the size animates.
                        SizeTransform(false)
                }
            }

            // Same write as kind 1.
            3 -> {
                measuredValue.intValue = (obj as Int)
                return Unit
            }

            else -> {
                // Any kind outside 0 to 3 lands here.
                measuredValue.intValue = (obj as LayoutCoordinates).size.width
                return Unit
            }
        }
    }
}
