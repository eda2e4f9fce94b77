package com.mirarel.nextory.profile

import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.AppNavState
import unnamed.AppNavigator
import unnamed.GraphMarkerV
import unnamed.NavGraphHost
import unnamed.NavRoute
import unnamed.NavigationAction
import unnamed.NavigationLocals
import unnamed.TrackerLocals

/** The app nav host (MainNavGraph) opens the settings/profiles graph at its start screen when the app's "to profiles" action runs. */
@RunWith(RobolectricTestRunner::class)
class ProfilesGraphTest {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun profilesActionOpensTheSettingsScreen() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            val sheets = remember(sheetState) { BottomSheetNavigator(sheetState) }
            nav = rememberNavController(sheets)
            val tracker = hiltViewModel<TrackScreenViewModel>().tracker
            ModalBottomSheetLayout(sheets) {
                CompositionLocalProvider(NavigationLocals.LocalAppNavigator provides AppNavigator(AppNavState(nav)), TrackerLocals.LocalScreenTracker provides tracker) {
                    NavGraphHost.showNavHost(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)), NavRoute.Main)
                }
            }
        }
        repeat(20) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        NavigationAction(nav, 21).invoke()
        repeat(40) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        assertEquals(GraphMarkerV::class.qualifiedName, nav.currentDestination?.route)
    }
}
