/*
 * Supplies a lazy-list item that shows a circular progress spinner, centered in a full-width box
 * padded vertically by Dimens.spacing.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LoadingIndicatorItem {
    /**
     * Because Item is an extension on LazyItemScope, it can only be called from inside a lazy
     * list's item content.
     */
    @Composable
    fun LazyItemScope.Item() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.spacing),
            contentAlignment = Alignment.Center
        ) { CircularProgressIndicator() }
    }
}
