/*
 * Opens a book in the reader under Robolectric, either stored locally or served by a local API
 * server, and drives its panels through the Compose semantics tree: the bottom menu's settings,
 * contents, bookmark, progress slider, more and audio controls, plus a preview's paywall. settle
 * pumps the main looper and lays out the Compose roots, and click fires the nearest clickable node
 * at or above a matched one. Results are checked where they land: Room rows, the pager,
 * navigation, messages posted to the web view's script, and started intents. Writes happen on the
 * database's threads, so most checks poll with settle until a 30-second deadline.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.mirarel.nextory.epub.ui

import android.content.Intent
import android.view.View
import android.content.ComponentName
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import com.mirarel.nextory.epub.listen.ListenMediaSessionService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.json.JSONObject
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import unnamed.ListenUiState
import unnamed.BookmarkCallback
import unnamed.ReaderPaywallFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mirarel.nextory.R
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.productJson
import com.mirarel.nextory.database.booksettings.BookSettingsEntity
import com.mirarel.nextory.jobs.openStoredBook
import com.mirarel.nextory.jobs.openServedBook
import com.mirarel.nextory.database.bookmark.BookmarkEntity
import java.time.Instant
import com.mirarel.nextory.jobs.readerFragment
import com.mirarel.nextory.jobs.idleUntil
import com.mirarel.nextory.epub.ui.toc.MenuListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.MenuActionCallback
import unnamed.PageInfo
import unnamed.SnackbarMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.mirarel.nextory.jobs.ReaderStartTest
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import com.mirarel.nextory.core.android.utils.ShareLinkBroadcastReceiver
import timber.log.Timber
import unnamed.EntryType
import unnamed.ShareBasicEvent
import java.util.concurrent.TimeUnit

/** The reader's panels opened from its bottom menu, on a stored book. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReaderStartTest.LaidOutWebView::class])
class ReaderPanelsTest {
    /**
     * This is a getter, so each use fetches the database from the running application's component.
     * The tests therefore read the same database the reader writes to.
     */
    private val db get() = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()

    /**
     * Runs forty rounds. Each round pauses the Choreographer so frames follow the looper's clock,
     * runs 50 ms of main-looper time, and measures and lays out every Compose root under the view
     * so its semantics reflect the new state. It then sleeps 20 ms of real time so background
     * threads can progress. One call covers 2 s of looper time and at least 0.8 s of real time.
     */
    private fun settle(view: View) = repeat(40) {
        ShadowChoreographer.setPaused(true)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        AppStart.composeRoots(view).forEach { it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    private fun click(view: View, match: (SemanticsNode) -> Boolean) {
        // Lists the first Compose root's unmerged semantics tree level by level. Each step takes
        // the children of the whole previous level, and the sequence ends at the first empty
        // level.
        val nodes = generateSequence(listOf(AppStart.composeRoots(view).first().semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
        // The matched node is often a text or a tag inside the clickable element, so the walk
        // climbs through its parents to the first node with an OnClick action. If nothing matches,
        // or no clickable ancestor exists, this throws.
        generateSequence(nodes.first(match)) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's effects reach the UI before the caller inspects it.
        settle(view)
    }

    /**
     * Matches nodes by the test tag their composables set.
     */
    private fun tag(t: String): (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsProperties.TestTag) == t }

    @Test
    fun settingsButtonOpensTheTextSettingsAndAFontSizeStepIsStored() {
        // Starts the local API server with no extra routes. It is stopped in finally, whatever the
        // test's outcome.
        val server = serveApi(emptyMap())
        // use closes the activity controller when the block ends, before the server stops.
        try { openStoredBook().use { controller ->
            val reader = controller.readerFragment()
            val menu = reader.binding.bottomUi
            // The menu shows as the reader shows it once its page list is loaded (ReaderUpdateLambda).
            reader.readerViewModel.updateToolbarVisibility(true)
            settle(menu)
            click(menu, tag("Reader.BottomMenu.SettingsButton"))
            // If no settings row exists yet for 10, the default entity's font size is the
            // baseline, so the check works on an empty database as well as on one with stored
            // settings.
            val before = runBlocking { db.bookSettingsDao().observeBookSettings(10).first() ?: BookSettingsEntity(10) }.fontSize
            val more = reader.getString(R.string.accessibility_epub3reader_menu_increase_font_description)
            // The increase button is found by its accessibility description. One click should add
            // exactly one step.
            click(menu) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(more) == true }
            // The step is stored on the database's threads: wait for it (at most 30 s)
            val end = System.currentTimeMillis() + 30_000
            // Polls until the stored size equals before + 1, settling between reads so the UI and
            // the database threads keep moving.
            while (runBlocking { db.bookSettingsDao().observeBookSettings(10).first()?.fontSize } != before + 1 && System.currentTimeMillis() < end) settle(menu)
            val after = runBlocking { db.bookSettingsDao().observeBookSettings(10).first()!!.fontSize }
            assertEquals(before + 1, after)
        } } finally { server.stop(0) }
    }

    @Test
    fun theSmallMarginButtonStoresTheSmallMargin() {
        val server = serveApi(emptyMap())
        try { openStoredBook().use { controller ->
            val reader = controller.readerFragment()
            val menu = reader.binding.bottomUi
            reader.readerViewModel.updateToolbarVisibility(true)
            settle(menu)
            click(menu, tag("Reader.BottomMenu.SettingsButton"))
            val small = reader.getString(R.string.accessibility_epub3reader_menu_small_margin_description)
            // The small-margin option is found by its accessibility description once the settings
            // panel is open.
            click(menu) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(small) == true }
            // The margin is stored on the database's threads: wait for it (at most 30 s)
            fun stored() = runBlocking { db.bookSettingsDao().observeBookSettings(10).first()?.padding }
            val end = System.currentTimeMillis() + 30_000
            // The stored padding must become BookmarkCallback.SMALL, and the loop stops as soon as
            // it does.
            while (stored() != BookmarkCallback.SMALL && System.currentTimeMillis() < end) settle(menu)
            assertEquals(BookmarkCallback.SMALL, stored())
        } } finally { server.stop(0) }
    }

    @Test
    fun aFontSizeStepReachesTheOpenPage() {
        val server = serveApi(emptyMap())
        try { openStoredBook(autoPlay = false).use { controller ->
            val reader = controller.readerFragment()
            // Counts only resumed page fragments. single() below requires exactly one, the page on
            // screen.
            val pages = { reader.childFragmentManager.fragments.filterIsInstance<unnamed.EpubPageFragment>().filter { it.isResumed } }
            idleUntil { pages().isNotEmpty() }
            val page = pages().single()
            val web = page.webView!!
            // Robolectric's web view loads nothing and calls no client callbacks, so the finished
            // load is reported by hand with the URL it was last asked to load.
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            reader.readerViewModel.updateToolbarVisibility(true)
            settle(reader.binding.bottomUi)
            click(reader.binding.bottomUi, tag("Reader.BottomMenu.SettingsButton"))
            val more = reader.getString(R.string.accessibility_epub3reader_menu_increase_font_description)
            click(reader.binding.bottomUi) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(more) == true }
            // The step goes through the database to the page's view model and its script: wait for its theme (at most 30 s)
            fun lastSent() = Shadow.extract<ReaderStartTest.LaidOutWebView>(web).messages.lastOrNull()?.let(::JSONObject)
            val end = System.currentTimeMillis() + 30_000
            // The wanted size is read from the page's view model on every pass. The loop waits
            // until the last message is an updateTheme whose data carries that size in px, for
            // example "font-size":"18px" when the model holds 18.
            while (lastSent()?.let { it.getString("type") == "updateTheme" && "\"font-size\":\"${page.commonPageViewModel.uiState.value.fontSize}px\"" in it.getString("data") } != true
                && System.currentTimeMillis() < end) settle(reader.binding.bottomUi)
            val size = page.commonPageViewModel.uiState.value.fontSize
            // The page's script is sent the new theme with the changed font size.
            val sent = Shadow.extract<ReaderStartTest.LaidOutWebView>(web).messages.map(::JSONObject).last()
            assertEquals("updateTheme", sent.getString("type"))
            // The data string serves as the failure message, so a failure shows the theme that was
            // actually sent.
            assertTrue(sent.getString("data"), "\"font-size\":\"${size}px\"" in sent.getString("data"))
        } } finally { server.stop(0) }
    }

    @Test
    fun contentsButtonOpensTheTableOfContentsAndTheSecondChapterPickedThereOpensOnItsPage() {
        val server = serveApi(emptyMap())
        try { openStoredBook().use { controller ->
            val reader = controller.readerFragment()
            // The activity's navigation controller tells which destination is on screen.
            val nav = controller.get().navHostFragment.navController
            val opened = mutableListOf<Destination>()
            // An unconfined launch starts collecting at once on this thread, so no navigation
            // event from the pick is missed. It is cancelled before the checks.
            val collecting = CoroutineScope(Dispatchers.Unconfined).launch { reader.readerViewModel.navigationEvents.collect { opened += it } }
            reader.readerViewModel.updateToolbarVisibility(true)
            settle(reader.binding.bottomUi)
            click(reader.binding.bottomUi, tag("Reader.BottomMenu.TocButton"))
            // The contents button moves navigation to the contents list.
            assertEquals(R.id.menuListFragment, nav.currentDestination!!.id)
            // While the list is shown, its fragment is the nav host's primary navigation fragment.
            val toc = controller.get().navHostFragment.childFragmentManager.primaryNavigationFragment as MenuListFragment
            // The chapter row's pick, as EpubToc hands it to MenuListFragment.
            MenuActionCallback(toc, 0).invoke("s2", null)
            settle(reader.binding.bottomUi)
            collecting.cancel()
            // Picking a chapter returns to the reader and emits exactly one destination, for spine
            // s2.
            assertEquals(R.id.readerFragment, nav.currentDestination!!.id)
            assertEquals(listOf("s2"), opened.map { it.spineId })
            // The pager turns to the second chapter's page, which becomes the page manager's current page.
            assertEquals(1, reader.binding.pager.currentItem)
            assertEquals(1, reader.pageManager.currentIndex)
            // getSpineItem then reports s2 as the current spine item.
            assertEquals(listOf("s2"), reader.getSpineItem().map { it.spineId })
        } } finally { server.stop(0) }
    }

    @Test
    fun contentsListShowsTheChaptersAndTheStoredBookmarkAndAPickedChapterOpens() = openServedBook { controller, _ ->
        runBlocking { db.bookmarkDao().updateOrInsert(BookmarkEntity(0, null, 11, 5, "c2", "/4/2:0", 0.4, "In the desert", null, Instant.EPOCH, null)) }
        val reader = controller.readerFragment()
        reader.readerViewModel.updateToolbarVisibility(true)
        settle(reader.binding.bottomUi)
        click(reader.binding.bottomUi, tag("Reader.BottomMenu.TocButton"))
        // A bookmark with the text "In the desert" in spine c2 was stored before the list opened.
        // requireView gives the list's view, whose Compose roots settle and describe walk.
        val toc = (controller.get().navHostFragment.childFragmentManager.primaryNavigationFragment as MenuListFragment).requireView()
        settle(toc)
        // The served package's table of contents and the book's bookmark are read on the database's threads: wait for them (at most 30 s)
        val end = System.currentTimeMillis() + 30_000
        // Each title is looked for with quotes around it, so it matches a whole text in describe's
        // output. The loop ends once all three chapters show.
        while (!listOf("Chapter 1", "Chapter 2", "Chapter 3").all { "\"$it\"" in AppStart.describe(toc).joinToString("\n") } && System.currentTimeMillis() < end) settle(toc)
        // The served package's table of contents is listed; the book's bookmark on the bookmarks tab.
        val texts = AppStart.describe(toc).joinToString("\n")
        assertTrue(texts, listOf("Chapter 1", "Chapter 2", "Chapter 3").all { "\"$it\"" in texts })
        // Tab 1 is the bookmarks tab. The same deadline as above bounds both waits.
        click(toc, tag("TOC.tab_1"))
        while ("\"In the desert\"" !in AppStart.describe(toc).joinToString("\n") && System.currentTimeMillis() < end) settle(toc)
        assertTrue(AppStart.describe(toc).joinToString("\n"), "\"In the desert\"" in AppStart.describe(toc).joinToString("\n"))
        // Back on tab 0, the Chapter 2 row is clicked by its text.
        click(toc, tag("TOC.tab_0"))
        click(toc) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Chapter 2" } == true }
        settle(reader.binding.bottomUi)
        // Chapter 2 is the pager's item 1.
        assertEquals(1, reader.binding.pager.currentItem)
        // The pick closes the list: the reader is shown again.
        val fragments = controller.get().navHostFragment.childFragmentManager
        // Up to 100 rounds of 50 ms looper time wait for the reader to become the primary fragment
        // again. Once it has, each remaining round does nothing.
        for (i in 1..100) if (fragments.primaryNavigationFragment != reader) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }
        assertEquals(reader, fragments.primaryNavigationFragment)
        // The contents list's fragment is removed, not just hidden.
        assertEquals(emptyList<Any>(), fragments.fragments.filterIsInstance<MenuListFragment>())
    }

    @Test
    fun aBookmarkStoredWhileTheContentsListIsOpenIsListed() = openServedBook { controller, _ ->
        val reader = controller.readerFragment()
        reader.readerViewModel.updateToolbarVisibility(true)
        settle(reader.binding.bottomUi)
        click(reader.binding.bottomUi, tag("Reader.BottomMenu.TocButton"))
        val toc = (controller.get().navHostFragment.childFragmentManager.primaryNavigationFragment as MenuListFragment).requireView()
        // Each call has its own 30-second deadline and reports whether the text showed up.
        fun listed(text: String): Boolean {
            val end = System.currentTimeMillis() + 30_000
            while ("\"$text\"" !in AppStart.describe(toc).joinToString("\n") && System.currentTimeMillis() < end) settle(toc)
            return "\"$text\"" in AppStart.describe(toc).joinToString("\n")
        }
        assertTrue(listed("Chapter 1"))
        settle(toc)
        // The book had no bookmark when the list opened; one stored now (as a sync brings it) is listed.
        runBlocking { db.bookmarkDao().updateOrInsert(BookmarkEntity(0, null, 11, 5, "c2", "/4/2:0", 0.4, "In the desert", null, Instant.EPOCH, null)) }
        click(toc, tag("TOC.tab_1"))
        // The list shows a row stored after it opened, so it follows the database rather than
        // reading it once.
        assertTrue(listed("In the desert"))
    }

    @Test
    fun theContentsTabListsTheChaptersAndTheBookmarksTabTheBookmarks() = openServedBook { controller, _ ->
        runBlocking { db.bookmarkDao().updateOrInsert(BookmarkEntity(0, null, 11, 5, "c2", "/4/2:0", 0.4, "In the desert", null, Instant.EPOCH, null)) }
        val reader = controller.readerFragment()
        reader.readerViewModel.updateToolbarVisibility(true)
        settle(reader.binding.bottomUi)
        click(reader.binding.bottomUi, tag("Reader.BottomMenu.TocButton"))
        val toc = (controller.get().navHostFragment.childFragmentManager.primaryNavigationFragment as MenuListFragment).requireView()
        fun texts() = AppStart.describe(toc).joinToString("\n")
        // Wait (at most 30 s) for the chapters and the bookmark tab's count of one.
        val end = System.currentTimeMillis() + 30_000
        // The bookmark tab's label ends in " (1)" once its one bookmark is counted, so this wait
        // covers both the chapters and the bookmark being read.
        while (!("\"Chapter 1\"" in texts() && " (1)\"" in texts()) && System.currentTimeMillis() < end) settle(toc)
        // The contents tab shows only the chapters; the bookmark's text is absent until its tab is
        // chosen.
        assertTrue(texts(), "\"Chapter 1\"" in texts() && "\"In the desert\"" !in texts())
        click(toc, tag("TOC.tab_1"))
        while ("\"In the desert\"" !in texts() && System.currentTimeMillis() < end) settle(toc)
        // On the bookmarks tab the reverse holds: the bookmark shows and the chapters do not.
        assertTrue(texts(), "\"In the desert\"" in texts() && "\"Chapter 1\"" !in texts())
    }

    @Test
    fun anAddedBookmarkReachesTheServer() = openServedBook(served = mapOf("/reader/profiles/5/books/11/bookmarks" to
            """{"id":99,"spine_id":"c1","path":"/4/2/6:0","position":0.18,"blurb":null,"elapsed_time_in_spine":null,"bookmarked_at":"2020-01-01T00:00:00Z","note":null}""")) { controller, _ ->
        val reader = controller.readerFragment()
        // The served bookmarks route answers with id 99 for spine c1. The page on screen reports
        // that spine and the path /4/2/6:0, which the bookmark button stores.
        reader.onPageLocationChanged(PageInfo(3, 3, 11, "/4/2/6:0", "/4/2/8:0", listOf("c1")))
        reader.readerViewModel.updateToolbarVisibility(true)
        settle(reader.binding.bottomUi)
        click(reader.binding.bottomUi, tag("Reader.BottomMenu.BookmarkButton"))
        // The network is up (Robolectric tells WorkManager's network callbacks nothing): the queued sync posts it, and the stored bookmark takes the server's id.
        val cm = reader.requireContext().getSystemService(ConnectivityManager::class.java)!!
        // Builds capabilities with internet and validated, as a working connection reports them.
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        // Every registered network callback hears of these capabilities and then of the network
        // becoming available, so WorkManager's network constraint is met.
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps); it.onAvailable(cm.activeNetwork!!) }
        // Each stored bookmark becomes a pair of its spine and its server id.
        fun stored() = runBlocking { db.bookmarkDao().observeBookmarks(11, 5).first() }.map { it.spineId to it.bookmarkId }
        val end = System.currentTimeMillis() + 30_000
        // Only the looper and real time advance here; no Compose layout is needed to read the
        // database.
        while (stored() != listOf("c1" to 99L) && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertEquals(listOf("c1" to 99L), stored())
    }

    @Test
    fun bookmarkButtonStoresABookmarkOfThePageOnScreen() {
        val server = serveApi(emptyMap())
        try { openStoredBook().use { controller ->
            val reader = controller.readerFragment()
            val messages = mutableListOf<Any>()
            // Collects the chapters view model's one-off events, such as the snackbar, from the
            // start.
            val collecting = CoroutineScope(Dispatchers.Unconfined).launch { reader.chaptersViewModel.eventFlow.collect { messages += it } }
            // The page on screen reports its place (as EpubLocationEmitter does from the web view): page 3 of 11 of spine s1.
            reader.onPageLocationChanged(PageInfo(3, 3, 11, "/4/2/6:0", "/4/2/8:0", listOf("s1")))
            reader.readerViewModel.updateToolbarVisibility(true)
            settle(reader.binding.bottomUi)
            click(reader.binding.bottomUi, tag("Reader.BottomMenu.BookmarkButton"))
            // Bookmarks of this stored book are read under 70 and 10.
            var stored = runBlocking { db.bookmarkDao().observeBookmarks(70, 10).first() }
            val end = System.currentTimeMillis() + 30_000
            // Waits for both the stored row and the snackbar event.
            while ((stored.isEmpty() || messages.isEmpty()) && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(); Thread.sleep(20)
                stored = runBlocking { db.bookmarkDao().observeBookmarks(70, 10).first() }
            }
            collecting.cancel()
            // Page 3 of 11 is stored as position 2/11, about 0.18, the share of pages before it,
            // together with the page's start path and its spine.
            assertEquals(listOf(Triple("s1", "/4/2/6:0", 2.0 / 11)), stored.map { Triple(it.spineId, it.path, it.position) })
            // The added bookmark's snackbar offers its note.
            assertEquals(reader.getString(R.string.reader_add_bookmark_note_modal_textfield_placeholder), (messages.single() as SnackbarMessage).actionLabel)
            // The table of contents' bookmarks tab lists it.
            click(reader.binding.bottomUi, tag("Reader.BottomMenu.TocButton"))
            val toc = controller.get().navHostFragment.childFragmentManager.primaryNavigationFragment as MenuListFragment
            // The bookmarks view model fills from the database. The earlier deadline still bounds
            // this wait.
            while (toc.bookmarksViewModel.uiState.value.availableBookmarks.isEmpty() && System.currentTimeMillis() < end) settle(reader.binding.bottomUi)
            assertEquals(listOf("s1"), toc.bookmarksViewModel.uiState.value.availableBookmarks.map { (it as unnamed.Bookmark).spineId })
        } } finally { server.stop(0) }
    }

    @Test
    fun progressSliderMovesThePager() {
        val server = serveApi(emptyMap())
        try { openStoredBook().use { controller ->
            val reader = controller.readerFragment()
            settle(reader.binding.bottomUi)
            // Moves the reader one page on, to the pager's item 1.
            reader.readerViewModel.goToNextPage()
            settle(reader.binding.bottomUi)
            // The second chapter's page reports its place, and the menu shows.
            reader.onPageLocationChanged(PageInfo(1, 1, 1, "/4/2:0", "/4/2:9", listOf("s2")))
            reader.readerViewModel.updateToolbarVisibility(true)
            settle(reader.binding.bottomUi)
            assertEquals(1, reader.binding.pager.currentItem)
            // The slider dragged to the start of the book.
            val nodes = generateSequence(listOf(AppStart.composeRoots(reader.binding.bottomUi).first().semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            // Progress 0 is the start of the book, so the pager goes back to item 0.
            nodes.first(tag("Reader.BottomMenu.ProgressSlider")).config[SemanticsActions.SetProgress].action!!.invoke(0f)
            settle(reader.binding.bottomUi)
            assertEquals(0, reader.binding.pager.currentItem)
        } } finally { server.stop(0) }
    }

    @Test
    fun threeDotsButtonOpensTheMenuSheetAndItsShareStartsTheChooser() {
        // The server gives the book a share link; the app's product store fetches and stores the book, as its card does (before the reader's own book, which then keeps it).
        val server = serveApi(mapOf("/library/v1/products/7" to productJson(7, "Dune", "A").replace("\"share_url\":null", "\"share_url\":\"http://localhost/share/7\"")))
        runBlocking { ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).createProductRepository().getProduct(7, 10) }
        try { openStoredBook().use { controller ->
            val reader = controller.readerFragment()
            reader.readerViewModel.updateToolbarVisibility(true)
            settle(reader.binding.bottomUi)
            click(reader.binding.bottomUi, tag("Reader.BottomMenu.MoreButton"))
            // The more sheet is shown as a dialog, so its Compose tree hangs under the latest
            // dialog's window.
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            settle(sheet)
            // The book is read on the database's threads: wait for its title (at most 30 s)
            val end = System.currentTimeMillis() + 30_000
            while (!AppStart.describe(sheet).joinToString("\n").contains("Dune") && System.currentTimeMillis() < end) settle(sheet)
            val texts = AppStart.describe(sheet).joinToString("\n")
            // The sheet shows both the book's title and the referral entry.
            assertTrue(texts, texts.contains("Dune") && texts.contains(reader.getString(R.string.settings_more_referral)))
            click(sheet) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == reader.getString(R.string.review_book_flow_share_book_button) } == true }
            // The share button starts an activity from the reader's activity, which is read from
            // the activity's shadow.
            val chooser = shadowOf(controller.get()).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
            // The chooser wraps the share intent, whose text is the book's share link.
            assertEquals("http://localhost/share/7", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        } } finally { server.stop(0) }
    }

    @Test
    fun aChosenShareTargetIsLoggedByItsPackage() {
        val logged = mutableListOf<String>()
        // A tree that keeps every logged message. Timber's planted trees are global, so this one
        // is uprooted in finally.
        val tree = object : Timber.Tree() { override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message } }
        Timber.plant(tree)
        try {
            // Acts as the system chooser does when a target is picked, passing the chosen
            // component in the intent.
            ShareLinkBroadcastReceiver(ShareBasicEvent("Reader", 7, EntryType.MenuList)).onReceive(RuntimeEnvironment.getApplication(),
                Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.ComposeActivity")))
            // The logged text holds a line "nx_service_type: " followed by the chosen component's
            // package, here com.example.mail.
            assertTrue(logged.toString(), logged.any { "nx_service_type: com.example.mail\n" in it })
        } finally { Timber.uproot(tree) }
    }

    @Test
    fun anAddedBookmarksSnackbarShowsAndTheBookmarkedPageDeletesItOnceConfirmed() {
        val server = serveApi(emptyMap())
        try { openStoredBook().use { controller ->
            val reader = controller.readerFragment()
            val menu = reader.binding.bottomUi
            reader.onPageLocationChanged(PageInfo(3, 3, 11, "/4/2/6:0", "/4/2/8:0", listOf("s1")))
            reader.readerViewModel.updateToolbarVisibility(true)
            settle(menu)
            click(menu, tag("Reader.BottomMenu.BookmarkButton"))
            // The snackbar text is matched with its quotes, as a whole text.
            val added = "\"${reader.getString(R.string.reader_snackbar_bookmark_added_body)}\""
            // Settles up to 50 times, doing nothing once the snackbar shows.
            for (i in 1..50) if (AppStart.describe(menu).none { added in it }) settle(menu)
            assertTrue(AppStart.describe(menu).any { added in it })
            fun stored() = runBlocking { db.bookmarkDao().observeBookmarks(70, 10).first() }
            // The row must be stored before the second tap on the bookmark button.
            idleUntil { stored().isNotEmpty() }
            settle(menu)
            // The page holds the bookmark now: the button asks first, and the confirmed dialog deletes it.
            click(menu, tag("Reader.BottomMenu.BookmarkButton"))
            val delete = reader.getString(R.string.global_action_delete)
            // Clicks the confirming dialog's Delete button, found by its text.
            click(ShadowDialog.getLatestDialog().window!!.decorView) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == delete } == true }
            idleUntil { stored().isEmpty() }
            assertEquals(emptyList<Any>(), stored())
        } } finally { server.stop(0) }
    }

    @Test
    fun audioButtonsPlayAndPauseTheReadAlong() {
        val server = serveApi(emptyMap())
        try { openStoredBook().use { controller ->
            val reader = controller.readerFragment()
            val app = RuntimeEnvironment.getApplication()
            // The service is built in-process, and its binder is returned for any bind to its
            // component, so the controller below connects to it directly.
            val component = ComponentName(app, ListenMediaSessionService::class.java)
            val service = Robolectric.buildService(ListenMediaSessionService::class.java).create()
            shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
            // The read-along's controller, connected as ListenViewModel connects it for a book with audio; its panel is open, nothing plays.
            val connection = reader.listenViewModel.connection
            connection.controllerFuture = MediaController.Builder(app, SessionToken(app, component)).buildAsync()
            // Waits up to 100 rounds for the controller future to complete.
            for (i in 1..100) if (connection.getResultIfDone() == null) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }
            // With paused = true, the panel shows the play button.
            reader.listenViewModel.playbackState.value = ListenUiState(false, false, paused = true)
            reader.readerViewModel.isListenOpen.value = true
            reader.readerViewModel.updateToolbarVisibility(true)
            val menu = reader.binding.bottomUi
            settle(menu)
            fun button(id: Int): (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(reader.getString(id)) == true }
            click(menu, button(R.string.accessibility_audio_control_play_button))
            // The play tap reaches the service's player through the controller.
            assertTrue(service.get().player.playWhenReady)
            // Playing, the button pauses.
            reader.listenViewModel.playbackState.value = ListenUiState(false, false, paused = false)
            settle(menu)
            click(menu, button(R.string.accessibility_audio_control_pause_button))
            assertFalse(service.get().player.playWhenReady)
            // Releases the controller so its connection to the session ends with the test.
            connection.getResultIfDone()!!.release()
        } } finally { server.stop(0) }
    }

    @Test
    fun previewsSubscribeButtonOpensTheVisitorsBookAccessSheet() {
        val server = serveApi(emptyMap())
        try { openStoredBook(isPreview = true).use { controller ->
            val reader = controller.readerFragment()
            // This preview's pager has at least three items. Item 2 is treated as the paywall,
            // which the cast below checks.
            idleUntil { reader.adapter.itemCount >= 3 }
            // Jumps without smooth scrolling so that the paywall's fragment becomes the resumed
            // one.
            reader.binding.pager.setCurrentItem(2, false)
            settle(reader.binding.root)
            // Exactly one resumed child fragment is expected: the paywall.
            val paywall = (reader.childFragmentManager.fragments.single { it.isResumed } as ReaderPaywallFragment).requireView()
            val subscribe = reader.getString(R.string.visitor_activation_banner_button)
            click(paywall) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == subscribe } == true }
            // The visitor's book access sheet opens over the end of the preview (its scrim closes it).
            val closeSheet = reader.getString(androidx.compose.ui.R.string.close_sheet)
            // close_sheet is Compose's own label for closing a sheet, so its presence means the
            // sheet is open.
            assertTrue(AppStart.describe(paywall).any { closeSheet in it })
        } } finally { server.stop(0) }
    }
}
