/*
 * Draws a square book cover inside a ConstraintLayout, pinned to the top. In a compact-height
 * window the cover is aligned to the start and may be scaled down to fit availableHeight;
 * otherwise it is centred horizontally. The image shows CoverPlaceholder while loading and on
 * error. When both isVisible and isOverlayEnabled are true, a half-transparent black layer covers
 * the image: tapping the layer reports false to onOverlayAction, and tapping the centred Skeleton
 * reports true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun ConstraintCardContent(
    windowSize: WindowSizeClass,
    shape: CornerBasedShape,
    coverSize: Int,
    availableHeight: Dp,
    title: String,
    isVisible: Boolean,
    isOverlayEnabled: Boolean,
    onOverlayAction: (Boolean) -> Unit,
) {
    ConstraintLayout {
        val (cover) = createRefs()
        // Only the height class is used, and it is recomputed only when windowSize changes.
        val compactHeight = remember(windowSize) {
            windowSize.heightSizeClass == WindowHeightSizeClass.Compact
        }
        // Keyed on compactHeight, coverSize and availableHeight, so a change to any of them
        // recomputes the scale.
        val modifier = remember(compactHeight, coverSize, availableHeight) {
            // Example: a coverSize of 200 with availableHeight 160 overshoots by 40.dp; if
            // CoverScaleThreshold is at least that, the scale is 160/200 = 0.8. A cover that
            // already fits gives a ratio above 1, which clamps to 1, and the scale never drops
            // below 0.5.
            if (compactHeight) {
                // Scale the cover down to the available height unless it exceeds it by more than the threshold
                val coverScale = if (coverSize.dp - availableHeight <= CoverScaleThreshold) {
                    (availableHeight / coverSize.dp).coerceIn(0.5f, 1f)
                } else {
                    1f
                }
                // The scale applies when drawing, so the cover keeps its unscaled size in the
                // layout.
                Modifier
                    .constrainAs(cover) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .scale(coverScale)
            } else {
                Modifier.constrainAs(cover) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
            }
        }
        Box(
            modifier = modifier
                .aspectRatio(1f)
                .clip(shape)
                .shadow(elevation = Dimens.elevation)
        ) {
            // FillBounds stretches the image to fill the square box exactly, ignoring the image's
            // own aspect ratio.
            BookCover(
                title,
                null,
                Modifier.fillMaxSize(),
                loading = { CoverPlaceholder() },
                error = { CoverPlaceholder() },
                contentScale = ContentScale.FillBounds,
            )
            // Both click lambdas are remembered on onOverlayAction, so they keep the same
            // instances across recompositions until the callback changes.
            if (isVisible && isOverlayEnabled) {
                // Strong background overlay
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.Black.copy(alpha = 0.5f))
                        .clickable(onClick = remember(onOverlayAction) { { onOverlayAction(false) } })
                ) {
                    Skeleton(
                        onClick = remember(onOverlayAction) { { onOverlayAction(true) } },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .sizeIn(minWidth = Dimens.buttonSize, minHeight = Dimens.buttonSize),
                    )
                }
            }
        }
    }
}
