/*
 * Lays out a product card's body inside a column: a cover with rounded top corners, a one-line
 * title, a one-line subtitle and a metrics row, separated by fixed spacers. The click handler goes
 * only to the cover, and the text and metric values are only displayed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0

private class ProductCardContent(
    private val cover: ContentSlot,
    private val onClick: Function0<Any?>,
    private val title: String,
    private val subtitle: String,
    private val score: Float,
    private val firstMetric: Int?,
    private val secondMetric: Int?,
) : ComposableContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The cover's size comes from ProductCardWidth.
        ProductCover(
            cover,
            onClick,
            size = CoverSize(ProductCardWidth),
            // Only the top corners are rounded.
            shape =
                RoundedCornerShape(
                    topStart = Dimens.cardCornerRadius,
                    topEnd = Dimens.cardCornerRadius,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
        )
        // This gap uses the same cardPadding as the horizontal insets and the closing spacer at
        // the bottom.
        Spacer(modifier = Modifier.height(Dimens.cardPadding))
        // The title gets maxLines = 1 but no overflow argument, so how a long title is cut is left
        // to AppText.
        AppText(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.cardPadding),
            style = MaterialTheme.textStyles.cardTitle,
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(Dimens.titleGap))
        // The subtitle takes TextStyles2 directly instead of a MaterialTheme style and, unlike the
        // title, is not stretched to full width.
        Text(
            text = subtitle,
            modifier = Modifier.padding(horizontal = Dimens.cardPadding),
            style = TextStyles2.cardSubtitle,
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(Dimens.subtitleGap))
        // Only the start is padded, and SpaceBetween spreads MetaInfo's children if it emits more
        // than one. Null metrics are passed through as they are.
        Row(modifier = Modifier.padding(start = Dimens.cardPadding).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            MetaInfo(score, firstMetric, secondMetric)
        }
        Spacer(modifier = Modifier.height(Dimens.cardPadding))
    }
}
