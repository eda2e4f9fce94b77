/*
 * Renders a sub-category's title as a themed heading whose horizontal padding depends on the
 * window size class. It is capped at two lines, ending in an ellipsis when longer.
 */
package unnamed

import com.mirarel.nextory.network.product.model.ProductCategoriesResponse.Category
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun SubCategoryTitle(
    windowSizeClass: WindowSizeClass,
    subCategory: Category,
) {
    // Top spacing and the window-dependent horizontal padding are separate modifiers, so both
    // apply. The test tag lets UI tests find this title node.
    Text(
        text = subCategory.title,
        modifier =
            Modifier
                .padding(top = Dimens.titleTopSpacing)
                .padding(
                    horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass),
                ).testTag("listBookTitle"),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.textStyles.titleStyle,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}
