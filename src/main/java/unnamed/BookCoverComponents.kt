/*
 * Holds fixed cover sizes plus two composables: one that lays out a book cover inside a
 * constraints-aware box, and a placeholder skeleton shown in its place.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BookCoverComponents {

    val coverWidth: Dp = 100.dp

    /**
     * Negative value, so applying it as an offset shifts the cover up or left.
     */
    val coverOffset: Dp = (-68).dp

    @Composable
    fun BookCover(
        windowSizeClass: WindowSizeClass,
        thumbnail590Url: String,
        highlighted: Boolean,
        restartBook: () -> Unit,
        modifier: Modifier
    ) {

        val isKidsMode = LocalKidsMode.current
        // Kids mode rounds corners with the dimension from Dimens, while other modes use the
        // theme's extra-small shape.
        val coverShape = if (isKidsMode) RoundedCornerShape(Dimens.coverCornerRadius)
                        else MaterialTheme.shapes.extraSmall
        BoxWithConstraints(modifier = modifier.fillMaxSize()) {
            // The layout object is called directly, with the BoxWithConstraints scope, the current
            // composer and 0 as arguments. Actions are shown only in kids mode, and each action
            // runs restartBook.
            BookCoverLayout(
                    showActions = isKidsMode ,
                    windowSizeClass = windowSizeClass,
                    shape = coverShape,
                    contentDescription = thumbnail590Url,
                    onAction = { restartBook() },
                    highlighted = highlighted
            ).invoke(this, currentComposer, 0)
        }
    }

    @Composable
    fun Skeleton() {
        SkeletonPlaceholder(
            modifier = Modifier.fillMaxSize(),
            placeholderAlpha = 2.0f
        )
    }

}
