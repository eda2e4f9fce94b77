package com.mirarel.nextory.app

import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel
import com.mirarel.nextory.library.ViewModelHostActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.AppNavState
import unnamed.AppNavigator
import unnamed.NavGraphHost
import unnamed.NavRoute
import unnamed.NavigationLocals
import unnamed.NextoryTheme
import unnamed.TrackerLocals
import unnamed.ColorProvider
import unnamed.CoroutineScopeHolder
import unnamed.IconButtonStateAdapter
import unnamed.StatusBarConfig

/** Runs the main looper for [frames] frames of 16 ms. */
fun idleFrames(frames: Int) = repeat(frames) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

/** Errors the screens threw while composing: Compose hands them to the main thread's handler, not to the test. */
val hostErrors = mutableListOf<Throwable>()

/** A nav host (by default NavGraphHost's MainNavGraph; [host] draws another), with its bottom-sheet navigator, in the app theme and with the destinations' padding holder (ColorProvider.localIconButtonState) as the shell (HomeScreen) has them, in a Hilt test activity ([activity]); its controller once the start screen is up. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
fun showAppNavHost(
    activity: ViewModelHostActivity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get(),
    host: @Composable (NavHostController) -> Unit = { NavGraphHost.showNavHost(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)), NavRoute.Main) },
): NavHostController {
    ShadowChoreographer.setPaused(true)
    hostErrors.clear()
    Thread.currentThread().setUncaughtExceptionHandler { _, e -> hostErrors += e }
    lateinit var nav: NavHostController
    activity.setContent {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val sheets = remember(sheetState) { BottomSheetNavigator(sheetState) }
        nav = rememberNavController(sheets)
        val tracker = hiltViewModel<TrackScreenViewModel>().tracker
        NextoryTheme { ModalBottomSheetLayout(sheets) {
            CompositionLocalProvider(NavigationLocals.LocalAppNavigator provides AppNavigator(AppNavState(nav)), TrackerLocals.LocalScreenTracker provides tracker,
                ColorProvider.localIconButtonState provides remember { IconButtonStateAdapter(CoroutineScopeHolder(StatusBarConfig())) }) {
                host(nav)
            }
        } }
    }
    idleFrames(20)
    return nav
}
