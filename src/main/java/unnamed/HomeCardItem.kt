package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lazy list item that displays the home card banner with the horizontal padding for the given [windowSize].
 **/
class HomeCardItem(
    val itemContent: () -> Unit,
    val windowSize: WindowSizeClass,
) {
    /**
     * The scope parameter is unused; it only lets this be called as an item body.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding depends on window size, so wider windows get different side margins.
        val padding = Modifier.padding(
            horizontal = DimensionsUtil.horizontalPadding(windowSize)
        )
        HomeCardBanner(itemContent, padding)
    }
}
