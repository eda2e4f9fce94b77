/*
 * Renders a full-size list of subcategories on a background surface with a vertical blur, drawn
 * whenever the instance is invoked as a composable. The constructor holds the callbacks, scroll
 * state, window size class and items, and passes them unchanged to SubCategoryListContent. Because
 * the same LazyListState drives both the list and the surface, the surface can react to how far
 * the list has scrolled.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

class SubCategoryContent(
    private val onNavigateUp: Function0<Any?>,
    private val onItemClick: Function1<Any, Unit>,
    private val listState: LazyListState,
    private val windowSizeClass: WindowSizeClass,
    private val subCategories: ArrayList<Any>,
) {

    @Composable
    operator fun invoke() {
        // canScrollUp reflects whether the list can scroll back toward its start, read at each
        // recomposition. Status bar padding is off and the top padding comes from Dimens3.
        SurfaceHelper.drawVerticalBlurContent(
            color = MaterialTheme.colorScheme.background,
            modifier = Modifier.fillMaxSize(),
            topPadding = Dimens3.contentTopPadding,
            applyStatusBarsPadding = false,
            canScrollUp = listState.canScrollBackward,
            content = {
                SubCategoryListContent(
                    onAction = onNavigateUp,
                    onSelect = onItemClick,
                    windowSizeClass = windowSizeClass,
                    listState = listState,
                    items = subCategories,
                )
            }
        )
    }
}
