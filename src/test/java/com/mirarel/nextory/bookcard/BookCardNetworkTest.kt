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

/** The book card through the app's nav host: the product the server serves is shown with its authors. */
@RunWith(RobolectricTestRunner::class)
class BookCardNetworkTest {
    /** Signs in, serves product 42 as [json] and opens its book card in the app's nav host. */
    private fun <T> onBookCard(json: String, check: (SignedInHostActivity) -> T): T {
        val server = serveApi(mapOf("/library/v1/products/42" to json))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val nav = showAppNavHost(host)
            host.settle()
            nav.navigate(BookCardGraphRoute(42))
            host.settle()
            return check(host)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun bookCardShowsTheServedProduct() = onBookCard(productJson(42, "The Served Title", "Ann Author")) { host ->
        val texts = host.texts()
        assertTrue(texts.toString(), "The Served Title" in texts && "Ann Author" in texts)
    }

    /** A member's served e-book: the card shows Read, and its tap starts the reader on that format. */
    @Test
    fun readButtonStartsTheReader() = onBookCard(productJson(42, "The Served Title", "Ann Author").replace("\"formats\":[]",
        """"formats":[{"identifier":11,"type":"epub","img_url":"https://i/1","publication_date":"2020-01-01","publisher":{"id":5,"name":"P"},"pages":300,"duration":null,"cover_ratio":1.5,"cover_color":null,"readings":null,"state":"available","free":false,"purchased":false,"time_limited":false,"publisher_price_total":null,"publisher_price_per_page":null,"preview":false,"read_and_listen":false}]""")) { host ->
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == "BookCard.ReadButton" } ?: n.children.firstNotNullOfOrNull(::find)
        val read = find(host.semanticsRoot())
        assertNotNull(host.texts().toString(), read)
        read!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, started?.component?.className)
        assertEquals(11L, started.getLongExtra("format_id", 0))
    }
}
