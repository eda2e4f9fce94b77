/*
 * Builds parts of the recommended-books screen: two single-method callbacks for cover taps and
 * more-button presses, a share card, and the grid itself. The grid drops the page's own product
 * and splits the rest into rows of a fixed column count. Each tap carries the book's index in that
 * filtered list. Cover backgrounds are parsed from hex colour text and fall back to light grey.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.models.product.ProductType

/** A tap on a recommended book: the product and its place in the list. */
fun interface RecommendedBookClick {
    /**
     * index counts positions in the filtered list that omits the product itself, not positions in
     * the original categories.
     */
    fun onClick(product: Product, index: Int)
}

/** The more button of a recommended book. */
fun interface RecommendedBookMore {
    fun onMore(product: Product)
}

/**
 * parseColor throws on text it cannot read. runCatching turns that failure, like a null input,
 * into light grey rather than an error during composition.
 */
private fun parseCoverColor(hex: String?): Color =
    hex?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: Color.LightGray

/** The finished book's cover with a button to share it. */
@Composable
fun ShareCard(
    title: String,
    defaultCover: String?,
    onShareClick: () -> Unit,
    defaultCoverRatio: Float,
    defaultCoverColor: String?,
    modifier: Modifier,
) {
    Card(modifier, colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A non-positive ratio falls back to 0.67, so 0 gives a cover 72 dp wide and about 107
            // dp tall. The parsed colour shows wherever the image does not cover.
            CoverImage(
                defaultCover, title,
                Modifier.width(72.dp).aspectRatio(if (defaultCoverRatio > 0f) defaultCoverRatio else 0.67f).background(parseCoverColor(defaultCoverColor)),
                null, null, null, null, ContentScale.Crop,
            )
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 2)
                TextButton(onShareClick) {
                    Icon(painterResource(R.drawable.ic_share_android_24), null)
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.review_book_flow_share_book_button))
                }
            }
        }
    }
}

/** The recommended books as a grid of covers and titles (3 a row on a compact window, else 5), without the product itself. */
@Composable
fun recommendedBooks(
    windowSizeClass: WindowSizeClass,
    productId: Int,
    productType: ProductType,
    categories: List<Any?>,
    onBookClick: RecommendedBookClick,
    onMoreClick: RecommendedBookMore,
) {
    // Eleven books in 3 columns make rows of 3, 3, 3 and 2.
    val columns = if (WindowSizeUtils.isCompact(windowSizeClass)) 3 else 5
    val padding = DimensionsUtil.horizontalPadding(windowSizeClass)
    // Only Product items are kept and the page's own product is dropped, so a list holding only
    // that product leaves the grid empty.
    val books = categories.filterIsInstance<Product>().filter { it.id != productId }
    Column(Modifier.padding(horizontal = padding), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // withIndex runs before chunked, so indexes continue across rows. With 3 columns, the
        // first book of row two has index 3.
        books.withIndex().chunked(columns).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { (index, book) ->
                    val format = book.preferredFormat
                    // A missing or non-positive cover ratio falls back to 0.67 for books and to
                    // square for any other product type.
                    val ratio = format?.coverRatio?.takeIf { it > 0f } ?: if (productType == ProductType.BOOK) 0.67f else 1f
                    Column(Modifier.weight(1f).clickable { onBookClick.onClick(book, index) }) {
                        CoverImage(
                            format?.imageUrl, book.title,
                            Modifier.fillMaxWidth().aspectRatio(ratio).background(parseCoverColor(format?.coverColor)),
                            null, null, null, null, ContentScale.Crop,
                        )
                        Row(verticalAlignment = Alignment.Top) {
                            Text(book.title.orEmpty(), Modifier.weight(1f).padding(top = 4.dp), style = MaterialTheme.typography.bodySmall, maxLines = 2)
                            // A press on the icon goes to onMore, while the rest of the cell
                            // triggers the cell's onClick.
                            IconButton({ onMoreClick.onMore(book) }) { Icon(painterResource(R.drawable.ic_more_vertical), null) }
                        }
                    }
                }
                // Weighted spacers fill the missing cells of a short last row so its cells keep
                // full-row width. For example, 2 books in 3 columns get one spacer.
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
