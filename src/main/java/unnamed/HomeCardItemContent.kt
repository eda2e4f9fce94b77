package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Binds the shortcut row to a lazy list item; the three callbacks are the series, magazines and
 * categories buttons in that order.
 */
class HomeCardItemContent(
    private val windowSizeClass: WindowSizeClass,
    private val cardsState: ProfileViewState,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        HomeShortcuts(
            WindowSizeUtils.isTablet(windowSizeClass),
            cardsState.magazineAccess,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            Modifier.padding(horizontal = windowSizeClass.horizontalPadding()),
        )
    }
}
