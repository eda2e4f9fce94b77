package unnamed

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

// LoggedOutFragment's pieces (from graph_main.xml and the compiled WrapWithBaseProviders).

/** LoggedOutFragment's arguments (graph_main.xml). */
data class LoggedOutFragmentArgs(
    val isSoftLoggedOut: Boolean = false,
    val autoToken: String? = null,
    val isDeleteAccount: Boolean = false,
    val softLogoutErrorCode: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoggedOutFragmentArgs(
            bundle.getBoolean("isSoftLoggedOut"), bundle.getString("auto_token"),
            bundle.getBoolean("isDeleteAccount"), bundle.getInt("softLogoutErrorCode"),
        )
    }
}

/** Theme settings of a fragment's compose content; null dark = follow the system. */
class ProviderConfig(val darkTheme: Boolean? = null)

/** The app theme with the login error formatter provided (WrapWithBaseProviders). */
@Composable
fun AppTheme(config: ProviderConfig, content: @Composable () -> Unit) {
    NextoryTheme(config.darkTheme ?: isSystemInDarkTheme()) {
        LoginErrorFormatterProvider.ProvideLoginErrorFormatter(rememberComposableLambda(-285978210, true, content), currentComposer, 6)
    }
}

fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)

/** Navigates only when the current destination has the action, so a second tap does not throw. */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
