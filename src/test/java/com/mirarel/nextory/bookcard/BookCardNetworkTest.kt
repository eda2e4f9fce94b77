@file:OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
package com.mirarel.nextory.bookcard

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
import com.mirarel.nextory.app.SignedInHostActivity
import com.mirarel.nextory.app.productJson
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppNavState
import unnamed.AppNavigator
import unnamed.BookCardGraphRoute
import unnamed.NavGraphHost
import unnamed.NavRoute
import unnamed.NavigationLocals
import unnamed.NextoryTheme
import unnamed.TrackerLocals

/** The book card through the app's nav host: the product the server serves is shown with its authors. */
@RunWith(RobolectricTestRunner::class)
class BookCardNetworkTest {
    @Test
    fun bookCardShowsTheServedProduct() {
        val server = serveApi(mapOf("/library/v1/products/42" to productJson(42, "The Served Title", "Ann Author")))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            lateinit var nav: NavHostController
            host.setContent {
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
                val sheets = remember(sheetState) { BottomSheetNavigator(sheetState) }
                nav = rememberNavController(sheets)
                NextoryTheme(false) {
                    ModalBottomSheetLayout(sheets) {
                        CompositionLocalProvider(NavigationLocals.LocalAppNavigator provides AppNavigator(AppNavState(nav)), TrackerLocals.LocalScreenTracker provides hiltViewModel<TrackScreenViewModel>().tracker) {
                            NavGraphHost.showNavHost(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)), NavRoute.Main)
                        }
                    }
                }
            }
            host.settle()
            nav.navigate(BookCardGraphRoute(42))
            host.settle()
            val texts = host.texts()
            assertTrue(texts.toString(), "The Served Title" in texts && "Ann Author" in texts)
        } finally {
            server.stop(0)
        }
    }
}
