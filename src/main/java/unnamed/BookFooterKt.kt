package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private const val BOOK_FOOTER_TEST_TAG = "BookFooterTitle"

/**
 * Draws the text block under a book cover, followed by a row of optional badges.
 */
@Composable
fun BookFooter(
    details: FooterDetails,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
) {
    val isKidsMode = NextoryThemes.LocalKidsMode.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kids mode hides the rating, title and body text entirely, so only the badge row is
        // drawn.
        if (!isKidsMode) {
            ratingStars(details.rating)
            BlurEndedText(
                text = details.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens2.titleTopPadding)
                    .withTestTag(BOOK_FOOTER_TEST_TAG),
                style = AppTypography.applyTheme(MaterialTheme).titleStyle,
                color = textColor,
                backgroundColor = MaterialTheme.colorScheme.background,
                mDevRadius = Dimens2.blurRadius
            )
            BlurEndedText(
                ListUtils.toDisplayText(details.names),
                style = TextStyles2.captionStyle,
                color = textColor,
                backgroundColor = MaterialTheme.colorScheme.background,
                mDevRadius = Dimens2.blurRadius,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(Dimens2.titleTopPadding))
        }

        // Items of the footer row, each drawn by its own composable lambda
        val footerMeta = buildImmutableList {
            if (details.showListenIcon) add { FooterIcons(textColor, FooterIcon.INCLUDED_ICON) }
            if (details.showReadIcon) add { FooterIcons(textColor, FooterIcon.OWNED_ICON) }
            if (details.showReadAndListenIcon) add { FooterNewIcon(textColor) }
            // A null, zero or negative series number adds no item to the row.
            details.seriesPosition?.takeIf { it > 0 }?.let { add { BookSeriesNumberText(it, textColor) } }
            // The count is added only in kids mode and only when it is positive; a null or zero
            // count adds nothing.
            details.count?.takeIf { isKidsMode && it > 0 }?.let { add { BookFooterText(it, textColor) } }
        }
        // If there are more badges than fit, the row hides the overflow instead of wrapping. An
        // empty list still draws an empty row.
        hideOverflowRow(
            list = footerMeta,
            horizontalArrangement = Arrangement.spacedBy(Dimens2.listSpacing),
            verticalAlignment = Alignment.CenterVertically
        )
    }
}
