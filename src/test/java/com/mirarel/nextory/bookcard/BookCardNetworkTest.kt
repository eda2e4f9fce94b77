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
import androidx.navigation.toRoute
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.mirarel.nextory.R
import com.mirarel.nextory.analytics.ReviewAndRateSource
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import unnamed.ReportReviewRoute
import unnamed.ReviewDraft
import unnamed.BookDetailRoute
import unnamed.AppComponent
import unnamed.DownloadStatus
import unnamed.FailureReason
import androidx.work.WorkManager
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.database.download.DownloadEntity
import kotlinx.coroutines.runBlocking
import java.time.Instant
import com.mirarel.nextory.models.person.PersonType

/** The book card through the app's nav host: the product the server serves is shown with its authors. */
@RunWith(RobolectricTestRunner::class)
class BookCardNetworkTest {
    /** Signs in, serves product 42 as [json] (and [more] routes) and opens its book card in the app's nav host. */
    private fun <T> onBookCard(json: String, more: Map<String, String> = emptyMap(), check: (SignedInHostActivity, NavHostController) -> T): T =
        onRoute(BookCardGraphRoute(42), mapOf("/library/v1/products/42" to json) + more) { host, nav, _ -> check(host, nav) }

    /** Signs in, serves [routes] and opens [route] in the app's nav host, from product 42's card when [route] is one of the card's graph; [check] gets the bodies the app posts (a DELETE as "DELETE path"). */
    private fun <T> onRoute(route: Any, routes: Map<String, String>, check: (SignedInHostActivity, NavHostController, List<String>) -> T): T {
        val server = serveApi(routes)
        val posted = java.util.Collections.synchronizedList(mutableListOf<String>())
        val review = """{"created_at":"2024-01-01","id":"r9","pseudo":"Ann","rating":4,"text":"Mine"}"""
        for ((path, answer) in mapOf("/library/v1/me/product/comment" to review, "/library/v1/me/products/42/comment" to review,
                "/library/v1/me/custom_lists/operations" to "{}", "/library/v1/me/products/42/completed" to list("c1", "completed"))) server.createContext(path) { ex ->
            val sent = ex.requestMethod == "POST" || ex.requestMethod == "DELETE" && path.endsWith("completed")
            if (sent) posted += if (ex.requestMethod == "DELETE") "DELETE $path" else ex.requestBody.readBytes().decodeToString()
            val reply = (if (sent) answer else "{}").toByteArray()
            ex.sendResponseHeaders(if (sent) 200 else 404, reply.size.toLong()); ex.responseBody.use { it.write(reply) }
        }
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val nav = showAppNavHost(host)
            host.settle()
            if (route !is BookCardGraphRoute) nav.navigate(BookCardGraphRoute(42))
            nav.navigate(route)
            host.settle()
            return check(host, nav, posted)
        } finally {
            server.stop(0)
        }
    }

    /** The review sheet's save (its view model's submit, the sheet drawn hidden under the paused clock) posts the rating and text as a new review of the book. */
    @Test
    fun savedReviewIsPosted() = onRoute(ReviewDraft(42, ReviewAndRateSource.BookScreenWrite, null, 4, "Loved it"), mapOf("/library/v1/products/42" to productJson(42, "The Served Title", "Ann Author"))) { host, nav, posted ->
        val entry = nav.currentBackStackEntry!!
        ViewModelProvider(entry.viewModelStore, host.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[CreateReviewViewModel::class.java].submitReview()
        host.settle()
        assertEquals(listOf("""{"comment":{"text":"Loved it","rating":4},"access":"public"}"""), posted)
    }

    /** The card's write a review, by taps: a fourth star and a text, saved, post the review, and nothing throws after it (the review prompt's state is read off the main thread). */
    @Test
    fun writtenReviewIsPosted() = onRoute(BookCardGraphRoute(42), mapOf("/library/v1/products/42" to withFormat("epub"),
        "/library/v1/product/42/rating_details" to """{"group_rating":{},"number_of_reviews":0,"number_of_rates":0,"avg_rate":0.0,"user_rate":0}""")) { host, _, posted ->
        tap(host, "Write a review")
        val controls = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().filter { SemanticsActions.OnClick in it.config }.toList()
        val field = controls.first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Loved it"))
        controls[controls.indexOf(field) - 2].config[SemanticsActions.OnClick].action!!()
        tap(host, host.getString(R.string.global_action_save))
        assertEquals(listOf("""{"comment":{"text":"Loved it","rating":4},"access":"public"}"""), posted)
        assertEquals(emptyList<Throwable>(), hostErrors)
    }

    /** Reporting a review: the typed reason is sent for that review's id. */
    @Test
    fun reportReviewSendsTheReason() = onRoute(ReportReviewRoute("r1"), emptyMap()) { host, _, posted ->
        fun nodes(): List<SemanticsNode> = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Spam"))
        host.settle()
        val save = host.getString(R.string.global_action_save)
        generateSequence(nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == save } == true }) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
        assertEquals(listOf("""{"comment_id":"r1","inappropriate":"Spam"}"""), posted)
    }

    /** A served review's three dots open its options sheet, whose report opens the report screen for that review. */
    @Test
    fun reviewOptionsReportOpensTheReport() = onBookCard(productJson(42, "The Served Title", "Ann Author"), mapOf(
        "/library/v1/product/42/rating_details" to """{"group_rating":{"5":1},"number_of_reviews":1,"number_of_rates":1,"avg_rate":5.0,"user_rate":0}""",
        "/library/v1/products/42/comments" to """{"comments":[{"created_at":"2024-01-01","id":"r1","pseudo":"Bea","rating":5,"text":"A served review"}]}""")) { host, nav ->
        press(host, "ReviewSection.ThreeDotsMenuButton")
        tap(host, host.getString(R.string.bookcard_reviews_action_report))
        assertEquals(ReportReviewRoute("r1"), nav.currentBackStackEntry!!.toRoute<ReportReviewRoute>())
    }

    @Test
    fun bookCardShowsTheServedProduct() = onBookCard(productJson(42, "The Served Title", "Ann Author")) { host, _ ->
        val texts = host.texts()
        assertTrue(texts.toString(), "The Served Title" in texts && "Ann Author" in texts)
    }

    /** The card's reviews section: the served ratings and the served reviews under them. */
    @Test
    fun bookCardShowsTheServedReviews() = onBookCard(productJson(42, "The Served Title", "Ann Author"), mapOf(
        "/library/v1/product/42/rating_details" to """{"group_rating":{"5":1},"number_of_reviews":1,"number_of_rates":1,"avg_rate":5.0,"user_rate":0}""",
        "/library/v1/products/42/comments" to """{"comments":[{"created_at":"2024-01-01","id":"r1","pseudo":"Bea","rating":5,"text":"A served review"}]}""")) { host, _ ->
        assertTrue(host.texts().toString(), host.texts().any { it.endsWith("A served review") })
    }

    /** The card's own write-review button shows when the member has access to the product (its served e-book), not without access (no format). */
    @Test
    fun writeReviewShowsWithAccessToTheProduct() {
        val reviews = mapOf("/library/v1/product/42/rating_details" to """{"group_rating":{"5":1},"number_of_reviews":1,"number_of_rates":1,"avg_rate":5.0,"user_rate":0}""",
            "/library/v1/products/42/comments" to """{"comments":[{"created_at":"2024-01-01","id":"r1","pseudo":"Bea","rating":5,"text":"A served review"}]}""")
        val write = "Write a review"
        assertTrue(onBookCard(withFormat("epub"), reviews) { host, _ -> host.texts().toString() }.contains(write))
        assertTrue(!onBookCard(productJson(42, "The Served Title", "Ann Author"), reviews) { host, _ -> host.texts().toString() }.contains(write))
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

    /** The card's save on a book not in the library adds it to the served want-to-read list. */
    @Test
    fun saveAddsTheBookToWantToRead() = onRoute(BookCardGraphRoute(42), mapOf("/library/v1/products/42" to productJson(42, "The Served Title", "Ann Author"),
        "/library/v1/me/product_lists" to """{"product_lists":[${list("w1", "want_to_read")}]}""")) { host, _, posted ->
        press(host, "BookCard.SavedButton")
        assertEquals(listOf("""{"operations":[{"product_id":42,"list_id":"w1","type":"add"}]}"""), posted)
    }

    /** A second tap on the card's save heart is reported too: the saved book then opens its list choice. */
    @Test
    fun secondSaveTapOpensTheListChoice() = onRoute(BookCardGraphRoute(42), mapOf("/library/v1/products/42" to productJson(42, "The Served Title", "Ann Author"),
        "/library/v1/me/product_lists" to """{"product_lists":[${list("w1", "want_to_read")}]}""")) { host, _, posted ->
        val lists = host.getString(R.string.library_my_lists_title)
        press(host, "BookCard.SavedButton")
        assertTrue(host.texts().toString(), lists !in host.texts())
        press(host, "BookCard.SavedButton")
        assertTrue(host.texts().toString(), lists in host.texts())
        assertEquals(listOf("""{"operations":[{"product_id":42,"list_id":"w1","type":"add"}]}"""), posted)
    }

    /** A served narrator shows by name, and its tap opens the book's narrators (not its authors). */
    @Test
    fun narratorOpensTheNarrators() = onBookCard(productJson(42, "The Served Title", "Ann Author").replace("\"narrators\":[]", "\"narrators\":[{\"id\":103,\"name\":\"Nora Narrator\"}]")) { host, nav ->
        tap(host, "Nora Narrator")
        assertEquals(PersonType.NARRATOR, nav.currentBackStackEntry!!.arguments!!.get("personsType"))
    }

    /** "Show all" under the card's reviews opens the book's reviews screen, which lists them. */
    @Test
    fun showAllListsTheReviews() = onBookCard(productJson(42, "The Served Title", "Ann Author"), mapOf(
        "/library/v1/product/42/rating_details" to """{"group_rating":{"5":2},"number_of_reviews":2,"number_of_rates":2,"avg_rate":5.0,"user_rate":0}""",
        "/library/v1/products/42/comments" to """{"comments":[{"created_at":"2024-01-01","id":"r1","pseudo":"Bea","rating":5,"text":"A served review"},{"created_at":"2024-01-02","id":"r2","pseudo":"Cy","rating":5,"text":"Another one"}]}""")) { host, nav ->
        press(host, "Bookcard.ShowAllReviewsButton")
        assertTrue(nav.currentDestination!!.hasRoute<BookDetailRoute>())
        assertTrue(host.texts().toString(), host.texts().any { it.endsWith("Another one") })
    }

    /** The reviews screen asks the comments in pages of one size: a first page of 36 would overlap the next (page 1 of 12 repeats its items 12-23) */
    @Test
    fun allReviewsAreAskedInPagesOfOneSize() {
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val server = serveApi(mapOf("/library/v1/products/42" to productJson(42, "The Served Title", "Ann Author"),
            "/library/v1/product/42/rating_details" to """{"group_rating":{"5":2},"number_of_reviews":2,"number_of_rates":2,"avg_rate":5.0,"user_rate":0}"""))
        server.createContext("/library/v1/products/42/comments") { ex ->
            asked += "${ex.requestURI.query}"
            val reply = """{"comments":[{"created_at":"2024-01-01","id":"r1","pseudo":"Bea","rating":5,"text":"A served review"},{"created_at":"2024-01-02","id":"r2","pseudo":"Cy","rating":5,"text":"Another one"}]}""".toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong()); ex.responseBody.use { it.write(reply) }
        }
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            showAppNavHost(host).navigate(BookCardGraphRoute(42))
            host.settle()
            press(host, "Bookcard.ShowAllReviewsButton")
            assertTrue(asked.toString(), "page=0&per=12" in asked && asked.none { it.endsWith("per=36") })
        } finally {
            server.stop(0)
        }
    }

    /** Mark as read sends the book as completed and the button then reads as read; a second tap unmarks it. */
    @Test
    fun markAsReadMarksAndUnmarks() = onRoute(BookCardGraphRoute(42), mapOf("/library/v1/products/42" to withFormat("epub"))) { host, _, posted ->
        press(host, "BookCard.MarkAsReadButton")
        assertTrue(host.texts().toString(), host.getString(R.string.global_action_label_has_read) in host.texts())
        press(host, "BookCard.MarkAsReadButton")
        assertEquals(listOf("", "DELETE /library/v1/me/products/42/completed"), posted)
    }

    /** The card's Download of the book's one format queues that format's download for the profile. */
    @Test
    fun downloadQueuesTheFormat() = onBookCard(withFormat("epub")) { host, _ ->
        press(host, "Bookcard.DownloadButton")
        assertEquals(1, WorkManager.getInstance(host).getWorkInfosForUniqueWork("DOWNLOAD_11_5").get().size)
    }

    /** On a downloaded format the card's Download deletes the download (that format's removal work for the profile). */
    @Test
    fun downloadOfADownloadedFormatRemovesIt() = onBookCard(withFormat("epub")) { host, _ ->
        val db = ((host.application as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking { db.downloadDao().insert(DownloadEntity(11, 42, 5, 1f, DownloadStatus.DOWNLOADED,
            Instant.EPOCH, Instant.EPOCH, "/d", null, 0, FailureReason.NONE, false)) }
        press(host, "Bookcard.DownloadButton")
        assertEquals(1, WorkManager.getInstance(host).getWorkInfosForUniqueWork("REMOVE_DOWNLOAD_11_5").get().size)
    }

    /** The card open while its book's download finishes: its Download button then reads as downloaded. */
    @Test
    fun finishedDownloadShowsOnTheCard() = onBookCard(withFormat("epub")) { host, _ ->
        val db = ((host.application as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking { db.downloadDao().insert(DownloadEntity(11, 42, 5, 1f, DownloadStatus.DOWNLOADED,
            Instant.EPOCH, Instant.EPOCH, "/d", null, 0, FailureReason.NONE, false)) }
        val downloaded = host.getString(R.string.bookcard_action_has_downloaded)
        repeat(5) { if (downloaded !in host.texts()) host.settle() }
        assertTrue(host.texts().toString(), downloaded in host.texts())
    }

    /** A library list [id] of [type] as the API serves it. */
    private fun list(id: String, type: String) = """{"id":"$id","name":"L","offline_available":false,"editable":true,"deletable":true,"is_content_frozen":false,"type":"$type","created_date":"2024-05-01T10:00:00Z","latest_edition_date":null,"series_entry":null,"filters":null}"""

    /** Taps the node showing [text] (or its clickable parent) and lets the app run. */
    private fun tap(host: SignedInHostActivity, text: String) {
        fun nodes(): List<SemanticsNode> = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        assertNotNull(host.texts().toString(), node)
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
    }

    /** Product 42 with one available format of [type] (id 11) that the member may use. */
    private fun withFormat(type: String) = productJson(42, "The Served Title", "Ann Author").replace("\"formats\":[]",
        """"formats":[{"identifier":11,"type":"$type","img_url":"https://i/1","publication_date":"2020-01-01","publisher":{"id":5,"name":"P"},"pages":300,"duration":null,"cover_ratio":1.5,"cover_color":null,"readings":null,"state":"available","free":false,"purchased":false,"time_limited":false,"publisher_price_total":null,"publisher_price_per_page":null,"preview":false,"read_and_listen":false}]""")

    /** Taps the card's button tagged [tag] and lets the app run. */
    private fun press(host: SignedInHostActivity, tag: String) {
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: n.children.firstNotNullOfOrNull(::find)
        fun clickable(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.OnClick in it.config } ?: n.children.firstNotNullOfOrNull(::clickable)
        val button = find(host.semanticsRoot())
        assertNotNull(host.texts().toString(), button)
        (clickable(button!!) ?: generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }).config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
    }
}
