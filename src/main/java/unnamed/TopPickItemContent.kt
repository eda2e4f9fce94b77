/*
 * Renders one top-pick card as a horizontally centered column: the cover, the joined names, an
 * auto-sized title, and then a footer row with rating, format icons and series position. The
 * names, title and footer each reserve a minimum height, so short or missing text still takes that
 * much room. Every piece of footer text reads from item.footerDetails, except the rating count,
 * which comes from the item itself.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import java.util.Locale

@Composable
internal fun TopPickItemContent(item: ListItem3) {
    val footer = item.footerDetails

    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens2.contentPadding).padding(top = Dimens2.topSpacing, bottom = Dimens2.smallSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The cover gets a remembered no-op click handler, so tapping it does nothing and the same
        // lambda instance survives recomposition.
        ProductCover(item.coverDetails, remember { {} })

        // The 46dp minimum combined with bottom alignment pushes a single line of names down to
        // sit just above the title, while two lines fill the space and longer text is cut with an
        // ellipsis.
        Text(
            text = footer.names.joinToString(),
            modifier =
            Modifier
                .padding(bottom = Dimens2.textSpacing)
                .heightIn(min = 46.dp)
                .wrapContentHeight(Alignment.Bottom),
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.textStyles.caption,
            color = additionalColorScheme().text,
        )

        // Reserves at least 55dp for the title whatever size AutoSizeTitle settles on.
        AutoSizeTitle(
            title = footer.title,
            modifier = Modifier.padding(bottom = Dimens2.textSpacing).heightIn(min = 55.dp),
        )

        // The footer keeps at least 44dp and aligns its content to the top of any extra height.
        Row(
            modifier = Modifier.heightIn(min = 44.dp).wrapContentHeight(Alignment.Top),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // RATING
            if (footer.rating > 0) {
                // The star, the rating text and the trailing dot appear only when the rating is
                // above zero, so a zero rating hides all three, including the count.
                Image(
                    painter = painterResource(R.drawable.ic_star),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 0.dp, end = Dimens2.iconSpacing).size(Dimens2.iconSize),
                    colorFilter = ColorFilter.tint(color = additionalColorScheme().text),
                )
                // Formats with one decimal in the device locale: a rating of 4.0 with 120 rates
                // reads "4.0 (120)", or "4,0 (120)" in a locale that uses comma decimals.
                Text(
                    "${String.format(Locale.getDefault(), "%,.1f", footer.rating)} (${item.numberOfRates})",
                    modifier = Modifier.padding(end = Dimens2.smallSpacing),
                    color = additionalColorScheme().text,
                    style = MaterialTheme.textStyles.caption,
                )
                Text(
                    "·",
                    modifier = Modifier.padding(end = Dimens2.smallSpacing),
                    color = additionalColorScheme().text,
                    style = MaterialTheme.textStyles.caption,
                )
            }
            // AUDIO/TEXT
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens2.smallSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The three format flags are checked independently, so any combination can show,
                // spaced by smallSpacing.
                if (footer.showListenIcon) {
                    Image(
                        painter = painterResource(R.drawable.ic_listen_24),
                        contentDescription = null,
                        modifier = Modifier.size(Dimens2.iconSize),
                        colorFilter = ColorFilter.tint(color = additionalColorScheme().text),
                    )
                }
                if (footer.showReadIcon) {
                    Image(
                        painter = painterResource(R.drawable.ic_read_24),
                        contentDescription = null,
                        modifier = Modifier.size(Dimens2.iconSize),
                        colorFilter = ColorFilter.tint(color = additionalColorScheme().text),
                    )
                }
                if (footer.showReadAndListenIcon) {
                    // Unlike the two images above, this icon is tinted with the theme's
                    // onBackground color instead of the additional text color.
                    Icon(
                        painter = painterResource(R.drawable.ic_read_and_listen),
                        contentDescription = null,
                        modifier = Modifier.size(Dimens2.iconSize),
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                }
            }
            // SERIES POSITION
            footer.seriesPosition?.let { seriesPosition ->
                Text(
                    "·",
                    modifier = Modifier.padding(start = Dimens2.smallSpacing, end = Dimens2.smallSpacing),
                    color = additionalColorScheme().text,
                    style = MaterialTheme.textStyles.caption,
                )
                // A non-null seriesPosition of 3 renders as "#3" after its own dot separator, and
                // null hides both.
                Text(
                    "#$seriesPosition",
                    color = additionalColorScheme().text,
                    style = MaterialTheme.textStyles.caption,
                )
            }
        }
    }
}
