/*
 * Shows the heading for the preselected languages list, in the section-title style and the
 * on-background color.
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
import com.mirarel.nextory.R

class LanguagesFilterHeader (
    private val windowSizeClass: WindowSizeClass
) {

    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // The horizontal inset comes from WindowSizeUtils for the given size class.
        // HomeTopBarContent uses the same helper for its margins.
        Text (
                text = stringResource(R.string.new_profile_onboarding_languages_preselected_list_title),
                modifier = Modifier
                    .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),

                color = MaterialTheme.colorScheme.onBackground,

                style = MaterialTheme.appTypography
                    .sectionTitle
        )
    }
}
