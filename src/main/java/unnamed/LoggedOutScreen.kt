package unnamed

import android.content.res.Resources
import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.mirarel.nextory.login.LoggedOutFragment
import kotlinx.coroutines.CoroutineScope

// LoggedOutContent's pieces (from the compiled LoggedOutFragment.onCreateView and NavContentLambda kinds 0/1).

/** The sheet state's confirmValueChange: asks [confirm] (kind 1; LoggedOutContent hands it { true }). */
class ModalSheetCallback(private val confirm: () -> Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?) = confirm() as Boolean
}

/** The effect run on each navigation: the status bar style follows the current destination. */
fun NavBackStackEffect(entry: State<NavBackStackEntry?>, holder: CoroutineScopeHolder, unused: Any?): suspend CoroutineScope.() -> Unit = {
    entry.value?.destination?.let { holder.updateForDestination(it) }
}

/** Edge-to-edge bars whose icons follow [style] (Light = light icons, SystemDefault = the theme's, [darkTheme]); the two extra styles override it. */
@Composable
fun StatusBarStyleEffect(activity: FragmentActivity, darkTheme: Boolean, style: StatusBarStyle, statusBarStyle: SystemBarStyle? = null, navigationBarStyle: SystemBarStyle? = null) {
    SideEffect {
        val dark = { _: Resources -> style == StatusBarStyle.Light || darkTheme }
        activity.enableEdgeToEdge(statusBarStyle ?: SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, dark),
            navigationBarStyle ?: SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, dark))
    }
}

/**
 * The logged-out screen: its nav host (the logged-out graph, NavGraphRegistrar mode 2) inside the
 * bottom sheet layout of [sheetNavigator], top corners rounded. [darkTheme] is the system's flag,
 * which the theme above already follows.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalMaterial3Api::class)
fun LoggedOutScreenContent(darkTheme: Boolean, fragment: LoggedOutFragment, sheetNavigator: BottomSheetNavigator, navController: NavHostController, userState: State<*>): @Composable () -> Unit = {
    val windowSizeClass = calculateWindowSizeClass(fragment.requireActivity())
    ModalBottomSheetLayout(
        sheetNavigator,
        sheetShape = RoundedCornerShape(topStart = Dimens.sheetCornerRadius, topEnd = Dimens.sheetCornerRadius),
        sheetBackgroundColor = MaterialTheme.colorScheme.background,
        sheetContentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        @Suppress("UNCHECKED_CAST")
        val graph = remember(navController, userState, windowSizeClass, fragment) {
            NavGraphRegistrar(navController, windowSizeClass, fragment, userState) as NavGraphBuilder.() -> Unit
        }
        NavHost(navController, fragment.startRoute, builder = graph)
    }
}
