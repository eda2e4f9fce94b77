package com.mirarel.nextory.bookcard

import com.mirarel.nextory.app.SignedInHostActivity
import com.mirarel.nextory.app.showAppNavHost
import com.mirarel.nextory.app.productJson
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BookCardGraphRoute
import unnamed.AudioPlayerRoute
import android.content.ComponentName
import com.mirarel.nextory.app.hostErrors
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute

/** The book card through the app's nav host: the product the server serves is shown with its authors. */
@RunWith(RobolectricTestRunner::class)
class BookCardNetworkTest {
    /** Signs in, serves product 42 as [json] and opens its book card in the app's nav host. */
    private fun <T> onBookCard(json: String, check: (SignedInHostActivity, NavHostController) -> T): T {
        val server = serveApi(mapOf("/library/v1/products/42" to json))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val nav = showAppNavHost(host)
            host.settle()
            nav.navigate(BookCardGraphRoute(42))
            host.settle()
            return check(host, nav)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun bookCardShowsTheServedProduct() = onBookCard(productJson(42, "The Served Title", "Ann Author")) { host, _ ->
        val texts = host.texts()
        assertTrue(texts.toString(), "The Served Title" in texts && "Ann Author" in texts)
    }

    /** A member's served e-book: the card shows Read, and its tap starts the reader on that format. */
    @Test
    fun readButtonStartsTheReader() = onBookCard(withFormat("epub")) { host, _ ->
        press(host, "BookCard.ReadButton")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, started?.component?.className)
        assertEquals(11L, started.getLongExtra("format_id", 0))
    }

    /** A member's served audiobook: Listen opens the audio player's graph, whose screen comes up (the host provides what the shell's HomeScreen does). */
    @Test
    fun listenButtonOpensThePlayer() = onBookCard(withFormat("hls")) { host, nav ->
        shadowOf(host.application).setComponentNameAndServiceForBindService(ComponentName(host, "com.mirarel.nextory.audio.core.playback.AudioPlaybackService"), null)
        press(host, "BookCard.ListenButton")
        assertTrue(nav.currentDestination!!.hasRoute<AudioPlayerRoute>())
        assertEquals(emptyList<Throwable>(), hostErrors)
    }

    /** Product 42 with one available format of [type] (id 11) that the member may use. */
    private fun withFormat(type: String) = productJson(42, "The Served Title", "Ann Author").replace("\"formats\":[]",
        """"formats":[{"identifier":11,"type":"$type","img_url":"https://i/1","publication_date":"2020-01-01","publisher":{"id":5,"name":"P"},"pages":300,"duration":null,"cover_ratio":1.5,"cover_color":null,"readings":null,"state":"available","free":false,"purchased":false,"time_limited":false,"publisher_price_total":null,"publisher_price_per_page":null,"preview":false,"read_and_listen":false}]""")

    /** Taps the card's button tagged [tag] and lets the app run. */
    private fun press(host: SignedInHostActivity, tag: String) {
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: n.children.firstNotNullOfOrNull(::find)
        val button = find(host.semanticsRoot())
        assertNotNull(host.texts().toString(), button)
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
    }
}
