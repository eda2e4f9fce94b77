/*
 * Chooses the offline library screen from the UI state and hands list rendering to a remembered
 * SwitchLambda.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mirarel.nextory.models.library.LibraryListType

/**
 * Renders one of three states: a lazy list for Items, a full-page loader until the first load
 * (Initial), or the offline empty screen for Empty.
 */
@Composable
fun OfflineLibraryContent(
    state: OfflineLibraryUiState,
    windowSize: WindowSizeClass,
    content: (Any?, Any?) -> Any?,
) {
    when (state) {
        is OfflineLibraryUiState.Items -> {
            // Horizontal padding follows the window size, while vertical padding and item spacing
            // are fixed dimensions. The list body is SwitchLambda case 26, remembered per state
            // and content pair, so a new state rebuilds it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = windowSize.horizontalPadding(),
                    vertical = Dimens.verticalPadding,
                ),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                content = remember(state, content) { SwitchLambda(26, state, content) } as LazyListScope.() -> Unit,
            )
        }

        OfflineLibraryUiState.Initial -> LoaderComponents.FullPageLoader()
        // Reuses the shared empty-products screen, tagged with the offline list type and filling
        // the whole space.
        OfflineLibraryUiState.Empty -> EmptyProductsScreen(
            LibraryListType.OFFLINE,
            windowSize,
            Modifier.fillMaxSize(),
        )
    }
}
