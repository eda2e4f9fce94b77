/*
 * Lays out caller-supplied items in a full-size LazyColumn with fixed spacing between them.
 * Horizontal padding on both sides comes from WindowSizeUtils for the given window size class,
 * plus a fixed bottom padding from Dimens.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mirarel.nextory.models.library.LibraryListType

@Composable
fun ResultView(
    listType: LibraryListType,
    expanded: Boolean,
    windowSizeClass: WindowSizeClass,
    state: LazyListState = rememberLazyListState(),
    items: LazyListScope.() -> Unit
) {
    val verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    // Content padding sits inside the scrolling area, so items scroll through it instead of being
    // clipped at its edge.
    val contentPadding = PaddingValues(
        start = WindowSizeUtils.horizontalPadding(windowSizeClass),
        end = WindowSizeUtils.horizontalPadding(windowSizeClass),
        bottom = Dimens.bottomPadding
    )
    // The list state defaults to a remembered one; pass your own to read or drive scrolling from
    // outside.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement
    ) {
        // The caller's items go straight into the column.
        items()
    }
}
