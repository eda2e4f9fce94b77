/*
 * Draws a placeholder grid cell: a full-width circle above a shorter label bar, both shimmering
 * only while selected is true.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders a category grid item.
 *
 * @param selected Passed through to each [placeholder] as its shimmer flag.
 */
@Composable
fun LazyGridItemScope.CategoryGridItemContent(
    selected: Boolean
) {
    // Centering horizontally is what places the 70%-width bar under the middle of the circle.
    Column(
        modifier = Modifier.padding(6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            // aspectRatio(1f) after fillMaxWidth makes the height equal the width, so a 100dp-wide
            // cell yields a 100dp round disc.
            placeholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                shape = CircleShape,
                shimmer = selected,
            )
        }
        // The bar spans 70% of the column width and, because height comes after the top padding,
        // takes labelSpacing plus labelHeight vertically.
        placeholder(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(top = Dimens2.labelSpacing)
                .height(Dimens2.labelHeight),
            shimmer = selected,
        )
    }
}
