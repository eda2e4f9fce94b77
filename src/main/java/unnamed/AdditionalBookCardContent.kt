/*
 * Lays out a padded card row in which a cropped, rounded image and a title/subtitle column share
 * the flexible left part, while a trailing icon sits at the far end. The only click handler goes
 * to the trailing icon, not to the whole row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Size

/**
 * The ColumnScope receiver means this can only be called inside a Column. The image's display size
 * and its decode size in pixels are passed separately, and neither is derived from the other here.
 */
@Composable
fun ColumnScope.AdditionalBookCardContent(
    onClick: () -> Unit,
    imageUrl: String?,
    imageSize: Dp,
    imageSizePx: Int,
    title: String,
    subtitle: String
) {
    Row(
        modifier = Modifier.padding(Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives this row all the width the trailing icon leaves, so a long title
        // shrinks instead of pushing the icon off the card.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null imageUrl gives null data through the safe call. The request decodes a square
            // bitmap of imageSizePx by imageSizePx, and Crop fills the clipped square without
            // letterboxing.
            AsyncImage(
                modifier = Modifier
                    .size(imageSize)
                    .clip(RoundedCornerShape(Dimens.smallSpacing)),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl?.toImageUrl(imageSize))
                    .size(Size(imageSizePx, imageSizePx))
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // The title stops at two lines with an ellipsis, while the subtitle below has no
                // line limit.
                Text(
                    text = title,
                    style = MaterialTheme.textStyles.title,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = subtitle,
                    style = TextStyles2.subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        TrailingIcon(
            icon = Dimens.iconSize,
            onClick = onClick,
            null
        )
    }
}
