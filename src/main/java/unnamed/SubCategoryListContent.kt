/*
 * Draws a lazy column of sub-category entries centred at the top of a box, with its width capped
 * by the window size class. The class holds the callbacks, list state, size class and items. Its
 * invoke extension on BoxScope must be called inside a Box, because the column places itself with
 * BoxScope.align.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class SubCategoryListContent(
    val onPlaybackClick: () -> Unit,
    val onCategoryClick: (BoolCallback<String>) -> Unit,
    val listState: LazyListState,
    val windowSizeClass: WindowSizeClass,
    val items: ArrayList<@JvmSuppressWildcards BoolCallback<String>>,
) {
    @Composable
    operator fun BoxScope.invoke() {
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .widthIn(max = windowSizeClass.maxListWidth())
                    .align(Alignment.TopCenter),
            state = listState,
            contentPadding = PaddingValues(top = Dimens2.verticalSpacing, bottom = Dimens2.bottomPadding),
            verticalArrangement = listItemArrangement(Dimens2.itemSpacing),
            content = remember(items, windowSizeClass, onCategoryClick, onPlaybackClick) {
                // The content lambda is remembered on all four inputs. A new item list, size class
                // or callback rebuilds it through MultiSwitchLambda, and unchanged inputs reuse
                // the one built before.
                MultiSwitchLambda(items, windowSizeClass, onCategoryClick, onPlaybackClick)
            },
        )
    }
}
