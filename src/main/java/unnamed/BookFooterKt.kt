/*
 * Draws a book's footer: a rating, title and names block, then a row of small badges. The top
 * block appears only when kids mode is off, read from the LocalKidsMode composition local. The
 * badges are collected as a list of composable lambdas, each added only when its flag or value
 * allows it. OverflowHidingRow then lays them out left to right and drops every badge from the
 * first one that no longer fits the available width.
 */
@file:JvmName("BookFooterKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Attached to the title text so tests can locate the title node by this tag.
 */
private const val BOOK_FOOTER_TEST_TAG = "BookFooterTitle"

@Composable
fun BookFooter(
    details: FooterDetails,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
) {
    // Kids mode hides the rating/title/names block and is also the only mode in which the count
    // badge appears.
    val isKidsMode = LocalKidsMode.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!isKidsMode) {
            RatingStars(details.rating)
            BlurEndedText(
                text = details.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens2.titleTopPadding)
                    .withTestTag(BOOK_FOOTER_TEST_TAG),
                style = AppTypography.applyTheme(MaterialTheme).titleStyle,
                color = textColor,
                backgroundColor = MaterialTheme.colorScheme.background,
                fadeLength = Dimens2.blurRadius
            )
            BlurEndedText(
                details.names.joinToString(", "),
                style = TextStyles2.captionStyle,
                color = textColor,
                backgroundColor = MaterialTheme.colorScheme.background,
                fadeLength = Dimens2.blurRadius,
                modifier = Modifier.fillMaxWidth()
            )
            // Reuses the title's top padding as the gap between the names line and the badge row.
            Spacer(Modifier.height(Dimens2.titleTopPadding))
        }

        // Items of the footer row, each drawn by its own composable lambda
        val footerMeta = buildList<@Composable () -> Unit> {
            if (details.showListenIcon) add { Icon(painterResource(R.drawable.ic_listen_16), null, tint = textColor) }
            if (details.showReadIcon) add { Icon(painterResource(R.drawable.ic_read_16), null, tint = textColor) }
            if (details.showReadAndListenIcon) add { Icon(painterResource(R.drawable.ic_read_and_listen), null, tint = textColor) }
            // A null, zero or negative series position adds no badge; Color.value is the packed
            // ULong colour, passed on as a Long.
            details.seriesPosition?.takeIf { it > 0 }?.let { add { BookSeriesNumberText(it, textColor.value.toLong())() } }
            // The count shows only in kids mode and only when it is positive.
            details.count?.takeIf { isKidsMode && it > 0 }?.let { add { Text(it.toString(), color = textColor, style = TextStyles2.captionStyle) } }
        }
        OverflowHidingRow(footerMeta, Dimens2.listSpacing)
    }
}

/** The badges side by side, [spacing] apart, vertically centred; those that no longer fit are left out. */
@Composable
private fun OverflowHidingRow(items: List<@Composable () -> Unit>, spacing: Dp) {
    Layout(content = { items.forEach { it() } }) { measurables, constraints ->
        val gap = spacing.roundToPx()
        // minWidth is reset to 0 so a parent's minimum width doesn't stretch each badge beyond its
        // natural width.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
        var width = 0
        // The gap is added only before the second and later items. With maxWidth 100, gap 8 and
        // widths 40, 40, 10, the running ends are 40 and 88, and then 106 > 100. The third badge
        // is dropped and the row is 88 wide. takeWhile stops at the first misfit, so smaller
        // badges after it are hidden too.
        val shown = placeables.takeWhile { p ->
            val end = if (width == 0) p.width else width + gap + p.width
            (end <= constraints.maxWidth).also { if (it) width = end }
        }
        // With no badge shown, the layout is 0 by 0.
        val height = shown.maxOfOrNull { it.height } ?: 0
        layout(width, height) {
            var x = 0
            // Each badge is centred vertically in the tallest one's height. placeRelative mirrors
            // the x positions in right-to-left layouts.
            shown.forEach { it.placeRelative(x, (height - it.height) / 2); x += it.width + gap }
        }
    }
}
