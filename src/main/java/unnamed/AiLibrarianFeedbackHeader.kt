/*
 * Renders a lazy-list header row with a compact tag and then a title, padded horizontally by the
 * window size class. The class keeps only the size class and draws through an invoke operator on
 * LazyItemScope, so it is called from inside an item block of a lazy list.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * Hiển thị Tag + Tiêu đề cho Feedback Section
 */
class AiLibrarianFeedbackHeader(
    private val windowSizeClass: WindowSizeClass,
) {
    /**
     * As an extension invoke, callers write header() within an item scope; the body itself uses no
     * LazyItemScope members.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .padding(horizontal = WindowSizeUtils.horizontalContentPadding(windowSizeClass)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tag component
            TagComposables.renderTag(
                stringResource(R.string.ai_librarian_new_at_work_tag),
                size = TagSize.Compact
            )

            // Fixed gap between the tag and the title, taken from Dimens.tagSpacing.
            Spacer(Modifier.width(Dimens.tagSpacing))

            // Tiêu đề
            Text(
                text = stringResource(R.string.ai_librarian_feedback_title),
                style = AppTypography.applyTheme(MaterialTheme).bodyStyle
            )
        }
    }
}
