package com.mirarel.nextory.readingdiary

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavDestination.Companion.hasRoute
import com.mirarel.nextory.app.SignedInHostActivity
import com.mirarel.nextory.app.hostErrors
import com.mirarel.nextory.app.idleFrames
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.showAppNavHost
import com.mirarel.nextory.app.signIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** The member's served statistics of the year end the diary's loading: its loader gives way to the diary. */
    @Test
    fun servedStatisticsEndTheLoading() {
        val server = serveApi(mapOf("/library/v1/me/reading_stats" to """{"kpi":[{"key":"completed_books_current_year","value":7}]}"""))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val nav = showAppNavHost(host)
            NavHostFunctionReference(nav, 11).invoke()
            host.settle()
            fun loading(n: SemanticsNode): Boolean = SemanticsProperties.ProgressBarRangeInfo in n.config || n.children.any(::loading)
            assertFalse(host.texts().toString(), loading(host.semanticsRoot()))
        } finally {
            server.stop(0)
        }
    }
}
