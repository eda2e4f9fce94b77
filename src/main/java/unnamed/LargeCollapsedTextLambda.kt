/*
 * Draws a book's metadata block and, only when the book has a price, a legal notice stating that
 * price and its reference price below it. The class holds the padding, window size class, book and
 * a mutable text style; Content reads the style's value while composing, so a change to that state
 * recomposes the notice. Both blocks share the same horizontal content padding and vertical
 * spacing.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.mirarel.nextory.R

/** Collapsed content of the book description: metadata and, when a price is known, the legal price notice. */
class BookDescriptionContent(
    private val contentPadding: PaddingValues,
    private val windowSizeClass: WindowSizeClass,
    private val book: ProductDetails,
    private val textStyleState: MutableState<TextStyle>,
) {

    @Composable
    fun Content() {
        val spacing = Dimens.verticalSpacing
        // The metadata gets the spacing above and below, so the notice needs only bottom padding
        // to sit one spacing unit under it.
        val metadataModifier = Modifier.padding(contentPadding).padding(top = spacing, bottom = spacing)
        BookMetadata(windowSizeClass, book, metadataModifier)

        val metaPrice = book.price
        // With a null price nothing but the metadata is shown.
        if (metaPrice != null) {
            // One formatter is used for both amounts so the price and reference price read alike
            // in the notice.
            val format = decimalFormat
            val formattedPrice = format.format(metaPrice.price)
            val formattedReferencePrice = format.format(metaPrice.referencePrice)
            val disclaimerModifier = Modifier.padding(contentPadding).padding(bottom = spacing)
            val disclaimer = stringResource(
                R.string.book_screen_meta_price_legal_disclaimer,
                formattedPrice,
                formattedReferencePrice,
            )
            val style = textStyleState.value
            Text(
                text = disclaimer,
                modifier = disclaimerModifier,
                color = extraColors().legalText,
                style = style,
            )
        }
    }
}
