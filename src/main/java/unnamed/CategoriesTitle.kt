/*
 * Builds a composable that shows the young-adult search tab's "all categories" heading as a
 * full-width section title. The class keeps the window size class, and its invoke returns a lambda
 * that hands it to AllCategoriesTitle, where it sets the horizontal padding.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.mirarel.nextory.R

class CategoriesTitle(private val windowSizeClass: WindowSizeClass) {

    /**
     * invoke is not declared operator, so callers must name it. It returns the content lambda
     * without drawing anything itself.
     */
    fun invoke(): @Composable () -> Unit {
        return { AllCategoriesTitle(windowSizeClass) }
    }

}

@Composable
private fun AllCategoriesTitle(
    windowSizeClass: WindowSizeClass
) {
    // The title is capped at two lines, and longer text ends in an ellipsis.
    Text(
        text = stringResource(id = R.string.young_adult_search_tab_all_categories_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass), vertical = Dimens.spacingMedium),
        style = AppTypography.applyTheme(MaterialTheme).sectionTitle,
        color = MaterialTheme.colorScheme.onBackground,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
