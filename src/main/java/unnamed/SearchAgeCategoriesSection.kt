/*
 * Shows the age-categories search title as a full-width list header with section spacing above and
 * below it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun SearchAgeCategoriesSection(windowSize: WindowSizeClass) {
    SearchListHeader(
        title = stringResource(R.string.search_age_categories_title),
        horizontalPadding = 0.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = Dimens.sectionSpacing)
    )
}
