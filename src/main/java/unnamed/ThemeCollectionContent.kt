/*
 * Draws a full-size vertical list of theme rows. The row count comes from itemProvider.items.size,
 * and each row's content is built by ThemeCollectionItemContent2 from the same six inputs. The
 * content lambda is remembered against all six inputs, so it is rebuilt only when one of them
 * changes. Row spacing and the vertical padding both use Dimens2.listSpacing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun ThemeCollectionContent(
    listState: LazyListState,
    itemProvider: ItemProvider,
    windowSizeClass: WindowSizeClass,
    collection: NavCallbacks,
    itemClick: Function4<Any?, Any?, Any?, Any?, Any?>,
    onAction: Function1<Any?, Unit>,
) {
    // The function arguments are among the keys, so a caller that passes a fresh lambda on each
    // recomposition gets a new content lambda each time.
    val items = remember(itemProvider, listState, windowSizeClass, collection, itemClick, onAction) {
        ThemeCollectionLazyItems(
            itemProvider = itemProvider,
            listState = listState,
            windowSizeClass = windowSizeClass,
            collection = collection,
            itemClick = itemClick,
            onAction = onAction,
        )
    }

    // listState serves both as a remember key and as the list's state, so the caller's state
    // object holds the scroll position.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = Dimens2.listSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens2.listSpacing),
        content = items,
    )
}

/** The list's rows: one per listed theme, each drawn by the compiled ThemeCollectionItemContent2 (header + product row). */
internal fun ThemeCollectionLazyItems(
    itemProvider: ItemProvider,
    listState: LazyListState,
    windowSizeClass: WindowSizeClass,
    collection: NavCallbacks,
    itemClick: Function4<Any?, Any?, Any?, Any?, Any?>,
    onAction: Function1<Any?, Unit>,
): LazyListScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    items(itemProvider.items.size, itemContent = ThemeCollectionItemContent2(collection, onAction, itemClick, itemProvider, listState, windowSizeClass) as @Composable LazyItemScope.(Int) -> Unit)
}
