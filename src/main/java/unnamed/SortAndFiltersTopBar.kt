@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

@Composable
fun SortAndFiltersTopBar(
    windowSize: WindowSizeClass,
    onClick: BackHandler,
    onSelect: Function0<Any?>,
    onSliderChange: ViewState3,
) {
    // The same horizontal padding decided by window size is applied to the whole bar, keeping it
    // aligned with the content below.
    val contentPadding = DimensionsUtil.horizontalPadding(windowSize)

    // The container colour matches the background, so the bar does not stand out from the screen.
    TopAppBar(
        title = { SortAndFiltersTitle() },
        modifier = Modifier.padding(horizontal = contentPadding),
        navigationIcon = {
            SwitchingLambda2(onClick = onClick)()
        },
        actions = {
            ComposeLambdas(onSelect, onSliderChange)()
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
    )
}
