/*
 * Draws a book's large play icon and shows its progress only while playback is on.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Biểu tượng phát nằm giữa, trong khung chiếm toàn bộ chiều rộng.
 */
@Composable
fun MainBookContent(
    isPlaying: Boolean,
    progress: Int
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) on the icon overrides the box's TopStart alignment, which only applies to
        // children that set no alignment.
        BigPlayIcon(
            modifier = Modifier.align(Alignment.Center),
            size = Dimens.playIconSize,
            showProgress = isPlaying,
            progressDuration = progress
        )
    }
}
