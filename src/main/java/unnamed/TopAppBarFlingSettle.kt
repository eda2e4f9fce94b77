/*
 * Settles the top app bar after a fling by passing its state, the fling velocity and the fling and
 * snap specs to the settler; suspends until done.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior

class TopAppBarFlingSettle(private val scrollBehavior: TopAppBarScrollBehavior) {
    suspend fun settle(velocity: Float) {
        AnimationSettler.settleOffset(
            scrollBehavior.state,
            velocity,
            scrollBehavior.flingAnimationSpec,
            scrollBehavior.snapAnimationSpec
        )
    }
}
