package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection

/** How tall a screen's top bar is: one line, or the large collapsing form. */
enum class TopBarSize { Small, Large }

/** The look of a screen's top bar. */
data class TopBarCustomization(val size: TopBarSize = TopBarSize.Small)

/** A screen's top bar: the title on [backgroundColor], collapsing with [scrollBehavior] when large. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingTopBar(
    title: @Composable () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    backgroundColor: Color,
    modifier: TopBarCustomization = TopBarCustomization(),
) {
    val colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor, scrolledContainerColor = backgroundColor)
    when (modifier.size) {
        TopBarSize.Small -> TopAppBar(title = title, colors = colors, scrollBehavior = scrollBehavior)
        TopBarSize.Large -> LargeTopAppBar(title = title, colors = colors, scrollBehavior = scrollBehavior)
    }
}

/** The content padding under a scaffold: its [paddingValue] on every side. */
@Composable
fun calculateContentPadding(paddingValue: PaddingValues): PaddingValues {
    val direction = LocalLayoutDirection.current
    return PaddingValues(
        start = paddingValue.calculateStartPadding(direction),
        top = paddingValue.calculateTopPadding(),
        end = paddingValue.calculateEndPadding(direction),
        bottom = paddingValue.calculateBottomPadding(),
    )
}
