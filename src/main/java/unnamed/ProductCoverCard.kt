/*
 * Draws a product's cover as a rounded card, stacking an asynchronously loaded image, an optional
 * save action and an optional upcoming-release tag in one Box. Compose calls invoke with the
 * enclosing ColumnScope, and the three layers are emitted in that order, so the action and tag sit
 * on top of the image. The cover's background colour is shared by the image's loading and error
 * painters and by the tag. Whether a tag appears depends on upcomingDate, which turns each
 * upcoming label type into a single publication date.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.painter.ColorPainter
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import com.mirarel.nextory.R

class ProductCoverCard(
    val shape: RoundedCornerShape,
    val product: ContentSlot,
    val elevation: Dp,
    val coverModifier: Modifier,
    val aspectRatio: Float,
    val contentScale: ContentScale,
    val hideTitle: Boolean,
    val effect: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The clip sits on the outer Box, so the image, action and tag are all cut to the same
        // rounded shape.
        val localModifier = Modifier.wrapContentSize().clip(shape)

        Box(localModifier) {
            val localDensity = LocalDensity.current
            // The elevation Dp is turned into whole pixels with the current screen density,
            // because the image request size takes pixels.
            val elevationInPx = with(localDensity) { elevation.roundToPx() }

            val placeholderColor = product.cover.backgroundColor

            val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
            // The requested image width follows the cover width, so the server sends a fitting
            // size.
            product.cover.imageUrl?.let { imageRequestBuilder.data(sizedImageUrl(it, elevation)) }
            imageRequestBuilder.size(elevationInPx)

            val contentDescription = stringResource(
                R.string.accessibility_book_cover_for_book,
                product.title,
            )

            // Passing true sizes the cover from the incoming height constraints first and derives
            // the width from the aspect ratio.
            val clippedCoverModifier = coverModifier.aspectRatio(aspectRatio, true)

            // The cover's own colour stands in while loading and when the image fails.
            AsyncImage(
                model = imageRequestBuilder.build(),
                contentDescription = contentDescription,
                modifier = clippedCoverModifier,
                placeholder = ColorPainter(placeholderColor),
                error = ColorPainter(placeholderColor),
                contentScale = contentScale,
            )

            // The save action is drawn only for product cards, and hideTitle suppresses it even
            // then.
            if (product.isProductCard && !hideTitle) {
                ProfileProductAction(
                    product.userState,
                    product.title,
                    effect,
                )
            }

            val productLabel = product.label

            // NoLabel draws no tag.
            val labelDate = upcomingDate(productLabel)
            // The date check limits the tag to the three upcoming label types. For BothFormats
            // with an ebook date earlier than the audiobook date, the tag shows the ebook date.
            if (productLabel != NoLabel && labelDate != null) {
                // The date is formatted in the medium localized style, then its first letter is
                // capitalized using the current Compose locale.
                val localeText = stringResource(
                    R.string.coming_books_book_card_label,
                    labelDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                ).capitalize(Locale.current)

                // The tag is anchored to the bottom centre of the cover and lifted off the edge by
                // the label padding.
                val paddedModifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = Dimens2.labelPadding)

                UpcomingTag(
                    product.label,
                    placeholderColor,
                    localeText,
                    paddedModifier,
                )
            }
        }
    }
}

/** The date an upcoming label announces: the earlier of two formats' dates, or none. */
private fun upcomingDate(label: ProductLabel): LocalDate? = when (label) {
    is SingleDateUpcoming -> label.publicationDate
    is BothFormatsSameDateUpcoming -> label.publicationDate
    is BothFormats -> minOf(label.ebookPublicationDate, label.audiobookPublicationDate)
    else -> null
}
