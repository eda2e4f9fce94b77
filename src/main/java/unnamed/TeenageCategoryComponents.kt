/*
 * Builds a selectable category card and the row pieces that fill it: a single cover image, or a
 * run of placeholder squares. The card shows a primary-colored border only when it is selected,
 * and passes enabled and onClick to the Material Card. The row helpers are RowScope extensions
 * because each cover or placeholder takes a weight of the row's width.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest

@Composable
fun RowScope.CoverImage(cover: CoverImage2, size: Dp) {
    // Converts the Dp size to whole pixels for the current density, for example 48.dp at density
    // 2.0 gives 96 px, and uses that as the decode size.
    val px = with(LocalDensity.current) { size.roundToPx() }

    // Weight and aspect ratio both come from cover.ratio, so a wider cover takes a proportionally
    // larger share of the row. Loading and error both show an empty box that fills the slot. Alpha
    // follows the current content color, so the image fades along with the surrounding content.
    SubcomposeAsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(sizedImageUrl(cover.imageUrl, size))
            .size(px)
            .build(),
        contentDescription = cover.contentDescription,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .weight(cover.ratio)
            .aspectRatio(cover.ratio)
            .clip(RoundedCornerShape(Dimens.coverCornerRadius)),
        loading = { Box(Modifier.fillMaxSize()) },
        error = { Box(Modifier.fillMaxSize()) },
        alpha = LocalContentColor.current.alpha,
    )
}

// Five square placeholders shown instead of the covers.
@Composable
fun RowScope.SkeletonCovers(animated: Boolean) {
    // The range 0..4 is inclusive, giving five placeholders. Each has weight 1f, so they split the
    // row equally into squares.
    for (i in 0..4) {
        placeholder(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f),
            shimmer = animated,
        )
    }
}

/**
 * enabled is passed to the Card, so an item that is not enabled does not react to clicks.
 */
@Composable
fun TeenageCategoryItem(
    title: String,
    selected: Boolean,
    enabled: Boolean,
    coversState: ProductState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(
            NextoryThemeDefaults.additionalColorScheme.cardBackground,
            MaterialTheme.colorScheme.onBackground,
            EmptyMarkerContent(NextoryThemeDefaults.additionalColorScheme.cardBackground),
            EmptyMarkerContent(MaterialTheme.colorScheme.onBackground)
        ),
        border = if (selected) {
            // The border uses the primary color at borderWidth. When the item is not selected the
            // value is null, and the card draws no border.
            BorderStroke(
                Dimens.borderWidth,
                MaterialTheme.colorScheme.primary
            )
        } else null,
    ) {
        TeenageCategoryContent(title = title, bookState = coversState)
    }
}
