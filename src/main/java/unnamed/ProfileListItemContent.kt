/*
 * Shows the reading-diary section as a lazy list item, padded on both sides by the given amount
 * and at the bottom by a fixed dimension.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun LazyItemScope.ProfileListItemContent(
    padding: Dp,
    details: ProfilesUiState,
    content: NavigateBackAction,
) {
    // The cast throws if readingDiary is not a ReadingDiaryUiState.
    ReadingDiarySection(
        state = details.readingDiary as ReadingDiaryUiState,
        navigateBack = content,
        modifier = Modifier.padding(
            start = padding,
            end = padding,
            bottom = Dimens2.t,
        )
    )
}
