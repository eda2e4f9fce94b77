package unnamed

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.bookaccess.subscription.EditSubscriptionViewModel

import kotlinx.coroutines.flow.StateFlow

@Composable
fun EditSubscriptionRoute(
    navHostController: AppNavController,
    viewModel: EditSubscriptionViewModel = hiltViewModel(),
) {
    // This cast needs the view model to have been built with the dispatcher constructor.
    val state = (viewModel.events as StateFlow<String>).collectAsStateWithLifecycle()
    LogScreenView("Subscription - Webview")
    val context = LocalContext.current
    // Because the effect is keyed on the value, a toast shows once per change and is not repeated
    // on recomposition.
    LaunchedEffect(state.value) {
        // A blank value means there is nothing to announce yet, so no toast is shown.
        if (state.value.isNotBlank()) {
            Toast.makeText(context, state.value, Toast.LENGTH_SHORT).show()
        }
    }
    EditSubscriptionScreen(navHostController, state.value)
}

@Composable
fun EditSubscriptionScreen(navHostController: AppNavController, url: String) {
    // The status bar style is set on every recomposition of this screen.
    ColorProvider.LocalStatusBarController.current.setStatusBarStyle(StatusBarStyle.Light)

    val additionalColorScheme = NextoryThemeDefaults.getAdditionalColorScheme()
    val topBarColor = additionalColorScheme.topBarColor
    Scaffold(
        modifier = Modifier.background(additionalColorScheme.backgroundColor),
        topBar = {
            TopBarContent(
                color = topBarColor,
                navHostController = navHostController
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = {
            EditSubscriptionContent(url)
        }
    )

}
