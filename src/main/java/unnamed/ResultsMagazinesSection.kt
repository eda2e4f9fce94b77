/*
 * Renders the magazines row of search results only when showMagazines is set: a tagged column
 * holding a paginated row fed by the paging items, with a placeholder row passed as the last
 * argument. Title visibility is remembered state that starts false and is set from the row's
 * attachment each time it is globally positioned, so the title shows only after layout.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.mirarel.nextory.analytics.AnalyticsListType

class ResultsMagazinesSection(
    private val showMagazines: Boolean,
    private val header: @Composable () -> Unit,
    private val magazineCallback: (Any?, Any?, Any?) -> Unit,
    private val windowSizeClass: WindowSizeClass,
    private val listener: LazyPagingItems<*>,
) {
    @Composable
    fun Content() {
        // When false nothing is emitted, so the remembered visibility below is dropped and starts
        // as false again once shown.
        if (showMagazines) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SectionTag("Search results magazines")
                // Starts false so the first frame draws the row without its title.
                var magazinesVisible by remember { mutableStateOf(false) }
                // The item callback always passes null as its third argument.
                PaginatedItemRow(
                    title = header,
                    items = { item, position -> magazineCallback(item, position, null) },
                    windowSizeClass = windowSizeClass,
                    listener = listener,
                    0,
                    null,
                    analyticsListType = AnalyticsListType.RegularList,
                    titleIsVisible = magazinesVisible,
                    contentType = ContentType.Series,
                    useLandscapeFullWidth = false,
                    modifier = Modifier
                        .onGloballyPositioned {
                            // Re-set on every global positioning pass, so it follows the row's
                            // current attachment.
                            magazinesVisible = it.isAttached
                        }
                        .padding(bottom = Dimens2.listBottomPadding),
                ) {
                    MagazineRowPlaceholder(windowSizeClass)
                }
            }
        }
    }
}
