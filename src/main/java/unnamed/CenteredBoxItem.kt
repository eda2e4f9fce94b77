/*
 * Shows a loading indicator centered in a full-width box, meant to be one item inside a lazy list.
 */
package unnamed

import unnamed.LoaderComponents.Loader
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.CenteredBoxItem() {
    // Full width lets Alignment.Center place the loader mid-row, and the vertical padding keeps it
    // apart from neighbouring items.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.itemPadding),
        contentAlignment = Alignment.Center
    ) {
        Loader()
    }
}
