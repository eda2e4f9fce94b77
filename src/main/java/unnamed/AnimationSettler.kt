@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlin.math.abs

/** Settles a top app bar after a drag: flings its offset, then snaps it fully open or closed. */
object AnimationSettler {
    suspend fun settleOffset(
        state: TopAppBarState,
        velocity: Float,
        flingAnimationSpec: DecayAnimationSpec<Float>?,
        snapAnimationSpec: AnimationSpec<Float>?
    ) {
        // Already (nearly) expanded or fully collapsed: nothing to settle.
        if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) return
        if (flingAnimationSpec != null && abs(velocity) > 1f) {
            var lastValue = 0f
            AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingAnimationSpec) {
                val delta = value - lastValue
                val before = state.heightOffset
                state.heightOffset = before + delta
                lastValue = value
                // Stop once the bar hits a bound and no longer takes the movement.
                if (abs(delta - abs(before - state.heightOffset)) > 0.5f) cancelAnimation()
            }
        }
        if (snapAnimationSpec != null && state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
                animationSpec = snapAnimationSpec
            ) { state.heightOffset = value }
        }
    }

    /**
     * A page with a large title over its content, linked to [scrollBehavior]: scrolling the content
     * collapses the bar first, fading the title out as the bar collapses.
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        scrollBehavior: TopAppBarScrollBehavior,
        modifier: Modifier = Modifier,
        containerColor: Color = Color.Unspecified,
        title: @Composable () -> Unit,
        content: @Composable () -> Unit,
    ) {
        Column(modifier.nestedScroll(scrollBehavior.nestedScrollConnection).background(containerColor)) {
            Box(Modifier.clipToBounds().graphicsLayer { alpha = 1f - scrollBehavior.state.collapsedFraction }) { title() }
            content()
        }
    }
}
