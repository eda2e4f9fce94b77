/*
 * Shows BookCover in a preview with the expanded width size class, a fixed cover string and
 * isAudiobook false, drawn as a 100 dp magenta square.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BookCoverPreviewLambda() {
    val previewWidthSizeClass = WindowSizeClasses.expandedSizeClass()
    // remember keeps one DefaultCallback across recompositions, so BookCover always gets the same
    // click handler object.
    val onBookCoverClicked = remember { DefaultCallback(4) }
    BookCoverComponents.BookCover(
        windowWidthSizeClass = previewWidthSizeClass,
        bookCoverUrl = "thumbnail590Url",
        isAudiobook = false,
        onBookCoverClicked = onBookCoverClicked,
        modifier = Modifier
            .size(100.dp)
            .background(Color.Magenta)
    )
}
