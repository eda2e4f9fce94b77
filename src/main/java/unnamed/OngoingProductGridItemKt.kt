/*
 * Renders library products that are in progress as grid cells, in a card variant and a kids
 * variant. The card variant gives the whole card a fixed height and a click target, and hands the
 * rest of the layout to OngoingProductGridItemContent. The kids variant builds its own column: a
 * clickable cover, then a row with format icons and a progress bar. Both icon helpers read the
 * product's first readable format.
 */
package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun OngoingProductGridItem(
    product: LibraryProduct,
    onItemClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier,
) {
    // A click anywhere on the card calls onItemClick. onMoreClick goes only to the inner content.
    Card(
        onClick = onItemClick,
        modifier = modifier.height(Dimens2.CardHeight),
        shape = RoundedCornerShape(Dimens2.CardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        content = {
            OngoingProductGridItemContent(
                product,
                onMoreClick
            )
        }
    )
}

@Composable
fun OngoingProductGridItemKids(
    product: LibraryProduct,
    onItemClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cover's own callback is a remembered empty lambda, so it does nothing and stays the
        // same instance across recompositions. Item clicks come through the clickable modifier
        // instead.
        ProductCover(
            ContentSlot(product.book, product.title, false),
            remember { {} },
            Modifier.clickable(
                interactionSource = null,
                indication = LocalIndication.current,
                onClick = onItemClick
            ),
            FixedHeightSize(160f),
            RoundedCornerShape(Dimens2.KidsCornerRadius),
        )

        Spacer(modifier = Modifier.height(Dimens2.SpacerHeight))

        Row(
            modifier = Modifier.heightIn(min = Dimens2.MinHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val format = product.firstReadableFormat()
            val formatType = format?.type

            // The icons and the spacer after them appear only when a first readable format exists
            // and has a type. Otherwise the row holds just the progress indicator.
            if (formatType != null) {
                Icon(
                    painter = getFormatTypeIconPainter(formatType),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onBackground
                )
                ReadAndListenIcon(product.firstReadableFormat())
                Spacer(modifier = Modifier.width(Dimens2.SpacerHeight))
            }

            // This falls back to 0f when there is no readable format or its progress is null.
            val readingSpeed = product.firstReadableFormat()?.progress?.value?.toFloat() ?: 0f
            OngoingProgressIndicator(
                readingSpeed,
                Modifier.width(52.dp),
            )
        }
    }
}

@Composable
fun ReadAndListenIcon(format: Item2?) {
    // The extra icon appears only for a TextFormat with readAndListen set. A null format or any
    // other Item2 shows nothing.
    if (format is TextFormat && format.readAndListen) {
        Icon(
            painter = painterResource(R.drawable.ic_read_and_listen),
            contentDescription = null,
            modifier = Modifier.padding(start = Dimens2.IconStartPadding),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }
}

@Composable
fun getFormatTypeIconPainter(type: FormatType): Painter = when (type) {
    FormatType.PDF, FormatType.EPUB -> painterResource(R.drawable.ic_read_16)
    FormatType.HLS, FormatType.MP3 -> painterResource(R.drawable.ic_listen_16)
}
