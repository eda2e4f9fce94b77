/*
 * Draws a theme collection entry and a loading skeleton for it, with the layout picked by the
 * MarkerType subtype. FloatProvider draws compact cards whose width comes from getFloatValue.
 * LandscapeImageWidth draws a full-width wide image with a one-line title under it. The item's
 * landscape branch routes its image through ThemeImage, which overlays a tinted monogram on the
 * loaded picture. Both skeleton branches can overlay RetryButton, which must be called inside a
 * Box because it aligns itself with BoxScope.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mirarel.nextory.R

@Composable
fun ThemeCollectionItem(
    details: ThemeCollectionDetails,
    markerType: MarkerType,
    onClick: (ThemeCollectionDetails) -> Unit,
    modifier: Modifier = Modifier
) {
    // The when covers only FloatProvider and LandscapeImageWidth; any other MarkerType draws
    // nothing.
    when (markerType) {
        is FloatProvider -> {
            // FloatProvider items are always drawn inside a dark NextoryTheme, whatever the
            // surrounding theme is, so the colors they read from the scheme come from the dark
            // palette.
            NextoryTheme(
                darkTheme = true
            ) {
                // ThemeCollectionItemContent returns something invocable, and the trailing ()
                // calls it at once, so its content is emitted inside the dark theme scope.
                ThemeCollectionItemContent(
                    modifier = modifier,
                    sizing = markerType,
                    onClick = onClick,
                    item = details,
                )()
            }
        }

        is LandscapeImageWidth -> {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Only the image reacts to clicks, not the title below it. A ratio of 1.5 makes
                // width divided by height equal 1.5, so a 300dp wide item gets a 200dp tall image.
                val imageModifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            ratio = 1.5F
                        )
                        .clickable { onClick.invoke(details) }
                        .testTag(tag = "ThemeCollectionItem")
                // The image URL is sized from markerType.imageWidth, which is a fixed value, not
                // the measured width from fillMaxWidth.
                ThemeImage(
                    imageUrl = sizedImageUrl(details.imageUrl, markerType.imageWidth.dp),
                    color = details.color,
                    title = details.title,
                    modifier = imageModifier,
                )
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                // The title is cut to a single line with an ellipsis, so long titles never push
                // the row taller.
                Text(
                    modifier = Modifier.testTag(tag = "ThemeCollectionItemTitle"),
                    text = details.title,
                    style = TextStyles2.title,
                    color = MaterialTheme.colorScheme.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun ThemeCollectionItemSkeleton(
    shimmer: Boolean,
    markerType: MarkerType,
    showRetry: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (markerType) {
        is FloatProvider -> {
            // The card is half-transparent skeleton color. An aspect ratio of 0.8 on a width of,
            // say, 160dp gives a card 200dp tall.
            Box(
                modifier = modifier
                    .background(
                        color = NextoryThemeDefaults.additionalColorScheme.skeleton.copy(alpha = 0.5F),
                        shape = RoundedCornerShape(Dimens.cornerRadius)
                    )
                    .width(markerType.getFloatValue().dp)
                    .aspectRatio(0.8F),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The two placeholder bars sit at the bottom of the card because the Box aligns
                // its content BottomCenter.
                Column(
                    modifier = Modifier.padding(bottom = Dimens.bottomPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    placeholder(
                        shimmer = shimmer,
                        modifier = Modifier
                            .width(Dimens.skeletonWidthLarge)
                            .height(Dimens.skeletonHeightLarge)
                    )
                    Spacer(modifier = Modifier.height(Dimens.smallSpacing))
                    placeholder(
                        shimmer = shimmer,
                        modifier = Modifier
                            .width(Dimens.skeletonWidthSmall)
                            .height(Dimens.iconSizeSmall)
                    )
                }
                // Declared after the Column, so the retry button is drawn on top of the
                // placeholders, centered in the card.
                if (showRetry) RetryButton(onRetry)
            }
        }

        is LandscapeImageWidth -> {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The Box lets the retry button overlay the image placeholder instead of taking
                // its own row.
                Box(contentAlignment = Alignment.TopStart) {
                    // This uses the same 1.5 ratio and corner radius as the loaded landscape
                    // image, so the layout does not jump when real content replaces the skeleton.
                    placeholder(
                        shimmer = shimmer,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(
                                ratio = 1.5F
                            ),
                        shape = RoundedCornerShape(Dimens.cornerRadius)
                    )
                    if (showRetry) RetryButton(onRetry)
                }
                Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                // This bar stands in for the one-line title and uses the same spacing above it as
                // the loaded item.
                placeholder(
                    shimmer = shimmer,
                    modifier = Modifier
                        .width(Dimens.skeletonWidthLarge)
                        .height(Dimens.iconSizeSmall)
                )
            }
        }
    }
}

@Composable
fun ThemeImage(imageUrl: String, color: String, title: String, modifier: Modifier = Modifier) {
    // The caller's modifier decides the size. The landscape item passes fillMaxWidth with a 1.5
    // aspect ratio, and the image fills that width and is cropped to it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        AsyncImage(
            model = imageUrl,
            placeholder = CoverImageDefaults.placeholder,
            error = CoverImageDefaults.error,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Dimens.cornerRadius)),
            contentDescription = title,
            contentScale = ContentScale.Crop
        )
        // The monogram is declared after the picture, so it is drawn over the picture's top-start
        // corner.
        Image(
            painter = painterResource(id = R.drawable.ic_monogram_16),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (color.isBlank()) {
                    // A blank color, including one that is only whitespace, falls back to the
                    // theme's monogram tint.
                    NextoryThemeDefaults.additionalColorScheme.monogramTint
                } else {
                    // A non-blank color must be in a form android.graphics.Color.parseColor
                    // accepts, such as "#RRGGBB". For any other string, parseColor throws
                    // IllegalArgumentException.
                    Color(android.graphics.Color.parseColor(color))
                }
            ),
            modifier = Modifier
                .padding(Dimens.smallSpacing)
                .size(Dimens.iconSizeSmall)
                .align(Alignment.TopStart)
        )
    }
}

@Composable
fun BoxScope.RetryButton(onRetry: () -> Unit) {
    // Being a BoxScope extension is what makes align(Alignment.Center) available, so the button
    // centers over whatever Box it is placed in.
    ButtonPrimaryLarge(
        onClick = onRetry,
        icon = painterResource(id = R.drawable.ic_undo_24),
        modifier = Modifier
            .size(Dimens.retryButtonSize)
            .align(Alignment.Center)
    )
}
