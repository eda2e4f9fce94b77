/*
 * Renders a hero banner in which a cropped network image fades into the theme background, with
 * centered eyebrow and title text laid over its lower edge. On first composition, a launched
 * effect flips a saved visibility flag. Two 800 ms float animations then move alpha from 0 to 1
 * and scale from 1.05 to 1, applied through graphics layers. The window size class picks the image
 * height and the text padding. The requested image URL is sized to the current screen width in dp.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * Image height used unless the window size class counts as expanded.
 */
private val CompactHeight = 300.dp

private val ExpandedHeight = 400.dp

/**
 * Height of the bottom fade strip, measured up from the image's bottom edge.
 */
private val GradientHeight = 100.dp

@Composable
fun HeroHeader(
    windowSizeClass: WindowSizeClass,
    title: String,
    eyebrow: String,
    imageUrl: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
    // Because the flag is saveable, it is already true after a restore, so both animations start
    // at their targets and the entrance does not replay.
    var visible by rememberSaveable { mutableStateOf(false) }

    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // Keyed on Unit, so it runs once each time the header enters composition; flipping the flag is
    // what starts both animations.
    LaunchedEffect(Unit) { visible = true }

    val animatedAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 800),
        label = "alpha",
    )

    // The image starts slightly enlarged and settles to its natural size, giving a gentle zoom-out
    // as it fades in.
    val animatedScale by animateFloatAsState(
        targetValue = if (visible) 1f else 1.05f,
        animationSpec = tween(durationMillis = 800),
        label = "scale",
    )

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // These layer values stack with the image's own layer below, so the effects multiply: at
        // an animated alpha of 0.5 the image shows at 0.25, and the start scale is about 1.1025.
        Box(modifier = Modifier.graphicsLayer {
            alpha = animatedAlpha
            scaleX = animatedScale
            scaleY = animatedScale
        }, contentAlignment = Alignment.TopStart) {

            // Image URL sized for the current screen width
            val sizedImageUrl = sizedImageUrl(imageUrl, screenWidthDp.dp)

            AsyncImage(
                model = sizedImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        height = if (WindowSizeUtils.isExpanded(windowSizeClass)) {
                            ExpandedHeight
                        } else {
                            CompactHeight
                        }
                    )
                    .graphicsLayer {
                        alpha = animatedAlpha
                        scaleX = animatedScale
                        scaleY = animatedScale
                    },
                contentScale = ContentScale.Crop,
            )

            // Drawn after the image, so it paints over the image's bottom edge, blending it from
            // transparent into the page background.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(GradientHeight)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                MaterialTheme.colorScheme.background,
                            )
                        )
                    )
            )

        }

        // Aligned to the bottom of the outer box, whose size comes from the image box, so the text
        // sits over the faded strip.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = eyebrow,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = AppTypography.k,
            )
            Spacer(modifier = Modifier.height(Dimens.s))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = AppTypography.e,
            )
        }
    }

}
