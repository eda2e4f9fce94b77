/*
 * Renders one theme collection tile: a clickable Box sized from sizing, with the theme image
 * underneath and the title and book count centered along its bottom. A click passes the tile's
 * item to onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

class ThemeCollectionItemContent(
    private val modifier: Modifier,
    private val sizing: MarkerType,
    private val onClick: (ThemeCollectionDetails) -> Unit,
    private val item: ThemeCollectionDetails
) {
    @Composable
    operator fun invoke() {
        // sizing must be a FloatProvider or the cast throws. Its value is the tile width in dp,
        // and aspectRatio 0.8 makes the height the width divided by 0.8, so a width of 160 gives a
        // height of 200dp.
        val floatValue = (sizing as FloatProvider).floatValue
        val modifier = this.modifier
            .width(floatValue.dp)
            .aspectRatio(0.8f)
            .testTag("ThemeCollectionItem")

        // Keyed on onClick and item, so recompositions reuse the same lambda until either changes,
        // and clickable is not handed a new callback each time.
        val clickCallback = remember(onClick, item) { { onClick(item) } }
        val clickableModifier = modifier.clickable(onClick = clickCallback)
        val box = clickableModifier
        Box(modifier = box,contentAlignment = Alignment.TopStart)
        {
            // sizedImageUrl receives the same dp width that the Box uses for the tile.
            ThemeImage(
                imageUrl = sizedImageUrl(item.imageUrl, floatValue.dp),
                color = item.color,
                title = item.title
            )
            val title = item.title
            val productCount = item.productCount
            // Box draws its children in order, so this Column lies over the image, aligned to the
            // bottom center and inset by Dimens2.u.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(Dimens2.u),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                AppTypography.applyTheme(MaterialTheme)
                Text(
                    text = title,
                    modifier = Modifier.testTag("ThemeCollectionItemTitle"),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyles2.titleStyle,
                    textAlign = TextAlign.Center
                )
                // productCount both selects the plural form and fills in the number in the text,
                // so counts of 1 and 5 can get different wording.
                androidx.compose.material3.Text(
                    text = androidx.compose.ui.res.pluralStringResource(
                        id = R.plurals.global_book_count,
                        count = productCount,
                        productCount
                    ),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyles2.countStyle,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}
