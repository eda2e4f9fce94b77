/*
 * Renders a localized category title as a full-width heading, themed from MaterialTheme, whose
 * horizontal padding depends on the window size class.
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

class L1SearchCategoryTitleLambda(
    private val windowSizeClass: WindowSizeClass,
) {
    @Composable
    operator fun invoke() {
        // The horizontal padding comes from the window size class, so it changes with screen
        // width. The vertical padding is a fixed dimension.
        val textModifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = Dimens2.verticalPadding,
                horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)
            )
        val text: String = stringResource(
            id = R.string.young_adult_search_tab_all_categories_title,
        )
        AppTypography.applyTheme(MaterialTheme)
        // Titles longer than two lines are cut off and end with an ellipsis, so the heading never
        // grows past two lines.
        Text(
            modifier = textModifier,
            text = text,
            style = TextStyles2.heading,
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
