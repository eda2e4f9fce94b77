/*
 * Draws a library product's top row, with the cover image on the left and the title and an
 * optional description beside it. The cover height comes from a Dimens2 value. That height is
 * converted to pixels so the image request loads at about the displayed size, and the book's
 * aspect ratio sets the width. While the image loads, a shimmering placeholder fills the cover
 * box. If loading fails, a library icon shows instead. The text column takes whatever width the
 * cover and the start spacing leave over.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.mirarel.nextory.R

@Composable
fun TopSection(product: LibraryProduct) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil's size(Int) takes pixels and sets a square target, so the dp height is rounded to
        // whole pixels. For example, 100dp at density 2.0 requests 200px.
        val densityInt = with(LocalDensity.current) { Dimens2.coverHeight.roundToPx() }

        // wrapContentSize lets the Box take the cover's measured size, with content anchored to
        // the top start.
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The height is fixed and aspectRatio derives the width. For example, a 120dp height
            // with ratio 0.5 gives a 60dp width. Crop fills that box, and clip comes before
            // background, so the placeholder colour also gets the rounded corners.
            SubcomposeAsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(product.book.imageUrl)
                        .size(densityInt)
                        .build(),
                contentDescription =
                    stringResource(
                        R.string.accessibility_book_cover_for_book,
                        product.title,
                    ),
                modifier =
                    Modifier.height(Dimens2.coverHeight)
                        .aspectRatio(product.book.aspectRatio)
                        .clip(RoundedCornerShape(Dimens2.coverCornerRadius))
                        .background(
                            color =
                                NextoryThemeDefaults
                                    .additionalColorScheme
                                    .placeholder
                        ),
                loading = { placeholder(shimmer = true, modifier = Modifier.fillMaxSize()) },
                error = {
                    Icon(
                        painter = painterResource(R.drawable.ic_library_24),
                        contentDescription = null,
                        tint = NextoryThemeDefaults.colorScheme.iconTint,
                        modifier = Modifier.size(Dimens2.iconSize),
                    )
                },
                contentScale = ContentScale.Crop,
            )
        }

        // weight(1f) gives the column the remaining row width, so a long title ellipsizes instead
        // of pushing the row wider.
        Column(
            modifier =
                Modifier.padding(start = Dimens2.coverTextSpacing).weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is capped at two lines, and its test tag lets UI tests find it.
            Text(
                text = product.title,
                style = NextoryThemeDefaults.typography.itemTitle,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(bottom = Dimens2.titleBottomPadding)
                        .testTag("Library.ProductTitle"),
            )

            // Keeps at least the minimum gap under the title, even when no description follows.
            Spacer(Modifier.heightIn(min = Dimens2.titleSpacerMinHeight))

            // With no description, the column shows only the title and the spacer.
            if (product.description != null) {
                // One line keeps the row height bounded.
                Text(
                    text = product.description,
                    style = NextoryThemeDefaults.typography.cardSubtitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
