/*
 * Renders a graph header as two sibling elements in the caller's layout. The first is a row with
 * the primary figure and an optional secondary text. The second is a caption. Both use the
 * horizontal padding for the window size, so their start edges line up.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ProfilesReadingGraphContent(
    windowSizeClass: WindowSizeClass,
    caption: String,
    primaryText: String,
    secondaryText: String?
) {
    // This bottom padding separates the row from the caption, which has its own bottom padding.
    Row(
        modifier = Modifier
            .padding(horizontal = windowSizeClass.horizontalPadding())
            .padding(bottom = Dimens.rowBottomPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The end padding sets the gap before the secondary text. When there is no secondary text,
        // it stays as trailing space.
        Text(
            text = primaryText,
            modifier = Modifier.padding(
                end = Dimens.contentSpacing
            ),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.appTypography.graphHeadline
        )

        // A null secondaryText drops the second Text entirely, but an empty string would still be
        // emitted.
        if (secondaryText != null) {
            Text(
                text = secondaryText,
                color = additionalColorScheme().textColor,
                style = MaterialTheme.appTypography.graphSecondary
            )
        }
    }

    // This Text sits outside the Row, so where it appears relative to the row depends on the
    // caller's parent layout; for example, a Column stacks it below.
    Text(
        text = caption,
        modifier = Modifier
            .padding(horizontal = windowSizeClass.horizontalPadding())
            .padding(bottom = Dimens.captionBottomPadding),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.appTypography.graphCaption
    )
}
