/*
 * Renders BottomActionsBar with fixed sample values: a 44 dp bar, a 2.0 rating, and a book that is
 * in the library but not downloading, downloaded or buyable.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BottomActionsBarContent() {
    // Every click handler is an empty lambda, so taps on this bar change nothing.
    BottomActionsBar(
        heightConfig = 44.dp,
        rating = 2.0f,
        isCliffhanger = false,
        isInLibrary = true,
        isDownloading = false,
        isDownloaded = false,
        isBuyBookVisible = false,
        isLibraryInteractActionEnabled = false,
        onAddToLibraryActionClick = {},
        onDownloadActionClick = {},
        onProgressClick = {},
        onOpenBookShelf = {},
        modifier = Modifier.background(ThemeColors.colorScheme.background),
    )
}
