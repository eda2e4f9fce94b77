/*
 * Shows the library's read-books switch when a boolean filter named show_completed exists and the
 * view mode is above zero.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R
import com.mirarel.nextory.library.models.LibraryFilter

@Composable
fun LibraryProductsHeaderContent(
    filters: List<LibraryFilter>,
    viewModeInt: Int,
    modifier: Modifier,
    windowSizeClass: WindowSizeClass,
    isSelecting: Boolean,
    updateFilter: (LibraryFilter, Boolean) -> Unit
) {
    // takeIf applies to the whole list, so a view mode of 0 or below yields null and nothing is
    // shown; otherwise each matching filter gets its own switch.
    filters.filter { it.type == LibraryFilterType.BOOLEAN && it.name == "show_completed" }
        .takeIf { viewModeInt > 0 }
        ?.forEach {
            // With no selected option, or one not named true, the switch is off; a toggle sends
            // the filter and its new state to updateFilter, and the switch is disabled while
            // selecting.
            val selectedOption = it.filterOptions.find { opt -> opt.isSelected == true }
            LibrarySwitchFilter(
                checked = selectedOption?.name == "true",
                label = stringResource(id = R.string.library_recent_list_read_books_toggle),
                onCheckedChange = { checked -> updateFilter(it, checked) },
                modifier = modifier
                    .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
                    .padding(top = 28.dp),
                disabled = isSelecting
            )
        }
}
