/*
 * Renders a product's text block: an optional series link for books, then the title, then a
 * collapsible description, stacked in one Column. All three share one horizontal padding, picked
 * from the window size class. Tapping the series link hands the whole product back through
 * onSeriesClick. The title style is remembered state that drops to a smaller style once layout
 * reports overflow.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.mirarel.nextory.R
import com.mirarel.nextory.models.product.ProductType

import java.text.DecimalFormat

private val decimalFormat = DecimalFormat("0.####")

@Composable
internal fun BookDescription(
    product: ProductDetails,
    windowSizeClass: WindowSizeClass,
    onSeriesClick: (ProductDetails) -> Unit,
    modifier: Modifier = Modifier,
) {
    val appTypography = MaterialTheme.appTypography
    val bodyTextStyle = appTypography.bodyText
    // Built once from the body style as 13sp italic; remember has no key, so later compositions
    // reuse the first result. Below, it styles the description text, not the series link.
    var seriesTextStyle by remember {
        mutableStateOf(
            bodyTextStyle.copy(
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                fontStyle = FontStyle.Italic,
                lineHeight = 17.sp,
            ),
        )
    }
    Column(modifier = modifier) {
        // Compact windows get the narrower compact padding. The same value goes into
        // contentPadding and into LargeCollapsedText, so every row lines up.
        val horizontalPadding =
            if (WindowSizeUtils.isCompact(windowSizeClass)) {
                Dimens.compactHorizontalPadding
            } else {
                Dimens.horizontalPadding
            }
        val contentPadding = PaddingValues(horizontal = horizontalPadding)

        // Series link show only for books
        if (product.productType == ProductType.BOOK) {
            // With no series nothing is drawn, and a null series name becomes an empty string. A
            // positive volume, such as 3, fills the label resource with 3 and the name; a null,
            // zero or negative volume shows the name alone.
            product.series?.let { series ->
                val label =
                    series.name.orEmpty().let { seriesName ->
                        product.volume?.takeIf { it > 0 }?.let { bookNumber ->
                            stringResource(
                                R.string.bookcard_series_label_microcopy,
                                bookNumber,
                                seriesName,
                            )
                        } ?: seriesName
                    }
                // clickable comes before padding in the chain, so the padded area is also part of
                // the tap target.
                SeriesLink(
                    text = label,
                    modifier =
                        Modifier
                            .clickable {
                                onSeriesClick(product)
                            }.padding(contentPadding)
                            .testTag("BookCard.BookText"),
                    icon = painterResource(id = R.drawable.ic_series),
                )
            }
        }

        // Starts as titleText. Because it is remembered, once it switches to titleSmall it stays
        // there for later compositions of this call site.
        var titleTextStyle by remember { mutableStateOf(appTypography.titleText) }
        Text(
            text = product.bookTitle,
            modifier =
                Modifier
                    .padding(contentPadding)
                    .padding(top = Dimens.titleTopPadding)
                    .testTag("Bookcard.BookTitle"),
            color = MaterialTheme.colorScheme.onBackground,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.hasVisualOverflow) {
                    // Assigning the state causes a recomposition with the smaller style. If that
                    // still overflows, the same value is assigned again, so nothing changes
                    // further.
                    titleTextStyle = appTypography.titleSmall
                }
            },
            style = titleTextStyle,
        )

        // LargeCollapsedText supplies the maxLines and modifier to use, and the trailing lambda
        // draws the description with them plus the shared padding.
        LargeCollapsedText(
            text = product.bookDescription,
            horizontalPadding = horizontalPadding,
            modifier = Modifier.padding(top = Dimens.descriptionTopPadding),
        ) { maxLines, modifier ->
            Text(
                modifier = modifier.padding(contentPadding),
                maxLines = maxLines,
                text = product.bookDescription,
                style = seriesTextStyle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
