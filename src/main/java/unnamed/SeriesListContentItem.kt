package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/**
 * Fills the height and applies the Scaffold padding so items do not sit under the bars.
 */
@Composable
fun SeriesListContentItem(
    contentPadding: PaddingValues,
    state: SeriesListState,
    windowSizeClass: WindowSizeClass,
    onAction: (SeriesListAction, Boolean) -> Unit
) {
    val modifier = Modifier
        .fillMaxHeight()
        .padding(contentPadding)
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        content = SwitchLambda2(state, windowSizeClass, onAction, 27)
    )
}
