package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun MarketListContent(
    windowSizeClass: WindowSizeClass,
    uiState: SelectMarketState,
    onItemClick: (Any?) -> Unit,
): @Composable BoxScope.() -> Unit = {
    val modifier = Modifier
        .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass))
        .fillMaxWidth()
        .align(Alignment.TopCenter)
    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(vertical = Dimens.spacing),
        content = remember(uiState, windowSizeClass, onItemClick) {
            // Remembered on uiState, window size and callback so LazyColumn receives the same
            // content lambda until one of them changes; the list state survives recomposition
            // separately through rememberLazyListState.
            // One market row per entry: ListItemContent's market variant, marking the chosen one.
            { items(uiState.markets.size, itemContent = ListItemContent(uiState.markets, windowSizeClass, uiState, onItemClick, 3)) }
        },
    )
}
