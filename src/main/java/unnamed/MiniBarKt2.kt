/*
 * Composables for a compact playback bar: a title whose end fades out, a progress label with a bar
 * or a same-sized placeholder, artwork in kids mode and trailing controls supplied by the caller.
 * miniBarStructure reads LocalKidsMode to pick the bar height, padding, column spacing and whether
 * artwork appears, then fills its column with bookTitle and MiniBarProgress. miniBarIcon centers
 * an icon in a 52dp box, the same as the bar height outside kids mode.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

/**
 * Fills the width and fades the text's end into the background color over Dimens.titleBlurWidth,
 * so a long title blends out rather than being cut hard.
 */
@Composable
internal fun bookTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    BlurEndedText(
        text = title,
        modifier = modifier.fillMaxWidth(),
        style = MaterialTheme.appTypography.titleStyle.copy(fontWeight = FontWeight.SemiBold),
        backgroundColor = MaterialTheme.colorScheme.background,
        fadeLength = Dimens.titleBlurWidth,
    )
}

@Composable
fun miniBarIcon(
    painter: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(52.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
        )
    }
}

@Composable
fun miniBarStructure(
    windowSizeClass: WindowSizeClass,
    bookTitle: String,
    progress: Float,
    progressLabel: String,
    showProgressBar: Boolean,
    progressLabelWidth: Int,
    artworkUrl: String?,
    endControls: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kids mode drives the bar height, the column spacing and whether artwork is shown.
    val isChild = LocalKidsMode.current
    val height = if (isChild) Dimens.kidsMiniBarHeight else 52.dp
    // Artwork needs both kids mode and a URL; in kids mode with a null URL there is no image and
    // the normal padding rules apply.
    val showArtwork = isChild && artworkUrl != null
    val horizontalPadding =
        when {
            // With artwork the row has no horizontal padding, so the image sits flush with the
            // bar's start edge.
            showArtwork -> PaddingValues()
            WindowSizeUtils.isLargeScreen(windowSizeClass) -> PaddingValues(start = Dimens.largeScreenStartPadding, end = Dimens.largeScreenEndPadding)
            else -> PaddingValues(start = Dimens.miniBarStartPadding, end = Dimens.miniBarSpacing)
        }
    Row(
        modifier =
            modifier
                .padding(horizontalPadding)
                .height(height),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showArtwork) {
            // The URL is resized to the bar height through sizedImageUrl, and the image is drawn
            // as a height-by-height square, cropped to fill it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(artworkUrl?.let { sizedImageUrl(it, height) }).build(),
                contentDescription = null,
                modifier = Modifier.size(height),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(Dimens.artworkSpacing))
        }

        // weight(1f) gives the column all the width left after the artwork and endControls.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(if (isChild) Dimens.miniBarSpacing else 1.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            bookTitle(bookTitle)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // progressLabelWidth is read as sp and converted to dp, so the label width follows
                // the font scale: 40 sp at font scale 1.3 gives 52 dp. The fixed width keeps the
                // bar at the same x as the label text changes.
                Text(
                    modifier = Modifier.width(with(LocalDensity.current) { progressLabelWidth.sp.toPx().toDp() }),
                    text = progressLabel,
                    maxLines = 1,
                    style = MaterialTheme.appTypography.labelStyle,
                )

                // The bar and the placeholder share a width of a third of the screen and the same
                // height, so toggling them doesn't shift the layout; a 411dp screen gives 137dp
                // through integer division.
                if (showProgressBar) {
                    MiniBarProgress(progress, Modifier.width((LocalConfiguration.current.screenWidthDp / 3).dp))
                } else {
                    Spacer(modifier = Modifier.height(Dimens.progressPlaceholderHeight).width((LocalConfiguration.current.screenWidthDp / 3).dp))
                }
            }
        }

        // endControls come after the weighted column, so they sit at the row's end.
        endControls()
    }
}

/** The bar's listening progress, as tall as the placeholder that stands in for it. */
@Composable
fun MiniBarProgress(progress: Float, modifier: Modifier = Modifier) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier.height(Dimens.progressPlaceholderHeight))
}
