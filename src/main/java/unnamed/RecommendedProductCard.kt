/*
 * Draws one recommended-book card: a rounded cover image beside a two-line title, a one-line
 * subtitle and a row of format icons with an optional duration, followed by the full description.
 * Sizes, spacing and corner radius come from Dimens and RecommendedProductComponent, so the cover,
 * its clip and its image transformation stay in step. Because it is declared as a ColumnScope
 * extension, it can only be called inside a Column's content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.mirarel.nextory.R

@Composable
fun ColumnScope.RecommendedProductCard(
    description: String,
    book: Book,
    title: String,
    subtitle: String,
    showListenIcon: Boolean,
    showReadIcon: Boolean,
    showReadAndListenIcon: Boolean,
    duration: Long?
) {
    // The outer column places the cover-and-text row above the description, with Dimens.padding
    // around both.
    Column(modifier = Modifier.padding(Dimens.padding)) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val density = LocalDensity.current
            val cardDimension = RecommendedProductComponent.cardDimension
            val background = NextoryThemeDefaults.additionalColorScheme.cardBackground
            val context = LocalContext.current
            // The height is fixed and the width follows the book's ratio; for example, a card
            // dimension of 120.dp with aspectRatio 0.5 gives a 60.dp-wide cover. The clip and
            // background share the corner radius, so the placeholder area is rounded too.
            val coverModifier = Modifier
                .height(cardDimension)
                .aspectRatio(book.aspectRatio)
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(background)

            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(book.imageUrl?.let { sizedImageUrl(it, cardDimension) })
                    .transformations(RoundedCornersTransformation(with(density) { Dimens.cornerRadius.toPx() }))
                    .build(),
                contentDescription = stringResource(R.string.accessibility_book_cover_for_book, title),
                modifier = coverModifier,
                placeholder = CoverImageDefaults.placeholder,
                error = CoverImageDefaults.error,
                contentScale = ContentScale.Crop
            )

            // The spacer keeps the text column Dimens.padding away from the cover.
            Spacer(modifier = Modifier.width(Dimens.padding))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A long title wraps to at most two lines and is then cut with an ellipsis.
                Text(
                    style = MaterialTheme.textStyles.titleStyle,
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Text(
                    style = TextStyles2.subtitleStyle,
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(Dimens.smallSpacing))
                // Children are separated by iconSpacing, and each flag is checked on its own, so
                // any combination of icons can appear, including all three or none.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.iconSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showListenIcon) {
                        // The icons have no content description, so screen readers skip them.
                        Icon(
                            painter = painterResource(R.drawable.ic_listen_16),
                            contentDescription = null
                        )
                    }
                    if (showReadIcon) {
                        Icon(
                            painter = painterResource(R.drawable.ic_read_16),
                            contentDescription = null
                        )
                    }
                    if (showReadAndListenIcon) {
                        Icon(
                            painter = painterResource(R.drawable.ic_read_and_listen),
                            contentDescription = null
                        )
                    }
                    // With no duration, nothing is added after the icons. Otherwise the spacer is
                    // itself a row child, so the gap before the text is iconSpacing plus
                    // smallSpacing plus iconSpacing, or smallSpacing plus iconSpacing if no icon
                    // is shown.
                    if (duration != null) {
                        Spacer(modifier = Modifier.width(Dimens.smallSpacing))
                        // The raw Long and the current context are passed to formatDuration, which
                        // builds the displayed text.
                        Text(
                            style = TextStyles2.subtitleStyle,
                            text = AppNotificationsActions.formatDuration(duration, LocalContext.current),
                            maxLines = 1
                        )
                    }
                }
            }
        }
        // This gap separates the whole top row from the description.
        Spacer(modifier = Modifier.height(Dimens.padding))
        // The description has no maxLines, so its full text is always laid out.
        Text(style = TextStyles2.descriptionStyle, text = description)
    }
}
