/*
 * Composes a top-pick card: a tinted cover image, a 240.dp top gradient, a badge or heart at the
 * top end, and the item's content in a dark theme; favClick reaches only the heart.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun TopPickItemContent(
    @DrawableRes imageResId: Int,
    tintColor: ULong,
    item: ListItem3,
    favClick: () -> Unit
) {
    // The tint comes from a raw ULong color value and is Overlay-blended, so it mixes with the
    // image instead of replacing it; Crop fills the bounds.
    Image(
        painter = painterResource(id = imageResId),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(
            color = Color(tintColor),
            blendMode = BlendMode.Overlay
        )
    )

    BackgroundGradients.TopPickBackgroundGradient(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp)
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens2.contentPadding),
        contentAlignment = Alignment.TopStart
    ) {

        // A missing userState counts as neither wishlisted nor completed.
        val isWishlisted = item.coverDetails.userState?.inLibrary == true
        val isCompleted = item.coverDetails.userState?.isCompleted == true

        // A completed item shows the badge instead of the heart, so it cannot be toggled here.
        if (isCompleted) {
            CompletedBadge(
                modifier = Modifier.align(Alignment.TopEnd)
            )
        } else {
            ProductHeartButton(
                isLiked = isWishlisted,
                onClick = favClick,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }

    // The item's content comes from the overload that takes only the item, forced into the dark
    // theme.
    NextoryTheme(darkTheme = true) {
        TopPickItemContent(
            item = item
        )
    }
}
