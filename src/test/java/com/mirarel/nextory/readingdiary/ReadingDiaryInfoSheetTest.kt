package com.mirarel.nextory.readingdiary

import androidx.navigation.NavDestination.Companion.hasRoute
import com.mirarel.nextory.app.hostErrors
import com.mirarel.nextory.app.idleFrames
import com.mirarel.nextory.app.showAppNavHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NavHostFunctionReference
import unnamed.NavigationAction
import unnamed.ReadingDiaryRoute
import unnamed.SerializerHolder12

/** The settings graph opens the reading diary, and the diary's "how is it counted" action opens the calculation info sheet. */
@RunWith(RobolectricTestRunner::class)
class ReadingDiaryInfoSheetTest {
    @Test
    fun calculationActionOpensTheInfoSheet() {
        val nav = showAppNavHost()
        NavHostFunctionReference(nav, 11).invoke()
        idleFrames(40)
        assertTrue(nav.currentDestination!!.hasRoute<ReadingDiaryRoute>())
        NavigationAction(nav, 21).invoke()
        idleFrames(40)
        assertTrue(nav.currentDestination!!.hasRoute(SerializerHolder12::class) && hostErrors.isEmpty())
    }
}
