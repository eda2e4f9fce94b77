/*
 * Shows a product's metadata as a horizontally scrollable row of cards, one per metadata entry.
 * BookMetadata picks each card's width from the window size class and builds the card's modifier
 * chain. MetadataSection fills each card with a format label, then an optional publisher row, an
 * optional publishing-date row and, for books only, the language's localized name. Nothing is
 * composed when the metadata list is empty or the product type is null.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.models.product.ProductType
import java.util.Locale

@Composable
fun BookMetadata(
    windowSizeClass: WindowSizeClass,
    book: ProductDetails,
    modifier: Modifier
) {
    // Only the Compact width class counts as reduced; Medium and Expanded windows fall through to
    // the unsized branch.
    val isReduceWidth = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
    val configuration = LocalConfiguration.current
    // On Compact windows each card is fixed to 65% of the screen width, so a 400dp screen gives
    // 260dp cards. Otherwise no width is set and each card sizes to its content.
    val sectionWidth = if (isReduceWidth) Modifier.width((configuration.screenWidthDp * 0.65).dp) else Modifier

    // Both conditions must hold to compose anything: the metadata list must be non-empty and
    // productType must be non-null.
    book.metadata.takeIf { it.isNotEmpty() }?.let { metadata ->
        book.productType?.let { productType ->
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .horizontalScroll(rememberScrollState())
                    .then(modifier)
            ) {
                // Each metadata entry becomes its own card, in list order, all sharing the same
                // product type.
                for (meta in metadata) {
                    // The Row's IntrinsicSize.Min height and fillMaxHeight on every card make all
                    // cards as tall as the tallest one. The caller's modifier is applied after the
                    // scroll, so it styles the row and not the cards.
                    MetadataSection(
                        book = meta as BookMetadata,
                        productType = productType,
                        modifier = Modifier
                            .fillMaxHeight()
                            .then(sectionWidth)
                            .background(color = NextoryThemeDefaults.additionalColorScheme.metadataBackground)
                            .clip(RoundedCornerShape(1.dp))
                            .padding(
                                start = Dimens3.metadataPaddingHorizontal,
                                end = Dimens3.metadataPaddingHorizontal,
                                top = Dimens3.metadataPaddingVertical,
                                bottom = Dimens3.metadataPaddingVertical
                            )
                    )
                }
            }
        }
    }
}

@Composable
fun MetadataSection(
    book: BookMetadata,
    productType: ProductType,
    modifier: Modifier
) {

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Magazine takes priority over format; for other product types an HLS format reads as
        // audiobook and any other format as ebook.
        val formatString = if (productType == ProductType.MAGAZINE) stringResource(R.string.global_meta_magazine_singular)
        else if (book.format == FormatType.HLS) stringResource(R.string.global_meta_audiobook)
        else stringResource(R.string.global_meta_ebook)

        Text(
            modifier = Modifier.padding(bottom = 10.dp),
            text = formatString,
            style = TextStyles2.smallText,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // Publisher
        if (book.publisher?.isNotEmpty() == true) {
            // Shown only when publisher is non-null and non-empty, and kept to one line inside the
            // narrow card.
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = stringResource(R.string.bookcard_meta_publisher, book.publisher),
                style = TextStyles2.smallText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1
            )
            // A divider follows each publisher or date row that is shown, separating it from the
            // next entry.
            HorizontalDivider()
        }

        // Published
        if (book.publishingDate?.isNotEmpty() == true) {
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = stringResource(R.string.bookcard_meta_published, book.publishingDate),
                style = TextStyles2.smallText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1
            )
            HorizontalDivider()
        }

        // The language row appears only for ProductType.BOOK, so magazines omit it even when a
        // language is set. It is the last row, so no divider follows it.
        if (book.language?.isNotEmpty() == true && productType == ProductType.BOOK) {
            val locale = LocalConfiguration.current.getLocaleCompat()
            // The stored language code is rendered in the user's locale and its first letter is
            // title-cased. For example, "sv" under a Swedish locale gives "svenska", which becomes
            // "Svenska".
            val language = Locale(book.language).getDisplayName(locale).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    locale
                ) else it.toString()
            }

            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(R.string.bookcard_meta_language, language),
                style = TextStyles2.smallText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1
            )
        }
    }
}
