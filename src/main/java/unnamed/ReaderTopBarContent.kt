/*
 * Draws the reader's top bar as one row below the status bar. The row holds a close button, a
 * single-line centred title and a share button. The title is the product title only when the menu
 * source is a ReaderTextSource; otherwise it is an empty string, and the row keeps the same
 * layout.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

@Composable
fun ReaderTopBarContent(
    topStatusBarPadding: Dp,
    onNavigate: () -> Unit,
    state: MenuState,
    floatingToast: () -> Unit
) {
    val colorScheme = NextoryThemeDefaults.getAdditionalColorScheme()
    // Modifier order matters here. The top padding comes first, so the bar's height and background
    // start below the status-bar inset, and the total height is the padding plus topBarHeight. The
    // horizontal padding comes after the background, so it stays inside the coloured area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topStatusBarPadding)
            .height(Dimens2.topBarHeight)
            .background(colorScheme.menuBackground)
            .padding(horizontal = Dimens2.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Close button (left)
        IconButton(
            onClick = { onNavigate() },
            modifier = Modifier.testTag("closeButtonReader"),
            content = IconButtonDefaults2.closeIcon
        )
        // Title is only shown for text sources
        val bookTitle = when (val src = state.source) {
            is ReaderTextSource -> src.content.product.title
            else -> ""
        }
        AppTypography.textStyles(MaterialTheme)
        // weight(1f) gives the title all the width left between the two buttons. A long title is
        // cut to one line with an ellipsis.
        Text(
            text = bookTitle,
            style = TextStyles2.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(end = Dimens2.titleEndPadding)
        )
        ShareButton(onClick = floatingToast)
    }
}
