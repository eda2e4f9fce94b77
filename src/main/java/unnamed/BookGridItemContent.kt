/*
 * Renders one cell of a lazy grid of books: a square, rounded, tinted box with the cover image, a
 * centered heart button for saving, and a time tag at the bottom when the item has a subscription.
 * The class is built once with the grid items, shape and sizes, then invoked for each cell with
 * the grid scope and the index. It looks up the item and draws nothing when the lookup yields
 * null. Save taps go back to the caller's callback with both the item and its index.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import coil.request.ImageRequest
import com.mirarel.nextory.R

/**
 * coverWidth only feeds the choice of image URL, while coverSizeDp is passed as both the width and
 * the height of the image request size.
 */
class BookGridItemContent(
    private val items: ProductGridItems,
    private val cornerShape: RoundedCornerShape,
    private val coverWidth: Float,
    private val coverSizeDp: Int,
    private val onSaveClick: (Pair<ProductGridItem, Int>) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The lookup runs with the grid item scope as its receiver, and a null result ends this
        // cell's composition, leaving the cell empty.
        val item = scope.run { items[index] } ?: return
        val coverImage = item.coverImage
        val bookName = item.bookName
        // The clip comes before the background so the tint follows the rounded corners;
        // aspectRatio(1F) after fillMaxWidth makes the height equal the width, so a 120 dp wide
        // cell becomes 120 by 120.
        Box(
            modifier = Modifier
                .clip(cornerShape)
                .background(MaterialTheme.colorScheme.secondaryContainer)
                .fillMaxWidth()
                .aspectRatio(1F),
            contentAlignment = Alignment.TopStart,
        ) {
            // Loading and error states get their own content, both given the same corner shape,
            // and FillHeight scales the cover to the box height.
            SubcomposeAsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current).apply {
                    data(rememberImageUrl(coverImage.imageInfo, coverWidth))
                    size(coverSizeDp, coverSizeDp)
                }.build(),
                contentDescription = stringResource(R.string.accessibility_book_cover_for_book, bookName),
                itemLoadingContent = { FillImageLambda(cornerShape) },
                itemErrorContent = { ProductImageContent(cornerShape) },
                contentScale = ContentScale.FillHeight,
            )
            val conditionState = item.restrictionState
            // The heart reflects inLibrary, and the label is left empty, so the content
            // description below is the spoken text.
            ProductHeartButton(
                modifier = Modifier.align(Alignment.Center),
                onClick = { onSaveClick(item to index) },
                showingHeart = conditionState.inLibrary,
                label = "",
                contentDescription = stringResource(
                    id = if (conditionState.inLibrary) {
                        R.string.accessibility_book_heart_icon_unsave
                    } else {
                        R.string.accessibility_save_for_later_action
                    },
                    bookName,
                ),
            )
            val subscription = item.subscription
            // Only the NoSubscription value hides the tag; any other subscription shows a disabled
            // compact chip whose text is the formatted time, capitalized for the current locale.
            if (subscription != NoSubscription) {
                renderTag(
                    text = formatTime(subscription.time, DateFormatStyle.Never)
                        .capitalize(Locale.current),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = Dimens.s),
                    chipSize = ChipSize.Compact,
                    enabled = false,
                )
            }
        }
    }
}
