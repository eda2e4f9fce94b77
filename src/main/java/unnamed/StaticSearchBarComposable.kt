/*
 * Draws a rounded, full-width row that holds only a search icon. A click anywhere on the row calls
 * onClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/** The search start page's search box: not a field, a button (search icon) that opens the search screen. */
object StaticSearchBarComposable {
    /**
     * Lets Java callers call StaticSearchBar on the class itself instead of through INSTANCE.
     */
    @JvmStatic
    @Composable
    fun StaticSearchBar(onClick: () -> Unit, modifier: Modifier = Modifier) {
        // Order matters here. Clip comes before background so the fill takes the rounded shape.
        // Clickable comes before padding so the padded area is tappable too.
        Row(modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onClick).padding(12.dp)) {
            // The row shows no text, so screen readers read this description.
            Image(painterResource(R.drawable.ic_search_16), stringResource(R.string.search_search_box_content), Modifier.size(Dimens2.smallIconSize))
        }
    }
}
