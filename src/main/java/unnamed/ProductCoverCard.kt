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
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val localModifier = Modifier.wrapContentSize().clip(shape)

        Box(localModifier) {
            val localDensity = LocalDensity.current
            // Elevation converted with the current density; the same pixel value sets the
            // requested image size.
            val elevationInPx = with(localDensity) { elevation.roundToPx() }

            val placeholderColor = product.cover.placeholderColor()

            val imageRequestBuilder = ImageRequestBuilder(LocalContext.current)
            // Cover data is remembered against the source and elevation, so the request data is
            // rebuilt only when either changes.
            imageRequestBuilder.data = rememberCoverData(product.cover.source(), elevation)
            imageRequestBuilder.size(ImageSizes.fromPixels(elevationInPx))

            val contentDescription = stringResource(
                R.string.accessibility_book_cover_for_book,
                product.title,
            )

            // Second argument true matches the height constraint first when fitting the aspect
            // ratio.
            val clippedCoverModifier = coverModifier.aspectRatio(aspectRatio, true)

            AsyncImageContent.Image(
                imageRequestBuilder.build(),
                contentDescription,
                clippedCoverModifier,
                CoverPlaceholder(shape),
                CoverFallback(shape),
                null,
                null,
                contentScale,
                0f,
            )

            // The title overlay is drawn only for product cards, and hideTitle suppresses it even
            // then.
            if (product.isProductCard && !hideTitle) {
                ProductCover.CoverOverlay(
                    this,
                    product.imageSource,
                    product.title,
                    effect,
                )
            }

            val productLabel = product.label

            // Comparing against the ProductLabel object skips the tag when the label is that
            // value.
            if (productLabel != ProductLabel) {
                // Unkeyed remember keeps the first formatted text even if the label or locale
                // later changes.
                val localeText = remember {
                    LabelFormatter.format(productLabel.text()).capitalize(Locale.current)
                }

                // Pins the tag to the bottom centre of the cover, lifted by the label padding.
                val paddedModifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = Dimens2.labelPadding)

                UpcomingTag.Tag(
                    product.label,
                    placeholderColor,
                    localeText,
                    paddedModifier,
                )
            }
        }
    }
}
