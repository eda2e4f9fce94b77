package com.mirarel.nextory.readingdiary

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
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel
import com.mirarel.nextory.library.ViewModelHostActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.AppNavState
import unnamed.AppNavigator
import unnamed.NavGraphHost
import unnamed.NavHostFunctionReference
import unnamed.NavRoute
import unnamed.NavigationAction
import unnamed.NavigationLocals
import unnamed.ReadingDiaryRoute
import unnamed.SerializerHolder12
import unnamed.TrackerLocals

/** The settings graph opens the reading diary, and the diary's "how is it counted" action opens the calculation info sheet. */
@RunWith(RobolectricTestRunner::class)
class ReadingDiaryInfoSheetTest {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun calculationActionOpensTheInfoSheet() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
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
        val idle = { n: Int -> repeat(n) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) } }
        idle(20)
        NavHostFunctionReference(nav, 11).invoke()
        idle(40)
        assertTrue(nav.currentDestination!!.hasRoute<ReadingDiaryRoute>())
        NavigationAction(nav, 21).invoke()
        idle(40)
        assertTrue(nav.currentDestination!!.hasRoute(SerializerHolder12::class))
    }
}
