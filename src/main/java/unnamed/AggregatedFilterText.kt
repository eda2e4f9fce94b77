/*
 * Renders a section title for a filter group, styled from the current Material theme.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun AggregatedFilterText(horizontalPadding: Dp, text: String) {
    Text(
        modifier =
            Modifier
                .padding(top = Dimens.titleTopPadding)
                .padding(horizontal = horizontalPadding),
        text = text,
        color = MaterialTheme.colorScheme.onBackground,
        style = AppTypography.applyTheme(MaterialTheme).sectionTitle
    )
}
