/*
 * Draws "upcoming" tags that put an ebook or audiobook icon beside a text, picking the icon from
 * the kind of ProductLabel. The first overload wraps the shared TagLabel in NextoryTheme and
 * accepts a null status, which shows no icon. The second builds its own rounded, coloured Row,
 * draws nothing for NoLabel, and tints both icon and text with the tag content colour. ReadLabel
 * and ListenLabel pair each icon with the string used as its content description.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * Only iconRes is read in the first overload. The second also uses textRes as the image's content
 * description.
 */
val ReadLabel: FormatLabel = FormatLabel(R.drawable.ic_read_16,  R.string.global_meta_ebook)

val ListenLabel: FormatLabel = FormatLabel(R.drawable.ic_listen_16,  R.string.global_meta_audiobook)

@Composable
fun UpcomingTag(upcomingStatus: ProductLabel?, text: String, tagColor: TagColor = TagColor.Grey) {

    // Audiobook icon unless the ebook comes out earlier
    val iconRes = when (upcomingStatus) {
        is EbookInfo -> ReadLabel
        is AudiobookUpcoming -> ListenLabel
        is BothFormats -> if (!upcomingStatus.ebookPublicationDate.isBefore(upcomingStatus.audiobookPublicationDate)) ListenLabel else ReadLabel
        else -> null
    }.let { it?.iconRes }

    // The tag as TagComposables.renderTag draws it with its defaults: the app theme for the system
    // dark mode around a default-size TagLabel.
    NextoryTheme {
        // A null iconRes gives TagLabel a null painter, so the tag shows only text.
        TagLabel(tagColor, Modifier, ChipSize.Default, iconRes?.let { painterResource(it) }, text)
    }
}

@Composable
fun UpcomingTag(
    upcomingStatus: ProductLabel,
    color: Color,
    text: String,
    modifier: Modifier
) {
    // Returning before the Row is composed means a NoLabel status takes up no space, with no
    // background and no padding.
    if (upcomingStatus == NoLabel) return

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(color)
            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The BothFormats rule matches the first overload, so equal publication dates give
        // ListenLabel. Any other status maps to FormatLabel(null, null), which skips the icon
        // below.
        val iconRes = when (upcomingStatus) {
            is EbookInfo -> ReadLabel
            is AudiobookUpcoming -> ListenLabel
            is BothFormats -> if (!upcomingStatus.ebookPublicationDate.isBefore(upcomingStatus.audiobookPublicationDate)) ListenLabel else ReadLabel
            else -> FormatLabel(null, null)
        }

        // The Image is composed only when an icon resource exists. Its content description falls
        // back to an empty string when no text resource is set.
        iconRes.iconRes?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = iconRes.textRes?.let { stringResource(id = it) } ?: "",
                modifier = Modifier
                    .padding(
                        end = 4.dp,
                    ),
                colorFilter = ColorFilter.tint(NextoryThemeDefaults.additionalColorScheme.tagContent),
            )
        }

        // The text uses the same tagContent colour as the icon tint, so both match on the given
        // background.
        Text(
            text = text,
            style = AppTypography.applyTheme(MaterialTheme).smallLabel,
            color = NextoryThemeDefaults.additionalColorScheme.tagContent,
        )
    }
}
