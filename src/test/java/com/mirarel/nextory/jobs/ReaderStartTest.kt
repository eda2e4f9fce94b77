package com.mirarel.nextory.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mirarel.nextory.R
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.database.epub.PackageEntity
import com.mirarel.nextory.database.epub.SpineEntity
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.library.storeDownloadedBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.work.impl.WorkManagerImpl
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.models.product.ProductType
import java.io.File
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowApplication
import unnamed.FormatState
import unnamed.FormatType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import com.mirarel.nextory.epub.listen.ListenMediaSessionService
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import android.webkit.WebMessage
import android.webkit.WebResourceRequest
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.webkit.WebView
import org.json.JSONObject
import org.robolectric.shadow.api.Shadow
import unnamed.AppComponent
import unnamed.EpubPageFragment
import unnamed.DownloadErrorEvent
import unnamed.EmptyShelfState
import unnamed.IdleState
import unnamed.PageErrorType
import unnamed.PageInfo
import unnamed.PdfPageFragment
import unnamed.ReaderPaywallFragment
import unnamed.ReaderTextSource
import unnamed.PlayerFormat
import unnamed.SourceType
import unnamed.UsageBlockSaveData

/** The reader opened as the app opens it: its nav graph starts at the splash with the intent's ids. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReaderStartTest.LaidOutWebView::class])
class ReaderStartTest {
    /** Robolectric's web view has no content (a scroll range of 0): here a page's content spans the screen, as a reader page does. */
    @Implements(WebView::class)
    class LaidOutWebView : ShadowWebView() {
        @RealObject lateinit var view: WebView
        @Implementation protected fun computeHorizontalScrollRange(): Int = view.resources.displayMetrics.widthPixels
        @Implementation protected fun computeVerticalScrollRange(): Int = view.resources.displayMetrics.heightPixels
        /** Like a device's web view, it takes the space its page gives it (Robolectric's has no size). */
        @Implementation protected fun onMeasure(width: Int, height: Int) = ReflectionHelpers.callInstanceMethod<Unit>(view, "setMeasuredDimension",
            ClassParameter.from(Int::class.java, View.MeasureSpec.getSize(width)), ClassParameter.from(Int::class.java, View.MeasureSpec.getSize(height)))
        @Implementation protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean = Shadow.directlyOn(view, View::class.java, "setFrame",
            ClassParameter.from(Int::class.java, left), ClassParameter.from(Int::class.java, top), ClassParameter.from(Int::class.java, right), ClassParameter.from(Int::class.java, bottom))
        /** Every message the app posted to the page (its events to the page's script). */
        val messages = mutableListOf<String>()
        @Implementation protected fun postWebMessage(message: WebMessage, targetOrigin: Uri) { messages += message.data }
    }

    @Test
    fun readerStartsAtTheSplashWithTheFormatAndClosesWithoutAccess() {
        val intent = ReaderActivity.createReaderIntent(RuntimeEnvironment.getApplication(), 123, 456, false, false)
        Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().use { controller ->
            // The splash reads the format on the download dispatcher's thread: its answer comes back to the main looper.
            idleUntil { controller.get().isFinishing }
            val entry = controller.get().navHostFragment.navController.currentBackStackEntry!!
            assertEquals(R.id.splashFragment, entry.destination.id)
            assertEquals(456L, entry.arguments!!.getLong("format_id"))
            // No such format in the database: the reader's access check closes it.
            assertTrue(controller.get().isFinishing)
        }
    }

    @Test
    fun aStoredBookOpensOnTheReaderPage() {
        val server = serveApi(emptyMap())
        // A failure in the reader's view model coroutines reaches the main thread's handler, not the test.
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try { openStoredBook().use { controller ->
            val nav = controller.get().navHostFragment.navController
            assertEquals(R.id.readerFragment, nav.currentDestination!!.id)
            // The reader's view model follows the book for the active profile (it cast the profile to a number).
            val reader = controller.readerFragment()
            assertEquals(70L, reader.readerViewModel.formatId)
            repeat(25) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            assertEquals(emptyList<Throwable>(), thrown)
            assertEquals(R.id.readerFragment, nav.currentDestination!!.id)
            assertFalse(controller.get().isFinishing)
        } } finally { Thread.currentThread().uncaughtExceptionHandler = handler; server.stop(0) }
    }

    @Test
    fun theReaderGetsTheIntentsProductId() = openStoredBook { _, reader ->
        // The splash hands the intent's product id on (it passed -1): the reader loads that product's format.
        assertEquals(7L, reader.readerViewModel.productId)
        // The content is read from the database on other threads: wait for it
        idleUntil { reader.readerViewModel.contentState.value is ReaderTextSource }
        assertTrue(reader.readerViewModel.contentState.value is ReaderTextSource)
    }

    /** Read and listen (the intent's auto_play) opens the reader with the book's audio (has_audio, which starts the listen service). */
    @Test
    fun readAndListenOpensTheReaderWithItsAudio() {
        val server = serveApi(emptyMap())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ListenMediaSessionService::class.java), null)
        try { openStoredBook(autoPlay = true).use { assertTrue(it.readerFragment().readerViewModel.hasAudio) } } finally { server.stop(0) }
    }

    @Test
    fun aBookThatFailsToLoadShowsTheErrorScreenAndItsRetry() = openStoredBook { controller, reader ->
        // A page that can't be shown reports it as the reader's load state.
        reader.updateLoadState(DownloadErrorEvent(PageErrorType.DISPLAYING_ERROR))
        repeat(5) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals(R.id.readerErrorFragment, controller.get().navHostFragment.navController.currentDestination!!.id)
        val retry = RuntimeEnvironment.getApplication().getString(R.string.epub3reader_loading_error_button_label)
        val roots = AppStart.composeRoots(controller.get().window.decorView).map { it.semanticsOwner.unmergedRootSemanticsNode }
        generateSequence(roots) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { SemanticsActions.OnClick in it.config && (listOf(it) + it.children).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == retry } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The retry starts the reader again from its intent.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, next.component!!.className)
        assertEquals(7L, next.getLongExtra("product_id", -1))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theSpineFillsThePagerItsFirstPageLoadsAndAPageTurnMovesOn() = openStoredBook { _, reader ->
        // One page per spine item, once the chapters are loaded; the first page opens the reader page in its web view for its spine.
        idleUntil { reader.adapter.itemCount != 0 }
        assertEquals(2, reader.adapter.itemCount)
        fun shown() = reader.childFragmentManager.fragments.filterIsInstance<EpubPageFragment>().single { it.isResumed }
        assertEquals(listOf("s1"), shown().epubViewModel.spineState.value)
        assertEquals("https://appassets.androidplatform.net/assets/www/NxEpubReader.html", shadowOf(shown().webView!!).lastLoadedUrl)
        // A page turn moves the pager on to the next chapter's page, the page manager's current page.
        reader.readerViewModel.goToNextPage()
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals(1, reader.binding.pager.currentItem)
        assertEquals(1, reader.pageManager.currentIndex)
        assertEquals(listOf("s2"), shown().epubViewModel.spineState.value)
    }

    @Test
    fun theLastPagesProgressIsItsChaptersWhileTheFirstPageIsShown() = openStoredBook { _, reader ->
        idleUntil { reader.adapter.itemCount != 0 }
        assertEquals(0, reader.pageManager.currentIndex)
        // A whole book: the last page (s2's only page) reads its chapter's start, 0.5, not the preview limit.
        assertEquals(0.5, reader.pageManager.progressAt(1), 0.0)
    }

    @Test
    fun aPreviewBooksLastPageIsTheEndOfPreviewPage() = openStoredBook(isPreview = true) { _, reader ->
        // The preview's chapters (both start inside its first tenth), then the end of the preview.
        idleUntil { reader.adapter.itemCount != 0 }
        assertEquals(3, reader.adapter.itemCount)
        reader.binding.pager.setCurrentItem(2, false)
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        val paywall = reader.childFragmentManager.fragments.single { it.isResumed } as ReaderPaywallFragment
        // It shows the end of the preview with its subscribe button.
        val subscribe = RuntimeEnvironment.getApplication().getString(R.string.visitor_activation_banner_button)
        assertTrue(AppStart.describe(paywall.requireView()).any { "\"$subscribe\"" in it })
    }

    @Test
    fun aPdfSpineIsAPdfPageThatOpens() {
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try { openStoredBook(mediaType = "application/pdf") { _, reader ->
            idleUntil { reader.adapter.itemCount != 0 && reader.childFragmentManager.fragments.any { it.isResumed } }
            val page = reader.childFragmentManager.fragments.single { it.isResumed } as PdfPageFragment
            // Its view model is the reader's, and it went to draw its spine's PDF file from the book's
            // folder: the file is not there, so its failed attempts count (it tries again, then the reader shows its error screen).
            idleUntil { page.pageIndex > 0 }
            assertEquals(reader.readerViewModel, page.viewModel)
            assertEquals("s1", page.pageInfo().files.single().name)
            assertTrue(page.pageIndex > 0)
            assertEquals(emptyList<Throwable>(), thrown)
        } } finally { Thread.currentThread().uncaughtExceptionHandler = handler }
    }

    @Test
    fun eachPageHandsItsChapterFileToThePageScriptOnceItIsReady() = openStoredBook { _, reader ->
        idleUntil { reader.adapter.itemCount != 0 }
        fun shown() = reader.childFragmentManager.fragments.filterIsInstance<EpubPageFragment>().single { it.isResumed }
        // The reader page loads and its script reports that it is ready on the page's message channel; the page then sends it "open" with its chapter's file.
        fun openedFile(web: WebView): String? {
            scriptReady(web)
            val events = Shadow.extract<LaidOutWebView>(web).messages.map(::JSONObject)
            return events.lastOrNull { it.getString("type") == "open" }?.let { JSONObject(it.getString("data")).getString("path0") }
        }
        assertEquals("/decrypt/70/s1", openedFile(shown().webView!!))
        reader.readerViewModel.goToNextPage()
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals("/decrypt/70/s2", openedFile(shown().webView!!))
    }

    @Test
    fun aPageOnAReusedWebViewGetsItsThemeOnlyWithItsChapter() = openStoredBook(spines = 5) { _, reader ->
        idleUntil { reader.childFragmentManager.fragments.any { it is EpubPageFragment && it.isResumed } }
        fun shown() = reader.childFragmentManager.fragments.filterIsInstance<EpubPageFragment>().single { it.isResumed }
        val web = shown().webView!!
        scriptReady(web)
        // Four page turns on, the first page's web view is pooled and taken by the fifth page: its theme goes with its chapter ("open"), not again as "updateTheme".
        repeat(4) { reader.readerViewModel.goToNextPage(); repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(web, shown().webView)
        val sent = Shadow.extract<LaidOutWebView>(web).messages.map { JSONObject(it).getString("type") }
        assertEquals(listOf("open", "open"), sent.filter { it == "open" || it == "updateTheme" })
    }

    @Test
    fun aPageThatReachesThePageItOpensAtHasLoadedAndTheReaderHidesItsProgress() = openStoredBook { _, reader ->
        idleUntil { reader.adapter.itemCount != 0 }
        val web = reader.childFragmentManager.fragments.filterIsInstance<EpubPageFragment>().single { it.isResumed }.webView!!
        // The page opens its chapter at page 1 (its last page index); while it gets there the reader shows its progress.
        scriptReady(web)
        scriptSays(web, """{"type":"PAGE_FROM_CFI","data":"0","spineId":"s1"}""")
        assertEquals(IdleState, reader.readerViewModel.loadState.value)
        assertEquals(View.VISIBLE, reader.binding.progress.visibility)
        // The script reports that page: the page has loaded, and the reader takes that as its own load state.
        scriptSays(web, """{"type":"PAGE_FROM_CFI","data":"1","spineId":"s1"}""")
        assertEquals(EmptyShelfState, reader.readerViewModel.loadState.value)
        assertEquals(View.GONE, reader.binding.progress.visibility)
        // The next page is still loading; turned back, the first page tells the reader again that it has loaded.
        reader.readerViewModel.goToNextPage()
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals(IdleState, reader.readerViewModel.loadState.value)
        reader.readerViewModel.goToPreviousPage()
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals(EmptyShelfState, reader.readerViewModel.loadState.value)
    }

    @Test
    fun aPdfPageThePagerRestoresAfterAConfigurationChangeHasTheReadersViewModel() {
        // Its PDF files are there (pages whose files are missing end on the error screen).
        for (i in 1..2) File(RuntimeEnvironment.getApplication().cacheDir, "book_cache/70/s$i").apply { parentFile!!.mkdirs() }.writeText(pdf)
        openStoredBook(mediaType = "application/pdf") { controller, reader ->
        idleUntil { reader.adapter.itemCount != 0 }
        // The reader comes back from its saved state, as after a configuration change: the pager restores its PDF page, which draws with the new reader's view model.
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        val pages = mutableListOf<Any>()
        Robolectric.buildActivity(ReaderActivity::class.java, controller.intent).also {
            it.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) { if (f is PdfPageFragment) pages += f.viewModel }
            }, true)
        }.setup(saved).use { again ->
            assertEquals(again.readerFragment().readerViewModel, pages.first())
        }
    } }

    @Test
    @Config(qualifiers = "w600dp-h900dp")
    fun aFixedLayoutPageNearTheBooksStartIsLoadedAheadOnALargeScreen() = openStoredBook(layout = "pre-paginated", spines = 3) { _, reader ->
        idleUntil { reader.adapter.itemCount != 0 && reader.readerViewModel.contentState.value is ReaderTextSource }
        // Once the book's content is loaded, the second of three pages is before the book's last spine (and the preload limit): its spines are loaded ahead.
        reader.readerViewModel.goToNextPage()
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertTrue(reader.childFragmentManager.fragments.filterIsInstance<EpubPageFragment>().single { it.isResumed }.epubViewModel.shouldPreload)
    }

    @Test
    fun aPageTurnStoresThePositionAndTheBookOpensThereAgain() {
        // Leaving the reader closes its usage block: a failure there reaches the main thread's handler.
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try { openStoredBook { _, reader ->
            idleUntil { reader.adapter.itemCount != 0 && reader.readerViewModel.bookReading.value != null }
            // A page turn stores the reading position of the page turned to: the second chapter's.
            reader.readerViewModel.goToNextPage()
            repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
            // The position is stored on the database's threads: wait for it
            idleUntil { runBlocking { db.bookReadingDao().getBookReading(10, 70) }?.idRef == "s2" }
            val stored = runBlocking { db.bookReadingDao().getBookReading(10, 70) }!!
            assertEquals("s2", stored.idRef)
            assertEquals(0.005, stored.progress, 1e-9)
        }
        // Opened again, the reader starts at that chapter's page.
        openStoredBook { _, reader ->
            idleUntil { reader.binding.pager.currentItem != 0 }
            assertEquals(1, reader.binding.pager.currentItem)
        } } finally { Thread.currentThread().uncaughtExceptionHandler = handler }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun aUsageBlockEndsWhereTheReadingStopped() = runBlocking(Dispatchers.IO) {
        signIn()
        val component = (RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent
        val blocks = component.createUsageBlocksRepository()
        fun pages(start: Int?, end: Int?, endProgress: Double?) =
            UsageBlockSaveData(70, PlayerFormat.EPUB, null, start, end, start?.let { 0.1 }, endProgress, 1L, null, SourceType.DISK, null)
        // Pages 1-2 open a block and the pages turned to (3-7) close it; leaving the reader closes the next one without pages.
        blocks.saveStart(5, pages(1, 2, 0.2))
        blocks.saveStop(5, pages(3, 7, 0.5))
        blocks.saveStart(5, pages(3, 7, 0.5))
        blocks.saveStop(5, pages(null, null, null))
        val closed = component.databaseProvider.get().usageBlocksDao().getFirstClosedBlocks(70, 50)
        assertEquals(listOf(7.0 to 0.5, 7.0 to 0.5), closed.map { it.endPage to it.endPercentage })
    }

    @Test
    fun aBookNotYetDownloadedIsFetchedAndOpensOnTheReaderPage() = openServedBook { controller, cache ->
        // The splash queued the book's download: its package and its three chapter files came from the server.
        assertEquals(R.id.readerFragment, controller.get().navHostFragment.navController.currentDestination!!.id)
        assertEquals(listOf("c1", "c2", "c3"), File(cache, "book_cache/11").list()!!.sorted())
    }

    @Test
    fun theFirstPagesWebViewIsHandedTheFirstChaptersText() = openServedBook { controller, _ ->
        val reader = controller.readerFragment()
        idleUntil { reader.adapter.itemCount != 0 }
        val web = reader.childFragmentManager.fragments.filterIsInstance<EpubPageFragment>().single { it.isResumed }.webView!!
        scriptReady(web)
        val open = Shadow.extract<LaidOutWebView>(web).messages.map(::JSONObject).last { it.getString("type") == "open" }
        val path = JSONObject(open.getString("data")).getString("path0")
        // The page's script asks its web view for the file it was sent: the web view serves the chapter's text.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://appassets.androidplatform.net$path")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val served = shadowOf(web).webViewClient.shouldInterceptRequest(web, request)!!.data.readBytes().decodeToString()
        assertEquals("/decrypt/11/c1" to "<html><body><p>Chapter 1</p></body></html>", path to served)
    }

    @Test
    fun aPreviewIsFetchedWithoutADownloadAndOpensOnItsFirstPage() = openServedBook(isPreview = true) { controller, _ ->
        // The splash fetched the preview package and its files (no download, which a non-member's access check removes): the first page is sent its chapter.
        val reader = controller.readerFragment()
        idleUntil { reader.adapter.itemCount != 0 }
        val web = reader.childFragmentManager.fragments.filterIsInstance<EpubPageFragment>().single { it.isResumed }.webView!!
        scriptReady(web)
        val open = Shadow.extract<LaidOutWebView>(web).messages.map(::JSONObject).last { it.getString("type") == "open" }
        assertEquals("/decrypt/11/c1", JSONObject(open.getString("data")).getString("path0"))
    }

    /** A one-page PDF, as the server serves each spine of a PDF book. */
    private val pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n" +
        "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"

    /** A PDF book not downloaded yet, each spine a one-page PDF that the server serves: its first page is drawn, and a page turn draws the second. */
    @Test
    fun aServedPdfShowsItsFirstPageAndTurnsToTheSecond() {
        openServedBook(mediaType = "application/pdf", served = (1..3).associate { "/f/c$it" to pdf }) { controller, _ ->
            val reader = controller.readerFragment()
            fun shown() = reader.childFragmentManager.fragments.filterIsInstance<PdfPageFragment>().singleOrNull { it.isResumed }
            idleUntil { shown()?.currentBitmap != null }
            assertEquals(PageInfo(1, 1, 3, null, null, listOf("c1")), shown()?.pageViewModel()?.pageInfoState?.value)
            reader.readerViewModel.goToNextPage()
            idleUntil { shown()?.pageInfo()?.index == 1 && shown()?.currentBitmap != null }
            assertEquals(PageInfo(2, 2, 3, null, null, listOf("c2")), shown()?.pageViewModel()?.pageInfoState?.value)
        }
    }

    /** A turned PDF page's label and stored position name that page and the book's page count, not the page drawn ahead. */
    @Test
    fun aTurnedPdfPagesLabelAndStoredPositionNameThatPage() {
        openServedBook(mediaType = "application/pdf", served = (1..3).associate { "/f/c$it" to pdf }) { controller, _ ->
            val reader = controller.readerFragment()
            fun pages() = reader.childFragmentManager.fragments.filterIsInstance<PdfPageFragment>()
            fun shown() = pages().singleOrNull { it.isResumed }
            fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
            fun label() = AppStart.composeRoots(shown()!!.binding().composeView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
            idleUntil { shown()?.currentBitmap != null && reader.readerViewModel.bookReading.value != null }
            reader.readerViewModel.goToNextPage()
            // The second page is shown and the third, drawn ahead, has its place too.
            idleUntil { shown()?.pageInfo()?.index == 1 && shown()?.currentBitmap != null && pages().any { it.pageInfo().index == 2 && it.currentBitmap != null } }
            idleUntil { reader.readerViewModel.bookReading.value?.pageNumber == 1 }
            assertEquals(listOf("epub3reader microcopy global page 2 3"), label())
            assertEquals(1, reader.readerViewModel.bookReading.value?.pageNumber)
        }
    }

    /** A PDF book whose files are no PDF: the page tries again three times, then the reader shows its error screen. */
    @Test
    fun aPdfWhoseFileIsNoPdfEndsOnTheReadersErrorScreen() = openServedBook(mediaType = "application/pdf", served = (1..3).associate { "/f/c$it" to "no pdf" }) { controller, _ ->
        val nav = controller.get().navHostFragment.navController
        idleUntil { nav.currentDestination?.id == R.id.readerErrorFragment }
        assertEquals(R.id.readerErrorFragment, nav.currentDestination?.id)
    }

    /** The reader page loads and its script reports that it is ready on the page's message channel. */
    private fun scriptReady(web: WebView) {
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        scriptSays(web, "\"ping\"")
    }

    /** The page's script sends [message] on its message channel. */
    private fun scriptSays(web: WebView, message: String) {
        shadowOf(web).createdPorts.last()[1].postMessage(WebMessage(message))
        repeat(5) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
    }

    /** The reader opened on the stored book, once it shows the reader page. */
    private fun openStoredBook(isPreview: Boolean = false, mediaType: String = "application/xhtml+xml", layout: String = "reflowable", spines: Int = 2, check: (ActivityController<ReaderActivity>, ReaderFragment) -> Unit) {
        val server = serveApi(emptyMap())
        try { openStoredBook(isPreview, mediaType, layout, spines).use { check(it, it.readerFragment()) } } finally { server.stop(0) }
    }
}

/**
 * The reader opened on a served EPUB (format 11 of product 10; or a PDF) not downloaded yet, for a signed-in member: the
 * server serves its package (or its preview's, [isPreview]: three spines, each a small file at a served URL, and its table of contents) and [served].
 */
fun openServedBook(mediaType: String = "application/xhtml+xml", isPreview: Boolean = false, served: Map<String, String> = emptyMap(), check: (ActivityController<ReaderActivity>, File) -> Unit) {
    val app = RuntimeEnvironment.getApplication() as NextoryApplication
    // WorkManager runs the download in the app's default process, with this app's own instance (as AudioDownloadTest).
    app.applicationInfo.processName = app.packageName
    ShadowApplication.setProcessName(app.packageName)
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    val routes = ((1..3).associate { "/f/c$it" to "<html><body><p>Chapter $it</p></body></html>" } + served).toMutableMap()
    val server = serveApi(routes)
    val spines = (1..3).joinToString(",") { """{"spine_id":"c$it","spine_href":"c$it.xhtml","spine_url":"http://127.0.0.1:${server.address.port}/f/c$it","spine_size":40,"spine_viewport_width":0,"spine_viewport_height":0,"spine_mimetype":"$mediaType","spine_opf_root":"OEBPS","spine_roi":null,"spine_spread":null,"spine_start_percent":${(it - 1) * 30.0},"spine_stop_percent":${it * 30.0},"spine_linear":true,"spine_smil":null}""" }
    val toc = (1..3).joinToString(",") { """{"name":"Chapter $it","src":"c$it.xhtml","idref":"c$it","childrens":null}""" }
    routes["/reader/books/11/packages/epub" + if (isPreview) "_preview" else ""] = """{"crypt_key":"","crypt_iv":"","spines":[$spines],"toc":{"name":null,"src":null,"idref":null,"childrens":[$toc]}}"""
    try {
        signIn()
        val db = (app.generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking {
            db.publisherDao().insert(ShortPublisherEntity(5, "P"))
            db.productDao().insert(ProductEntity(10, "Dune", ProductType.BOOK, "", "en", null, null, null, null, null, false, null, null))
            db.formatDao().insert(FormatEntity(11, if (mediaType == "application/pdf") FormatType.PDF else FormatType.EPUB, "", LocalDate.of(2020, 1, 1), 5, 1f,
                null, 0, 300, 10, FormatState.AVAILABLE, false, false, false, null, null, false, false))
        }
        Robolectric.buildActivity(ReaderActivity::class.java, ReaderActivity.createReaderIntent(app, 10, 11, false, isPreview)).setup().use { controller ->
            val nav = controller.get().navHostFragment.navController
            val end = System.currentTimeMillis() + 60_000
            while (nav.currentDestination?.id != R.id.readerFragment && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
            check(controller, app.cacheDir)
        }
    } finally { server.stop(0) }
}

/** A downloaded EPUB (format 70 of product 7; its preview, or a PDF) stored with its package and two (or [spines]) spine items of [layout] (and its files), opened in the reader until its page shows. */
fun openStoredBook(isPreview: Boolean = false, mediaType: String = "application/xhtml+xml", layout: String = "reflowable", spines: Int = 2, autoPlay: Boolean = false): ActivityController<ReaderActivity> {
    runBlocking {
        storeDownloadedBook()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        db.packageDao().insert(PackageEntity(70, 7, "", "", null, null, spines))
        for (i in 1..spines) db.spineDao().insert(SpineEntity("70-s$i", "s$i", "ch$i.xhtml", null, 1, mediaType, "OEBPS", layout, (i - 1) / 2.0, 1.0, 70, true, true, i - 1, 0))
        // The chapter files, where the download stored them.
        if (mediaType != "application/pdf") for (i in 1..spines) File(RuntimeEnvironment.getApplication().cacheDir, "book_cache/70/s$i").apply { parentFile!!.mkdirs() }.writeText("<p>$i</p>")
    }
    val intent = ReaderActivity.createReaderIntent(RuntimeEnvironment.getApplication(), 7, 70, autoPlay, isPreview)
    val controller = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
    val nav = controller.get().navHostFragment.navController
    idleUntil { nav.currentDestination?.id == R.id.readerFragment }
    return controller
}

/** Runs the main looper, letting the app's other threads (database, downloads) work, until [done] holds, for at most 30 s (a slow machine's). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
}

fun ActivityController<ReaderActivity>.readerFragment() =
    get().navHostFragment.childFragmentManager.primaryNavigationFragment as ReaderFragment
