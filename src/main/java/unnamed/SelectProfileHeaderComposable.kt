/*
 * Draws the centred profile-selection title as a lazy-grid item, using the theme's onSurface
 * colour and title style. Bottom padding separates it from the items below.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.mirarel.nextory.R

/**
 * As a LazyGridItemScope extension, it can only be called from a lazy grid item's content.
 */
@Composable
fun LazyGridItemScope.SelectProfileHeader() {
    Text(
        modifier = Modifier.padding(bottom = Dimens.headerBottomSpacing),
        text = stringResource(R.string.profiles_profile_selection_title),
        textAlign = TextAlign.Center,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.textStyles.titleStyle
    )
}
