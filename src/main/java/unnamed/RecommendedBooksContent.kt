/*
 * Draws the recommended-books body inside a scaffold as a vertically scrolling column that, for a
 * loaded state, shows an optional share card, a section title and the recommended book rows. The
 * class is both a plain object holding the state, window size class and callbacks, and a
 * three-argument function the scaffold calls with its padding, composer and change flags; that
 * call ends up in Content. Every horizontal inset is derived from the window size class, so
 * margins follow it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.models.product.ProductType

/**
 * Holds state and callbacks for the scaffold to invoke as its content; because uiState is a
 * private val, Content can smart-cast it to Loaded without copying it.
 */
class RecommendedBooksContent(
    private val uiState: RecommendedBooksState,
    private val windowSizeClass: WindowSizeClass,
    private val onShareClick: () -> Unit,
    private val onBookClick: RecommendedBookClick,
    private val onMoreClick: RecommendedBookMore,
) : (PaddingValues, Composer, Int) -> Unit {
    /** The scaffold calls the content as a compiled lambda (Function3): Java forwards to [Content] with the composer. */
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) = ContentComposeCalls.recommendedBooksContent(this, contentPadding, composer, changed)

    @Composable
    fun Content(contentPadding: PaddingValues) {
        // verticalScroll comes before padding, so the scaffold's content padding sits inside the
        // scrolling area and scrolls with the content.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only a Loaded state draws anything; any other state leaves the scrolling
            // column empty.
            if (uiState is RecommendedBooksState.Loaded) {
                // The share card and its divider appear only when a share URL exists; the URL
                // itself is not passed to the card, which reports taps through onShareClick.
                if (uiState.shareUrl != null) {
                    // Subtracting shareCardInset from the window-based horizontal padding makes
                    // the card reach that far past the title's edge on each side.
                    ShareCard(
                        title = uiState.title,
                        defaultCover = uiState.defaultCover,
                        onShareClick = onShareClick,
                        defaultCoverRatio = uiState.defaultCoverRatio,
                        defaultCoverColor = uiState.defaultCoverColor,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = Dimens3.sectionSpacing)
                                .padding(
                                    horizontal =
                                        DimensionsUtil.horizontalPadding(windowSizeClass) - Dimens3.shareCardInset,
                                    vertical = 0.dp,
                                ).testTag("RecommendedBooks.ShareCard"),
                    )
                    HorizontalDivider(modifier = Modifier.padding(horizontal = Dimens3.dividerPadding))
                }
                // The two padding calls add up: the first gives top and bottom spacing, the second
                // the window-based horizontal inset.
                Text(
                    text = stringResource(id = R.string.read_book_flow_recommended_content_title),
                    modifier =
                        Modifier
                            .padding(
                                start = 0.dp,
                                top = Dimens3.sectionSpacing,
                                end = 0.dp,
                                bottom = Dimens3.titleBottomSpacing,
                            )
                            .padding(horizontal = DimensionsUtil.horizontalPadding(windowSizeClass)),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyles2.sectionTitle,
                )
                // This spacer adds sectionSpacing on top of the title's bottom padding.
                Spacer(modifier = Modifier.height(Dimens3.sectionSpacing))
                // The product type is fixed to BOOK; selections supply the categories and both
                // click callbacks pass straight through.
                recommendedBooks(
                    windowSizeClass = windowSizeClass,
                    productId = uiState.productId,
                    productType = ProductType.BOOK,
                    categories = uiState.selections,
                    onBookClick = onBookClick,
                    onMoreClick = onMoreClick,
                )
                // Adds sectionSpacing after the book rows as the column's last child.
                Spacer(modifier = Modifier.height(Dimens3.sectionSpacing))
            }
        }
    }
}
