/*
 * Composable content that shows the ai_librarian_new_at_work_tag string as a compact,
 * default-colored TagLabel with a small top padding, always in the light theme.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

internal object AiLibrarianBannerLambda {

    val content: @Composable () -> Unit = {
        val modifier: Modifier = Modifier.padding(top = Dimens2.paddingSmall)
        val text: String = stringResource(R.string.ai_librarian_new_at_work_tag)
        NextoryTheme(darkTheme = false) {
            TagLabel(TagColor.Default, modifier, ChipSize.Compact, null, text)
        }
    }
}
