/*
 * Gives staggered-grid items spring animations for appearing, moving and disappearing.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * Appends animateItem to the given modifier, so it has to be called inside an item's scope; each
 * spring defaults to stiffness 400, and placement settles by IntOffset.VisibilityThreshold.
 */
fun LazyStaggeredGridItemScope.stagSearchItemAnim(
  modifier: Modifier,
  fadeInSpec: FiniteAnimationSpec<Float> = spring(stiffness = 400f),
  placementSpec: FiniteAnimationSpec<IntOffset> = spring(
    stiffness = 400f,
    visibilityThreshold = IntOffset.VisibilityThreshold,
  ),
  fadeOutSpec: FiniteAnimationSpec<Float> = spring(stiffness = 400f),
): Modifier =
  modifier.animateItem(
    fadeInSpec = fadeInSpec,
    placementSpec = placementSpec,
    fadeOutSpec = fadeOutSpec,
  )
