/*
 * Composes a full-screen box holding a lazy filter list and a bottom section. FilterListContent
 * builds the list's item content from the filters, weight and state callback. That content is
 * remembered against those three values only, so it is rebuilt when one of them changes. Changes
 * to selectedIndex or windowSizeClass do not rebuild it. The bottom section gets the window size
 * class, the selected index and the content callback directly.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

class AggregatedFiltersLambda2(
    private val filters: List<*>,
    private val weight: Float,
    private val state: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val windowSizeClass: WindowSizeClass,
    private val selectedIndex: Int,
    private val content: Function0<Any?>
) {
    @Composable
    fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = Dimens3.contentTopPadding,
                    bottom = Dimens3.contentBottomPadding
                ),
                content = remember(filters, weight, state) {
                    FilterListContent(filters, weight, state, 0)
                }
            )
            // This section is declared after the LazyColumn, so the Box draws it on top of the
            // list.
            FiltersBottomSection(
                windowSizeClass = windowSizeClass,
                selectedIndex = selectedIndex,
                content = content
            )
        }
    }
}
