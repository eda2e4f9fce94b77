/*
 * Top app bar for the sort and filter screen. It shows a title, a back button that calls
 * navigateBack, and a reset text button that calls resetFiltersAction. Its container uses the
 * theme's background color, and its horizontal padding depends on the window size class.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
fun SortAndFiltersTopBar(
    windowSizeClass: WindowSizeClass,
    navigateBack: () -> Unit,
    resetFiltersAction: () -> Unit,
    areAnyFiltersActive: Boolean,
) {
    // The padding is worked out from the window size class, so it changes as the window width
    // class changes.
    val contentPadding = DimensionsUtil.horizontalPadding(windowSizeClass)

    // The padding is set on the bar's modifier, so it insets the whole bar, including the
    // navigation icon and the actions.
    TopAppBar(
        title = { Text(stringResource(R.string.sort_filter_title)) },
        modifier = Modifier.padding(horizontal = contentPadding),
        navigationIcon = {
            BackButton(navigateBack)
        },
        actions = {
            // Reset is enabled only while some filter is active.
            TextButton(resetFiltersAction, enabled = areAnyFiltersActive) { Text(stringResource(R.string.sort_filter_action_reset)) }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
    )
}
