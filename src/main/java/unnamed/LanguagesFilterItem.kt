/*
 * Draws the all-languages list title as a heading inside a lazy list item, with side padding that
 * follows the window size class and no vertical padding.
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
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun LazyItemScope.LanguagesFilterItem(windowSize: WindowSizeClass) {
    Text(
        text = stringResource(R.string.new_profile_onboarding_languages_all_list_title),
        modifier = Modifier.padding(
            horizontal = WindowSizeUtils.paddingFor(windowSize).dp,
            vertical = 0.dp
        ),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.appTypography.Header4
    )
}
