/*
 * Renders a lazy-list item holding one body paragraph: the first string resource is drawn in the
 * theme's accent color and the second follows in the default color. Horizontal padding comes from
 * the window size class.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.mirarel.nextory.R

class AiLibrarianFeedbackHeader2(private val windowSizeClass: WindowSizeClass) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = NextoryThemeDefaults.getAdditionalColorScheme().accent)) {
                    append(stringResource(R.string.ai_librarian_feedback_body_first))
                }
                // The space is appended outside the styled span, so it and the second string take
                // the body style's color rather than the accent.
                append(" ")
                append(stringResource(R.string.ai_librarian_feedback_body_second))
            },
            modifier = Modifier.padding(horizontal = WindowSizeUtils.toDimension(windowSizeClass)),
            style = MaterialTheme.appTypography.body
        )
    }
}
