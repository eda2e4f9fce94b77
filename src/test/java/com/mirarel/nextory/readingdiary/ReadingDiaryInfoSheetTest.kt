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
import unnamed.toDateText
import java.time.LocalDate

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

    /** The served statistics are drawn, one tile (value and type) per statistic. */
    @Test
    fun servedStatisticsAreDrawnAsTiles() {
        val server = serveApi(mapOf("/library/v1/me/reading_stats" to """{"kpi":[{"key":"completed_books_current_year","value":41},{"key":"authors_read_current_year","value":23}]}"""))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            NavHostFunctionReference(showAppNavHost(host), 11).invoke()
            host.settle()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("41", "Books", "23", "Authors")))
        } finally {
            server.stop(0)
        }
    }

    /** A member who read this month but not last month: the month's graph page is drawn with its comparison. */
    @Test
    fun monthWithoutLastMonthIsDrawn() {
        val server = serveApi(mapOf("/library/v1/me/reading_time" to """{"reading_time":{"month":1,"year":2026,"total_reading_seconds_this_month":3600,
            "total_reading_seconds_last_month":0,"daywise_readtime_in_seconds_this_month":[{"upddate":2,"usage_time":3600}],"daywise_readtime_in_seconds_last_month":[]}}""",
            "/library/v1/me/reading_stats" to """{"kpi":[{"key":"completed_books_current_year","value":7}]}"""))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            NavHostFunctionReference(showAppNavHost(host), 11).invoke()
            host.settle()
            assertTrue(hostErrors.toString() + host.texts(), hostErrors.isEmpty() && host.texts().any { it.startsWith("readingdiary graph1 body") })
        } finally {
            server.stop(0)
        }
    }

    /** A member with a 20 h allowance (8 h left) whose two profiles read 12 h: the diary's "time used" card, its texts. */
    private fun timeUsedTexts(): List<String> {
        val server = serveApi(mapOf(
            "/user/v1/me/account" to """{"id":1,"email":"reader@example.com","country":"SE","sign_in_count":1,"accept_newsletter":false,"accept_push":false,"emailable":true,"user_type":"MEMBER",
                "time_limit_info":{"total_remaining_secs":28800,"total_allowed_secs":72000,"total_consumed_secs":43200,"allow_reading":true}}""",
            "/obgateway/v1/me/subscription" to """{"id":7,"subscription_name":"Family","hrs_replenish_date":"2026-02-01T00:00:00+01:00","offer":{"period":1,"periodicity":"month"}}""",
            "/library/v1/me/reading_activity" to """[{"profile_id":5,"time_spent_secs":28800},{"profile_id":6,"time_spent_secs":14400}]""",
            "/library/v1/me/reading_stats" to """{"kpi":[{"key":"completed_books_current_year","value":7}]}"""))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            NavHostFunctionReference(showAppNavHost(host), 11).invoke()
            for (step in 1..20) if ("12 of 20 hours used" !in host.texts()) host.settle()
            return host.texts()
        } finally {
            server.stop(0)
        }
    }

    /** The card measures the reading against the served allowance, not against the profiles' own sum. */
    @Test
    fun timeUsedIsOfTheServedAllowance() = timeUsedTexts().let { assertTrue(it.toString(), "12 of 20 hours used" in it) }

    /** The card's period is the served subscription's: its refill date back by its offer's month, to the refill date. */
    @Test
    fun timeUsedIsOfTheSubscriptionsPeriod() = timeUsedTexts().let { assertTrue(it.toString(), "${LocalDate.of(2026, 1, 2).toDateText()} - ${LocalDate.of(2026, 2, 1).toDateText()}" in it) }

    /** The pie's "time left" caption words its unit: no raw format ("%d hours"). */
    @Test
    fun timeLeftCaptionIsWorded() = timeUsedTexts().let { t -> assertTrue(t.toString(), "8" in t && t.none { "%d" in it }) }
}
