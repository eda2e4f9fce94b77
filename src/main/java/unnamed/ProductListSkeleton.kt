package unnamed

import androidx.compose.runtime.Composable

/** ComposeLambdas kind 8 (a products row's placeholder): the card size it takes (RetryHandler: width, height, textHeight). */
data class ProductListSource(val size: RetryHandler)

/** A products row's skeleton card at the row's card size; magazine covers are square */
@Composable
fun ProductList(source: ProductListSource, type: ContentType) =
    CoverImageSkeleton(source.size.width, if (type == ContentType.Magazine) source.size.width else source.size.height)
