/*
 * Shows the subscription page. The route collects the view model's nullable URL state with
 * lifecycle awareness, reports a fixed screen name to TrackScreenView and passes the URL down. The
 * screen sets a light status bar and builds a Scaffold whose top bar has a close button wired to
 * navHostController. It then hands the URL and the scaffold padding to EditSubscriptionContent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.bookaccess.subscription.EditSubscriptionViewModel


@Composable
internal fun EditSubscriptionRoute(
    navHostController: NavigateBackAction,
    viewModel: EditSubscriptionViewModel = hiltViewModel(),
) {
    // The view model builds the auto-login address once; it stays null without both tokens.
    val state = viewModel.urlStateView.collectAsStateWithLifecycle()
    TrackScreenView("Subscription - Webview")
    // Reading state.value here makes the route recompose when the URL changes, so the screen gets
    // each new value, null included.
    EditSubscriptionScreen(navHostController, state.value)
}

@Composable
fun EditSubscriptionScreen(navHostController: NavigateBackAction, url: String?) {
    // This runs on every recomposition, not once. When no status bar controller is provided, the
    // safe call skips it.
    ColorProvider.LocalStatusBarController.current?.setColor(StatusBarStyle.Light)

    val additionalColorScheme = NextoryThemeDefaults.getAdditionalColorScheme()
    val topBarColor = additionalColorScheme.topBarColor
    Scaffold(
        modifier = Modifier.background(additionalColorScheme.background),
        topBar = {
            TopBarContent(
                color = topBarColor,
                navHostController = navHostController
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = {
            EditSubscriptionContent(url, it)
        }
    )

}

/** The centred title bar of the subscription page: title and close button in [color]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarContent(color: Color, navHostController: NavigateBackAction) {
    AppTypography.applyTheme(MaterialTheme)
    CenterAlignedTopAppBar(
        title = { Text(stringResource(R.string.visitor_activation_banner_title), color = color, style = TextStyles2.titleStyle) },
        navigationIcon = {
            IconButton(onClick = navHostController, modifier = Modifier.testTag("back_button")) {
                Icon(painterResource(R.drawable.ic_close_24), stringResource(R.string.accessibility_navigation_up), tint = color)
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = NextoryThemeDefaults.getAdditionalColorScheme().background),
    )
}
