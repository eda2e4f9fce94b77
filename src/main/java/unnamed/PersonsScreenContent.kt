/*
 * Renders a persons screen as a vertical lazy list with one book carousel per item in the state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun PersonsScreenContent(
    personsState: PersonsState,
    onBookCardClick: (Long) -> Unit,
    contentPadding: PaddingValues,
    paddingValues: PaddingValues,
) = LazyColumn(
    modifier = Modifier.fillMaxHeight().padding(top = 30.dp),
    verticalArrangement = Arrangement.Top,
    contentPadding = contentPadding
) {
    val state = personsState
    val onClick = onBookCardClick
    val pad = paddingValues

    // Items are addressed by index. Each carousel gets the same click callback and paddingValues,
    // while contentPadding pads the list itself below its fixed 30 dp top offset.
    items(state.items.size) { index ->
        val item = state.items[index]
        PersonBookCarousel(item, onClick, pad)
    }
}
