/*
 * Builds a centered top app bar with a transparent container whose title and back button each
 * appear conditionally. The title shows only once the scroll behavior reports the bar more than
 * half collapsed, and the back button only when navigation is shown. Horizontal padding follows
 * the window size class.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBarContent(
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    showNavigation: Boolean,
    onBack: (Any?) -> Unit
) {
    val offset = scrollBehavior.state.collapsedFraction
    // collapsedFraction runs from 0 when expanded to 1 when fully collapsed; for example 0.6 shows
    // the title, while exactly 0.5 still hides it.
    val isCollapsed = offset > 0.5f
    val padding = DimensionsUtil.screenHorizontalPadding(windowSizeClass)
    val title: @Composable () -> Unit = {
        NotificationsTitle(isCollapsed)
    }
    val modifier: Modifier = Modifier.padding(
        horizontal = padding
    )
    val navigationIcon: @Composable () -> Unit = {
        NotificationsNavigation(showNavigation, onBack)
    }
    // A transparent container keeps whatever is drawn behind the bar visible.
    val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent
    )

    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        colors = colors
    )
}

/** The page title, shown in the bar once the page header has scrolled mostly out of view. */
@Composable
private fun NotificationsTitle(isCollapsed: Boolean) {
    if (isCollapsed) Text(stringResource(R.string.onboarding_notifications_consent_title))
}

@Composable
private fun NotificationsNavigation(showNavigation: Boolean, onBack: (Any?) -> Unit) {
    // onBack takes an argument, but the back button always passes null.
    if (showNavigation) BackButton({ onBack(null) })
}
