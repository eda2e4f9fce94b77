/*
 * Draws a full-width section header row with an optional circular image, a text column with an
 * optional overline above the title, and, when the row is clickable, optional action text plus a
 * right arrow. The second overload builds this from a CardHeader, choosing the overline by content
 * type and always leaving out action text. Tablet window sizes get more vertical padding and a
 * larger title style.
 */
package unnamed

import androidx.compose.foundation.clickable
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/**
 * Whether onClick is null decides two things: whether the row reacts to taps, and whether the
 * trailing action text and arrow are drawn. A header with no handler therefore shows neither.
 */
@Composable
fun SectionHeader(
    title: String,
    overline: String?,
    image: String?,
    windowSizeClass: WindowSizeClass,
    onClick: (() -> Unit)?,
    actionText: String?,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onBackground,
    maxLines: Int = 1,
) {
    // Computed once and used for both the row's vertical padding and the title style.
    val isTabletLayout = WindowSizeUtils.isTablet(windowSizeClass)

    // clickable comes before padding in the modifier chain, so the touch area includes the
    // padding.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(
                    enabled = onClick != null,
                    onClick = { onClick?.invoke() },
                ).padding(
                    horizontal = horizontalPadding,
                    vertical = if (isTabletLayout) Dimens.spacingLarge else Dimens.spacingMedium,
                ),
    ) {
        // A null image leaves out the avatar entirely. Otherwise the model is loaded
        // asynchronously and cropped into a 44dp circle, with spacing before the text.
        if (image != null) {
            AsyncImage(
                contentDescription = "",
                model = image,
                modifier =
                    Modifier
                        .padding(end = Dimens.spacingLarge)
                        .size(44.dp)
                        .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
        // weight(1f) gives the text column the width left over after the image and the trailing
        // action, which keeps the arrow at the row's end.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            // Both null and empty overlines are skipped, so an empty string does not take up a
            // line.
            if (!overline.isNullOrEmpty()) {
                Text(
                    maxLines = 1,
                    text = overline,
                    overflow = TextOverflow.Ellipsis,
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    color = color,
                    style = TextStyles2.sectionOverline,
                )
            }
            // Tablet layouts use sectionTitleLarge and all others use sectionTitle. The overline
            // keeps sectionOverline in both cases.
            val _TextStyle =
                if (isTabletLayout) {
                    TextStyles2.sectionTitleLarge
                } else {
                    TextStyles2.sectionTitle
                }

            // The title's line limit comes from the caller and defaults to 1, while the overline
            // is fixed at one line. The test tag lets UI tests find the title.
            Text(
                text = title,
                maxLines = maxLines,
                color = color,
                overflow = TextOverflow.Ellipsis,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("BookGroupTitle"),
                style = _TextStyle,
            )
        }
        if (onClick != null) {
            // actionText is optional even on a clickable header, and the arrow is drawn either
            // way.
            if (actionText != null) {
                Text(
                    text = actionText,
                    color = color,
                    style = TextStyles2.sectionAction,
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_24),
                contentDescription = null,
                tint = color,
            )
        }
    }
}

/**
 * Always passes null actionText, so a header built from a CardHeader shows only the arrow when it
 * is clickable. Horizontal padding defaults to 0.dp here.
 */
@Composable
fun SectionHeader(
    headerDetails: CardHeader,
    windowSizeClass: WindowSizeClass,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onBackground,
    horizontalPadding: Dp = 0.dp,
    maxLines: Int = 1,
) {
    // ProductsFromCategory headers replace the subtitle with a fixed localized pre-title. Every
    // other type shows headerDetails.subtitle, and a null or empty subtitle hides the overline.
    val overline =
        if (headerDetails.type == ContentType.ProductsFromCategory) {
            stringResource(
                R.string.discover_category_list_pre_title,
            )
        } else {
            headerDetails.subtitle
        }

    SectionHeader(
        title = headerDetails.title,
        overline = overline,
        image = headerDetails.image,
        windowSizeClass = windowSizeClass,
        onClick = onClick,
        actionText = null,
        horizontalPadding = horizontalPadding,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
    )
}
