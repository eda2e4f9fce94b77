/*
 * Robolectric tests that start HomeFragment in a host activity and pull its NavHostController out
 * of the composition. They drive navigation either through the app's navigation action objects or
 * by invoking semantics OnClick actions, which they find by text, content description or test tag.
 * A local HTTP server from serveApi answers chosen API paths with JSON. signIn,
 * storeDownloadedBook and the Room database from the Hilt component prepare the rest of the state.
 * Most tests then settle the looper and layout, polling with settleUntil where server replies or
 * database reads arrive on other threads. They assert the current destination, a view model's
 * state, the recorded requests or the texts shown. startShell sets activity and root, which the
 * tree helpers read, so it has to run before any lookup.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.mirarel.nextory.home

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.toRoute
import com.mirarel.nextory.R
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.library.ViewModelHostActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.CategoriesRoute
import unnamed.MainNavigator
import unnamed.NavigationAction
import unnamed.NavigationActionRef
import unnamed.NavigationActions
import unnamed.SearchRoute
import unnamed.SearchGraphRoute
import unnamed.NestedGraphMarker
import unnamed.MyLibraryGraphRoute
import unnamed.ListRoute
import unnamed.SubCategoriesRoute
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import com.mirarel.nextory.database.library.LibraryListEntity
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.library.storeDownloadedBook
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.person.PersonType
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.navigateToSeries
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageEntity
import unnamed.BottomSheetRoute2
import unnamed.BookCardGraphRoute
import unnamed.FormatsRoute
import android.os.Environment
import org.robolectric.shadows.ShadowStatFs
import unnamed.DownloadedProductsRoute
import unnamed.LibraryListDestination
import unnamed.LowStorageRoute
import unnamed.NavigationActions2
import unnamed.NavigationActionReference
import unnamed.ScreenRoute
import unnamed.OptionsMenuRoute
import unnamed.ListOptionsMenuRoute
import unnamed.ProductCollection
import unnamed.DownloadClickLambda
import unnamed.DownloadActionType
import unnamed.NavigationCallbacks
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.analytics.AnalyticsListType
import unnamed.SeriesRoute
import unnamed.PersonsRoute
import unnamed.ProductsListRoute
import unnamed.RationaleRoute
import unnamed.ShareLinkInfoFunctionRef
import unnamed.navigateToDownloadedContent
import unnamed.navigateToLibraryList
import unnamed.GraphMarkerV
import unnamed.HomeCardRoute
import unnamed.InboxRoute
import unnamed.SelectProfileRoute
import unnamed.BookListNavigator
import unnamed.AiLibrarianRoute
import unnamed.AiLibrarianFeedbackRoute
import unnamed.RecommendedProduct
import com.mirarel.nextory.app.apiRequests
import unnamed.CharactersRoute
import unnamed.ThemeCollectionRoute
import com.mirarel.nextory.database.theme.ThemeCollectionEntity
import unnamed.navigateToCharacters
import com.google.android.play.core.install.InstallException
import androidx.lifecycle.ViewModelProvider
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.productslist.ProductsListViewModel

/** The signed-in shell (HomeFragment) opens the screens that home's buttons, the search, My Library, the book card and the player's menu navigate to, through the app's own actions. */
@RunWith(RobolectricTestRunner::class)
class ShellRoutesTest {
    /**
     * Set by startShell. Tests use it to resolve string resources and to read the activities it
     * starts.
     */
    private lateinit var activity: ViewModelHostActivity
    /**
     * Compose root of the shell's view. find, nodes and settle read it, so calling any of them
     * before startShell throws UninitializedPropertyAccessException.
     */
    private lateinit var root: RootForTest

    /** Shows the shell as MainActivity's home destination does; its nav controller is the one its MainNavigator remembers. */
    private fun startShell(): NavHostController {
        // Stores a downloaded book in the database before the shell reads it. The downloads test
        // relies on this, as it adds no book of its own before waiting for "Dune".
        runBlocking { storeDownloadedBook() }
        // With the choreographer paused, frames run only as the looper's fake time is advanced. An
        // endless loader animation therefore cannot keep the clock busy.
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        for (svc in listOf("com.mirarel.nextory.audio.core.playback.AudioPlaybackService", "com.mirarel.nextory.epub.listen.ListenMediaSessionService"))
            // Registers the two services' component names with a null binder, so the shell's
            // bindService calls for them have an answer under Robolectric.
            shadowOf(activity.application).setComponentNameAndServiceForBindService(ComponentName(activity, svc), null)
        // Puts a nav controller on the content view so that lookups from the fragment's view tree
        // find one. The tests drive the controller read from the composition below, not this one.
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, NavHostController(activity))
        val home = HomeFragment()
        // commitNow attaches the fragment synchronously, so its view exists before the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // The fragment view's first child is the Compose view, which implements RootForTest.
        root = (home.view as ViewGroup).getChildAt(0) as RootForTest
        settle()
        // The view's wrapped_composition_tag holds the wrapped composition. Its "original" field
        // is the inner composition, whose slotTable's slots array holds the values remembered
        // during composition. The first MainNavigator among them supplies the returned controller.
        // A renamed field throws NoSuchFieldException, and no remembered MainNavigator makes
        // first() throw.
        val composition = field((root as View).getTag(androidx.compose.ui.R.id.wrapped_composition_tag), "original")
        return (field(field(composition, "slotTable"), "slots") as Array<*>).filterIsInstance<MainNavigator>().first().navController
    }

    /**
     * getDeclaredField finds fields declared on the object's own class but not those inherited
     * from superclasses. Setting isAccessible lets private fields be read.
     */
    private fun field(o: Any, name: String): Any = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    /**
     * 40 rounds of 50 ms of looper time, a layout pass and 10 ms of real sleep: 2 s of fake time
     * and at least 400 ms of wall time. The layout pass is needed because the paused clock runs no
     * view traversal, and the sleep gives background threads time to deliver.
     */
    private fun settle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); root.measureAndLayoutForTest(); Thread.sleep(10) }

    /** Settles until [done] holds, for at most 30 s: the local server's answers and the database's reads come on other threads. */
    private fun settleUntil(done: () -> Boolean) { val end = System.currentTimeMillis() + 30_000; while (!done() && System.currentTimeMillis() < end) settle() }

    private fun find(test: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Pre-order, depth-first search that returns the first match, a parent before its
        // children. The unmerged tree keeps each child's text on the child.
        fun walk(n: SemanticsNode): SemanticsNode? = n.takeIf(test) ?: n.children.firstNotNullOfOrNull(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun shows(test: (SemanticsNode) -> Boolean) = find(test) != null

    /**
     * A node matches when one of its Text entries equals text exactly. A longer string that only
     * contains it does not match.
     */
    private fun textNode(text: String) = find { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun showsText(text: String) = textNode(text) != null

    @Test
    fun homeCategoriesButtonOpensTheCategoriesScreen() {
        // The category's id 4 is the one the later SubCategoriesRoute and the category products
        // path use.
        val server = serveApi(mapOf("/discovery/v1/categories" to """{"categories":[{"id":4,"title":"Poetry Served","bgc":null,"large_image":null,"small_image":null}]}"""))
        signIn()
        val nav = startShell()
        NavigationActionRef(nav, 22).invoke()
        settleUntil { showsText("Poetry Served") }
        assertTrue(nav.currentDestination!!.hasRoute<CategoriesRoute>())
        assertTrue("the categories screen's title", showsText(activity.getString(R.string.global_categories_label)))
        assertTrue("the served book category", showsText("Poetry Served"))
        // Its card opens the category's page (the sub-categories screen)
        generateSequence(textNode("Poetry Served")) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<SubCategoriesRoute>())
        server.stop(0)
    }

    /** A category's page draws its top bar (back button; the title shows as the bar collapses) */
    @Test
    fun categoryPageDrawsItsTopBar() {
        signIn()
        val nav = startShell()
        // Opens the book category's page directly: title "Poetry Served", id 4.
        nav.navigate(SubCategoriesRoute(com.mirarel.nextory.models.product.ProductType.BOOK, "Poetry Served", 4))
        settle()
        val up = activity.getString(R.string.accessibility_navigation_up)
        // ContentDescription is a list, so contains(up) looks for an element equal to the whole
        // back-button label.
        assertTrue("the bar's back button", shows { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(up) == true })
    }

    /** A category's page asks for the category's books and shows them in its "Popular" row */
    @Test
    fun categoryPageShowsTheCategorysBooks() {
        val server = serveApi(mapOf("/discovery/v1/categories/4/products" to """{"products":[${com.mirarel.nextory.app.productJson(42, "Served Book", "Frank Herbert")}],"results_count":1}"""))
        signIn()
        val nav = startShell()
        nav.navigate(SubCategoriesRoute(com.mirarel.nextory.models.product.ProductType.BOOK, "Poetry Served", 4))
        // Matches a description that contains the title as a substring, so a cover description
        // with more words than the title still counts.
        settleUntil { find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Served Book" in it } == true } != null }
        assertTrue("the category's book", shows { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Served Book" in it } == true })
        // Its cover opens the book's card
        generateSequence(find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Served Book" in it } == true }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        // The book card is a nested graph, so the test checks the parent graph of the current
        // destination rather than the destination itself.
        assertTrue(nav.currentBackStackEntry!!.destination.parent!!.hasRoute<BookCardGraphRoute>())
        server.stop(0)
    }

    @Test
    fun homeTabShowsTheServedFeedEntry() {
        // One selection entry with id 11. Its products are served on the product_selections/11
        // path, so the entry's row gets a book.
        val server = serveApi(mapOf("/discovery/v3/home_entries" to """{"entries":[{"id":1,"type":"selection","selection":{"id":11,"type":null,"title":"Served Picks","detail":null,"social_meta_info":null}}]}""",
            "/discovery/v3/product_selections/11/products" to """{"products":[${com.mirarel.nextory.app.productJson(42, "Served Book", "Frank Herbert")}],"results_count":1}"""))
        startShell()
        settleUntil { showsText("Served Picks") && find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Served Book" in it } == true } != null }
        assertTrue("the feed entry's title", showsText("Served Picks"))
        assertTrue("the entry's book cover", shows { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Served Book" in it } == true })
        server.stop(0)
    }

    /** Home shows the profile's ongoing books (the served ongoing list) above its feed */
    @Test
    fun homeShowsTheOngoingBooks() {
        val server = serveApi(mapOf("/library/v1/me/product_lists/ongoing/products" to """{"products":[${com.mirarel.nextory.app.productJson(42, "Ongoing Book", "Frank Herbert")}],"results_count":1}"""))
        signIn()
        startShell()
        // A lambda rather than a value, so each call searches the current tree again.
        val cover = { find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Ongoing Book" in it } == true } }
        settleUntil { cover() != null }
        assertTrue("the ongoing book's cover", cover() != null)
        server.stop(0)
    }

    /** A feed entry's header (its see-all) opens the entry's products */
    @Test
    fun feedEntrySeeAllOpensItsProducts() {
        val server = serveApi(mapOf("/discovery/v3/home_entries" to """{"entries":[{"id":1,"type":"selection","selection":{"id":11,"type":null,"title":"Served Picks","detail":null,"social_meta_info":null}}]}""",
            "/discovery/v3/product_selections/11/products" to """{"products":[${com.mirarel.nextory.app.productJson(42, "Served Book", "Frank Herbert")}],"results_count":1}"""))
        val nav = startShell()
        settleUntil { showsText("Served Picks") }
        // click taps the innermost clickable that holds the title: here the entry's header, which
        // is its see-all.
        click("Served Picks")
        // The provider is keyed on the current back stack entry, so it returns the list screen's
        // view model from that entry's store. Its state is read right after the click has settled.
        val list = ViewModelProvider(nav.currentBackStackEntry!!)[ProductsListViewModel::class.java].uiState.value
        // Comparing pairs checks the source and the list id in one assertion.
        assertEquals(L3Source.ProductsSelection to 11, list.l3Source to list.listId)
        settleUntil { find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Served Book" in it } == true } != null || showsText("Served Book") }
        assertTrue("the entry's book", shows { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Served Book" in it } == true } || showsText("Served Book"))
        server.stop(0)
    }

    /** A category entry's see-all, under a selection entry, opens the category's own products */
    @Test
    fun categoryEntrySeeAllOpensItsCategory() {
        val book = """{"products":[${com.mirarel.nextory.app.productJson(42, "Served Book", "Frank Herbert")}],"results_count":1}"""
        // The second entry has type category. Its id 4 matches the served categories/4 products
        // path, and the selection's id 11 matches the other path.
        val server = serveApi(mapOf("/discovery/v3/home_entries" to """{"entries":[{"id":1,"type":"selection","selection":{"id":11,"type":null,"title":"Served Picks","detail":null,"social_meta_info":null}},
            {"id":2,"type":"category","selection":{"id":4,"title":"Poetry Served","show_filter":false,"sort_fields":[],"small_image":null}}]}""",
            "/discovery/v3/product_selections/11/products" to book, "/discovery/v1/categories/4/products" to book))
        val nav = startShell()
        // Once the feed has come, scrolled down to the category's row (an item further at each try), until its title (the see-all) can be tapped
        settleUntil { showsText("Served Picks") }
        // True when the node or any of its descendants has the exact title.
        fun seeAll(n: SemanticsNode): Boolean = hasText(n, "Poetry Served") || n.children.any(::seeAll)
        var index = 0
        val end = System.currentTimeMillis() + 30_000
        // Each round looks for the first node with ScrollToIndex, the feed's list, and scrolls it
        // to the next item: 1, then 2, and so on. The loop stops once a clickable holding the
        // title exists or after 30 s.
        while (nodes().none { SemanticsActions.OnClick in it.config && seeAll(it) } && System.currentTimeMillis() < end) {
            find { SemanticsActions.ScrollToIndex in it.config }?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(++index)
            settle()
        }
        click("Poetry Served")
        val list = ViewModelProvider(nav.currentBackStackEntry!!)[ProductsListViewModel::class.java].uiState.value
        assertEquals(L3Source.Category to 4, list.l3Source to list.listId)
        server.stop(0)
    }

    @Test
    fun magazinesChipOpensTheContentList() {
        // A series-type brand with content_type magazine, served as the one popular magazine.
        val brand = """{"id":5,"type":"series","title":"Served Weekly","content_type":"magazine","authors":[],"narrators":[],"volumes":3,"avg_series_rating":4.0,"total_ratings":2,"cover_images":[],"show_filter":false,"sort_fields":[],"social_meta_info":{"followers":0,"notify":false,"subscribed":false}}"""
        val server = serveApi(mapOf("/discovery/v2/popular/magazines" to """{"series":[$brand]}"""))
        val nav = startShell()
        NavigationActions(nav, 13).invoke("Magazines")
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<SubCategoriesRoute>())
        assertTrue("the sub-categories list", showsText(activity.getString(R.string.discover_category_list_pre_title)))
        // Its "Popular" row's header (TopPicks) opens the popular magazines, whose served brand opens the brand's screen
        click(activity.getString(R.string.sort_filter_sort_label_popular))
        assertEquals(L3Source.PopularMagazines, ViewModelProvider(nav.currentBackStackEntry!!)[ProductsListViewModel::class.java].uiState.value.l3Source)
        settleUntil { showsText("Served Weekly") }
        click("Served Weekly")
        assertTrue(nav.currentDestination!!.hasRoute<SeriesRoute>())
        server.stop(0)
    }

    /** The Magazines chip's page asks the magazines' root categories for its header (as the first commit's page does), not a book category -1 */
    @Test
    fun magazinesChipPageAsksNoBookCategory() {
        // Both lists are served empty, so the page can finish loading its header without any data.
        val server = serveApi(mapOf("/discovery/v2/popular/magazines" to """{"series":[]}""", "/discovery/v1/categories" to """{"categories":[]}"""))
        signIn()
        val nav = startShell()
        NavigationActions(nav, 13).invoke("Magazines")
        settle()
        val page = ViewModelProvider(nav.currentBackStackEntry!!)[com.mirarel.nextory.subcategories.SubCategoriesViewModel::class.java]
        // Waits until the header has left its loading state, so the request for it has already
        // been sent.
        settleUntil { page.stateFlow.value.header != unnamed.HeaderLoading }
        // The trailing slash excludes the root /discovery/v1/categories request and catches
        // per-category paths, such as one for category -1.
        assertEquals(emptyList<String>(), apiRequests.filter { "/discovery/v1/categories/" in it })
        server.stop(0)
    }

    /** The Magazines chip's popular magazines are asked in pages of one size: a bigger first page would overlap the next (page 1 of 12 repeats items 12-23 of a first page of 36) */
    @Test
    fun popularMagazinesAreAskedInPagesOfOneSize() {
        // Synchronized because the server's handler appends on its own thread while the test
        // reads.
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val server = serveApi(mapOf("/discovery/v1/categories" to """{"categories":[]}"""))
        // Registered after serveApi so the test can record each request's query string for this
        // path.
        server.createContext("/discovery/v2/popular/magazines") { ex ->
            asked += "${ex.requestURI.query}"
            // 13 is the byte length of the {"series":[]} body written next.
            ex.sendResponseHeaders(200, 13); ex.responseBody.use { it.write("""{"series":[]}""".toByteArray()) }
        }
        signIn()
        NavigationActions(startShell(), 13).invoke("Magazines")
        settleUntil { asked.isNotEmpty() }
        // The isNotEmpty guard is needed because all() holds on an empty list. On failure the
        // message lists every recorded query.
        assertTrue(asked.toString(), asked.isNotEmpty() && asked.all { it.endsWith("per=12") })
        server.stop(0)
    }

    /** The Magazines chip's page lists the served popular magazine; its card opens the magazine's brand */
    @Test
    fun magazinesChipPageListsThePopularMagazines() {
        val weekly = """{"id":5,"type":"magazine","title":"Served Weekly","content_type":"magazine","authors":[],"narrators":[],"volumes":3,"avg_series_rating":0.0,"total_ratings":0,"cover_images":[],"show_filter":false,"sort_fields":[],"social_meta_info":{"followers":0,"notify":false,"subscribed":false}}"""
        val server = serveApi(mapOf("/discovery/v2/popular/magazines" to """{"series":[$weekly]}""", "/discovery/v1/categories" to """{"categories":[]}"""))
        signIn()
        val nav = startShell()
        // The Magazines chip appears only after the profile has been read, so the test waits for
        // it before tapping.
        settleUntil { showsText(activity.getString(R.string.global_magazines_label)) }
        click(activity.getString(R.string.global_magazines_label))
        val cover = { find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Served Weekly" in it } == true } }
        settleUntil { cover() != null }
        assertTrue("the served magazine", cover() != null)
        generateSequence(cover()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        // The data class equality compares all three arguments: id 5, the brand title and the
        // "Magazine brand" label.
        assertEquals(SeriesRoute(5, "Served Weekly", "Magazine brand"), nav.currentBackStackEntry!!.toRoute<SeriesRoute>())
        server.stop(0)
    }

    /** A magazine-enabled profile's home: its Magazines chip shows (once the profile is read) and opens the magazines' content list */
    @Test
    fun magazineProfileHomeShowsTheMagazinesChip() {
        signIn()
        val nav = startShell()
        // No server here: the chip depends only on the signed-in profile.
        settleUntil { showsText(activity.getString(R.string.global_magazines_label)) }
        click(activity.getString(R.string.global_magazines_label))
        assertTrue(nav.currentDestination!!.hasRoute<SubCategoriesRoute>())
    }

    /** Home's Series chip opens the popular series list with the served series */
    @Test
    fun homeSeriesChipOpensThePopularSeries() {
        val saga = """{"id":9,"type":"series","title":"Served Saga","content_type":"book","authors":[],"narrators":[],"volumes":3,"avg_series_rating":4.0,"total_ratings":2,"cover_images":[],"show_filter":false,"sort_fields":[],"social_meta_info":{"followers":0,"notify":false,"subscribed":false}}"""
        val server = serveApi(mapOf("/discovery/v2/popular/series" to """{"series":[$saga]}"""))
        signIn()
        val nav = startShell()
        click(activity.getString(R.string.search_series_label))
        // The state is read right after the chip's click has settled, before any series has been
        // served.
        assertEquals(L3Source.PopularSeries, ViewModelProvider(nav.currentBackStackEntry!!)[ProductsListViewModel::class.java].uiState.value.l3Source)
        settleUntil { showsText("Served Saga") }
        assertTrue("the served series", showsText("Served Saga"))
        // A series opens its books
        click("Served Saga")
        val list = ViewModelProvider(nav.currentBackStackEntry!!)[ProductsListViewModel::class.java].uiState.value
        assertEquals(L3Source.Series to 9, list.l3Source to list.listId)
        server.stop(0)
    }

    /** An external series link (series 9) is routed to the series' page, titled by the served series */
    @Test
    fun seriesLinkRoutesToTheSeriesPage() {
        val saga = """{"id":9,"type":"series","title":"Served Saga","content_type":"book","authors":[],"narrators":[],"volumes":3,"avg_series_rating":4.0,"total_ratings":2,"cover_images":[],"show_filter":false,"sort_fields":[],"social_meta_info":{"followers":0,"notify":false,"subscribed":false}}"""
        val server = serveApi(mapOf("/discovery/v2/series/9" to saga))
        signIn()
        // A separate host activity gives a HomeViewModel without starting the shell.
        val home = ViewModelProvider(Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get())[HomeViewModel::class.java]
        val events = mutableListOf<Any>()
        // The Unconfined dispatcher runs the collector on whichever thread emits, so no looper has
        // to be pumped for it. The job is cancelled once the events are in.
        val collecting = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch { home.redirectionEvents.collect { events += it } }
        home.openUri("https://www.nextory.com/series/served-saga-9")
        val end = System.currentTimeMillis() + 30_000
        // Waits for two events or 30 s. Only the last event is asserted.
        while (events.size < 2 && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        collecting.cancel()
        server.stop(0)
        // Compares the event's string form, which holds the series id parsed from the link and the
        // title from the served series.
        assertEquals("SeriesLinkRoute(id=9, title=Served Saga)", events.last().toString())
    }

    /** A book card's series link (volume 2 of series 61) opens the series' books, titled by the series */
    @Test
    fun bookCardSeriesLinkOpensTheSeriesBooks() {
        // Edits productJson's output by plain string replacement to give the book volume 2 of
        // series 61. If productJson did not emit those exact null fields, the replace would change
        // nothing.
        val book = com.mirarel.nextory.app.productJson(42, "Dune Messiah", "Frank Herbert").replace("\"volume\":null", "\"volume\":2").replace("\"series\":null", "\"series\":{\"id\":61,\"name\":\"Served Saga\"}")
        val server = serveApi(mapOf("/library/v1/products/42" to book,
            "/discovery/v1/series/61/products" to """{"products":[${com.mirarel.nextory.app.productJson(43, "Children of Dune", "Frank Herbert")}],"results_count":1}"""))
        signIn()
        val nav = startShell()
        // Opens book 42's card directly. Its data comes from the products/42 path served above.
        nav.navigate(BookCardGraphRoute(42))
        settleUntil { showsText("Served Saga") }
        click("Served Saga")
        val list = ViewModelProvider(nav.currentBackStackEntry!!)[ProductsListViewModel::class.java].uiState.value
        // The series link opens a products list whose source is Series and whose list id is the
        // series' id, 61.
        assertEquals(L3Source.Series to 61, list.l3Source to list.listId)
        settleUntil { find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Children of Dune" in it } == true } != null || showsText("Children of Dune") }
        assertTrue("the series' book", shows { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "Children of Dune" in it } == true } || showsText("Children of Dune"))
        server.stop(0)
    }

    @Test
    fun searchActionOpensTheSearchScreen() {
        val nav = startShell()
        // Invoked directly, without tapping the home screen.
        NavigationAction(nav, 1).invoke()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<SearchRoute>())
        // An EditableText property marks a text field, which is how the search screen is
        // recognised.
        assertTrue("the search field", shows { it.config.contains(SemanticsProperties.EditableText) })
    }

    @Test
    fun searchTabBoxOpensTheSearchScreen() {
        val nav = startShell()
        nav.navigate(SearchGraphRoute)
        settle()
        val box = activity.getString(R.string.search_search_box_content)
        // Climbs from the node described as the search box to its nearest clickable ancestor and
        // taps it.
        generateSequence(find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(box) == true }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<SearchRoute>())
        assertTrue("the search field", shows { it.config.contains(SemanticsProperties.EditableText) })
    }

    /** A kids profile's search tab: its characters row shows the served characters */
    @Test
    fun searchTabShowsTheServedCharacters() {
        val server = serveApi(mapOf("/discovery/v1/characters" to """{"characters":[{"id":"7","name":"Served Hero","image_urls":[]}]}"""))
        val nav = startShell()
        nav.navigate(SearchGraphRoute)
        // Waits for the characters request's reply, which arrives on the server's thread.
        settleUntil { showsText("Served Hero") }
        assertTrue("the served character", showsText("Served Hero"))
        server.stop(0)
    }

    /** A kids profile's search tab: its themes grid shows the profile's stored theme collections */
    @Test
    fun searchTabShowsTheProfilesThemes() {
        val nav = startShell()
        // The database comes from the Hilt component. The theme is inserted after the shell starts
        // but before the search tab opens, so the tab reads it when it opens.
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking { db.themeCollectionDao().insert(ThemeCollectionEntity(6, 10, "Stored Theme", "", "#000000", 0, 0, false, false, emptyList())) }
        nav.navigate(SearchGraphRoute)
        settleUntil { showsText("Stored Theme") }
        assertTrue("the stored theme", showsText("Stored Theme"))
    }

    @Test
    fun myLibraryCreateListOpensTheListSheet() {
        signIn()
        val nav = startShell()
        nav.navigate(MyLibraryGraphRoute)
        // The create-list action shows once My Library has loaded the profile's data.
        settleUntil { showsText(activity.getString(R.string.library_action_create_list)) }
        click(activity.getString(R.string.library_action_create_list))
        // The navigation happens within click's settle, so the destination can be checked straight
        // away.
        assertTrue(nav.currentDestination!!.hasRoute<ListRoute>())
        assertTrue("the sheet's save button", showsText(activity.getString(R.string.global_action_save)))
    }

    /** My Library's paged lists show again on a return to it from a list (they are collected again) */
    @Test
    fun myLibraryShowsItsListsAgainOnAReturn() {
        signIn()
        val nav = startShell()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        // Custom list "c1" named "Summer Reads", stored before My Library opens so the screen
        // lists it.
        runBlocking { db.libraryListDao().insert(LibraryListEntity("c1", 1, "Summer Reads", 5, false, true, true, false, LibraryListType.CUSTOM, 0, Instant.EPOCH, emptyList(), null, null, null)) }
        nav.navigate(MyLibraryGraphRoute)
        settleUntil { showsText("Summer Reads") }
        click("Summer Reads")
        // The screen's collectors fail on the main thread (uncaught on a device)
        val errors = mutableListOf<Throwable>()
        // Errors thrown on this thread's looper, where the screen's collectors run, are gathered
        // here instead of ending the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> errors += e }
        // Going back to My Library makes its lists be collected again. The assertions then expect
        // the list shown and no errors.
        nav.popBackStack()
        settleUntil { showsText("Summer Reads") }
        assertTrue("the stored list", showsText("Summer Reads"))
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun myLibraryProfilesIconOpensTheSettings() {
        signIn()
        val nav = startShell()
        nav.navigate(MyLibraryGraphRoute)
        settleUntil { showsText(activity.getString(R.string.library_action_create_list)) }
        // Taps the first clickable drawn after the create-list text, which is the profiles icon.
        clickAfter { hasText(it, activity.getString(R.string.library_action_create_list)) }
        assertTrue(nav.currentDestination!!.hasRoute<GraphMarkerV>())
    }

    @Test
    fun homeBellOpensTheInbox() {
        val nav = startShell()
        // Taps the first clickable drawn after the last-opened title.
        clickAfter { hasText(it, activity.getString(R.string.library_last_opened_title)) }
        assertTrue(nav.currentDestination!!.hasRoute<InboxRoute>())
    }

    /** The profile picker's add button (NavigationAction 22, the default destination) goes back to the home tab. */
    @Test
    fun profilePickerAddGoesToTheHomeTab() {
        val nav = startShell()
        nav.navigate(SelectProfileRoute("Settings"))
        settle()
        val add = activity.getString(R.string.profile_select_add_button)
        // Takes the first node whose description list contains the add button's label and invokes
        // its click action directly.
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(add) == true }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<HomeCardRoute>())
    }

    /** Taps the first control drawn after the node that [test] picks. */
    private fun clickAfter(test: (SemanticsNode) -> Boolean) {
        val all = nodes()
        // When no node matches, indexOfFirst gives -1 and drop(0) leaves the whole tree, so the
        // first clickable of the screen is tapped.
        all.drop(all.indexOfFirst(test) + 1).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Pre-order: a node comes before its children, and a child before its later siblings.
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun hasText(n: SemanticsNode, text: String) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** Taps the innermost clickable that holds [text]. */
    private fun click(text: String) {
        fun holds(n: SemanticsNode): Boolean = hasText(n, text) || n.children.any(::holds)
        // A descendant follows its ancestors in pre-order, so the last clickable that holds the
        // text is the innermost one. If separate controls hold it, the one drawn last is taken.
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    @Test
    fun myLibraryDownloadsOpenTheDownloadedBookInTheReader() {
        // Relies on the book stored by startShell, as no data is added here.
        val nav = startShell()
        nav.navigateToDownloadedContent()
        settleUntil { showsText("Dune") }
        assertTrue(nav.currentDestination!!.hasRoute<DownloadedProductsRoute>())
        assertTrue("the downloaded book", showsText("Dune"))
        click("Dune")
        // nextStartedActivity returns the intent the activity started, here checked by its
        // component class.
        assertEquals("its EPUB opens in the reader", ReaderActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun myLibraryListOpensWithItsBooks() {
        val nav = startShell()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking {
            db.libraryListDao().insert(LibraryListEntity("w1", 0, "Later", 10, false, false, false, false, LibraryListType.WANT_TO_READ, 1, Instant.EPOCH, emptyList(), null, null, null))
            // Pairs list w1 with product 7, the stored book that the test then waits for as
            // "Dune".
            db.libraryListProductPageDao().insert(LibraryListProductPageEntity("w1", 7, 0))
        }
        nav.navigateToLibraryList(LibraryListType.WANT_TO_READ, "w1", "Library - Want to read")
        settleUntil { showsText("Dune") }
        assertTrue(nav.currentDestination!!.hasRoute<LibraryListDestination>())
        assertTrue("the list's book", showsText("Dune"))
        // With room on the device, its download button opens the book's formats, not the low-storage sheet
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10_000, 10_000, 10_000)
        fun holds(n: SemanticsNode): Boolean = hasText(n, "Dune") || n.children.any(::holds)
        val all = nodes()
        // The book's row is the innermost clickable holding "Dune". Its download button is taken
        // as the next clickable after it in pre-order.
        val row = all.last { SemanticsActions.OnClick in it.config && holds(it) }
        all.drop(all.indexOf(row) + 1).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<FormatsRoute>())
    }

    @Test
    fun bookCardAuthorsOpenTheAuthorsBooks() {
        val book = com.mirarel.nextory.app.productJson(42, "Dune Messiah", "Frank Herbert")
        // The author products path uses id 3, which matches the author stored below. Book 42
        // serves the book card opened afterwards.
        val server = serveApi(mapOf("/discovery/v1/authors/3/products" to """{"products":[$book],"results_count":1}""", "/library/v1/products/42" to book))
        val nav = startShell()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking { db.authorDao().insert(ShortAuthorEntity(3, "Frank Herbert")) }
        // Opens the persons screen for the author type with author id 3.
        NavigationActions2(nav, 1).invoke(PersonType.AUTHOR, listOf(3))
        settleUntil { showsText("Frank Herbert") }
        assertTrue(nav.currentDestination!!.hasRoute<PersonsRoute>())
        click("Frank Herbert")
        assertTrue(nav.currentDestination!!.hasRoute<ProductsListRoute>())
        assertTrue("the list titled by the author", showsText("Frank Herbert"))
        // A book of the list opens its book card
        settleUntil { showsText("Dune Messiah") }
        click("Dune Messiah")
        assertTrue(nav.currentBackStackEntry!!.destination.parent!!.hasRoute<BookCardGraphRoute>())
        server.stop(0)
    }

    /** Persons without image, social info or sort fields (the constructor allows them null) compare equal and hash */
    @Test
    fun personsWithoutOptionalFieldsCompareAndHash() {
        // The lambda builds a fresh instance on each call, so the assertions test structural
        // equality and hashing rather than identity.
        val person = { unnamed.Person(3, PersonType.AUTHOR, "Frank Herbert", null, null, 0, false, null, null) }
        assertEquals(person(), person())
        assertTrue(hashSetOf(person()).contains(person()))
    }

    /** A series selection's list: a series' card opens that series' own list (its view model built for the series) */
    @Test
    fun seriesSelectionCardOpensTheSeriesList() {
        val saga = """{"id":9,"type":"series","title":"Served Saga","content_type":"book","authors":[],"narrators":[],"volumes":3,"avg_series_rating":4.0,"total_ratings":2,"cover_images":[],"show_filter":false,"sort_fields":[],"social_meta_info":{"followers":0,"notify":false,"subscribed":false}}"""
        val server = serveApi(mapOf("/discovery/v2/series_selections/7/series" to """{"series":[$saga]}"""))
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects uncaught exceptions from any thread except InstallException. The previous
        // handler is put back at the end.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (e !is InstallException) crashes += e }
        val nav = startShell()
        // with(BookListNavigator) brings navigateToSortedList into scope. Series selection 7
        // matches the served series_selections/7 path.
        with(BookListNavigator) { nav.navigateToSortedList(L3Source.SeriesSelection, 7, "Sagas", null, null, getSubCategories = false, sortFields = emptyList(), screenName = "Home") }
        settleUntil { showsText("Served Saga") }
        click("Served Saga")
        val list = ViewModelProvider(nav.currentBackStackEntry!!)[ProductsListViewModel::class.java].uiState.value
        assertEquals(L3Source.Series to 9, list.l3Source to list.listId)
        // The series details are not served (404): the list stays open as it is, nothing is thrown.
        assertEquals(emptyList<Throwable>(), crashes)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        server.stop(0)
    }

    /** The search tab's AI librarian (NavigationActionRef 5), a theme collection (home's and search's theme cards) and the characters list (home's characters) open their screens. */
    @Test
    fun aiLibrarianThemeCollectionAndCharactersOpen() {
        signIn()
        val nav = startShell()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        // A theme card's theme, as home's feed stores it for the active profile
        runBlocking { db.themeCollectionDao().insert(ThemeCollectionEntity(5, 5, "Served Theme", "", "#000000", 0, 0, false, false, emptyList())) }
        NavigationActionRef(nav, 5).invoke()
        settle()
        // Uses the KClass overload of hasRoute rather than the reified one.
        assertTrue(nav.currentDestination!!.hasRoute(AiLibrarianRoute::class))
        assertTrue("the librarian's title", showsText(activity.getString(R.string.ai_librarian_banner_title)))
        nav.navigate(ThemeCollectionRoute(5))
        settleUntil { showsText("Served Theme") }
        assertTrue(nav.currentDestination!!.hasRoute<ThemeCollectionRoute>())
        assertTrue("the collection's title", showsText("Served Theme"))
        nav.navigateToCharacters("Served Heroes")
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<CharactersRoute>())
        assertTrue("the characters' title", nodes().any { hasText(it, "Served Heroes") })
    }

    /** The AI librarian: a starter's query is answered with the served answer's text, the recommendation's book (its product fetched) and the follow-up question */
    @Test
    fun aiLibrarianStarterShowsTheAnswerAndItsBook() {
        // The session id s1 returned here is part of the query path, and recommendation 42 is
        // fetched from the products/42 path.
        val server = serveApi(mapOf("/discovery/v1/librarian/sessions" to """{"id":"s1","profile_id":5,"agent_engine_id":"a1"}""",
            "/discovery/v1/ai/vertex/first/conversation" to """{"conversations":["A served starter"]}""",
            "/discovery/v1/librarian/sessions/s1/query" to """{"response":"Try these","recommendations":[{"id":42,"motivation":"Fits","goodness_of_fit":0.8}],"follow_up_question":"More?","user_help":[]}""",
            "/library/v1/products/42" to com.mirarel.nextory.app.productJson(42, "Served Book", "Frank Herbert")))
        signIn()
        val nav = startShell()
        NavigationActionRef(nav, 5).invoke()
        settleUntil { showsText("A served starter") }
        click("A served starter")
        settleUntil { showsText("Try these") }
        assertTrue("the answer's text", showsText("Try these"))
        // the chat's end: the book, then the follow-up question
        nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 10000f)
        settleUntil { showsText("Served Book") && showsText("More?") }
        // On failure, the message lists every text currently in the tree.
        assertTrue(nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }.toString(), showsText("Served Book") && showsText("More?"))
        server.stop(0)
    }

    /** An AI librarian recommendation made without a cover image can be hashed (kept in a set) like any other */
    @Test
    fun aiLibrarianRecommendationWithoutCoverHashes() {
        val product = RecommendedProduct(42, null, "Served Book", "Fits", "Frank Herbert", true, false, false, null)
        assertTrue(product in hashSetOf(product))
    }

    /** The AI librarian's end of session: closing the chat after an answer opens its feedback screen, whose Skip sends the session's feedback without answers */
    @Test
    fun aiLibrarianFeedbackSkipSendsTheSessionWithoutAnswers() {
        val server = serveApi(mapOf("/discovery/v1/librarian/sessions" to """{"id":"s1","profile_id":5,"agent_engine_id":"a1"}""",
            "/discovery/v1/ai/vertex/first/conversation" to """{"conversations":["A served starter"]}""",
            "/discovery/v1/librarian/sessions/s1/query" to """{"response":"Try these","recommendations":[],"follow_up_question":null,"user_help":[]}""",
            "/discovery/v1/librarian/feedback" to "{}"))
        signIn()
        val nav = startShell()
        NavigationActionRef(nav, 5).invoke()
        settleUntil { showsText("A served starter") }
        click("A served starter")
        settleUntil { showsText("Try these") }
        // Back from the chat after an answer leads to the feedback screen rather than straight
        // out.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute(AiLibrarianFeedbackRoute::class))
        // Choosing an answer to the first question and then Skip sends both questions with empty
        // answers, as the expected request below shows.
        click(activity.getString(R.string.ai_librarian_feedback_question_first_answer2))
        click(activity.getString(R.string.global_button_skip))
        // toList() iterates a copy, because the server thread may append while the test reads.
        settleUntil { apiRequests.toList().any { "librarian/feedback" in it } }
        // The expected request line is the method, the path and the JSON body, with the profile,
        // session and engine ids from the session reply.
        assertEquals(listOf("""PUT /discovery/v1/librarian/feedback {"profile_id":5,"session_id":"s1","agent_engine_id":"a1","question_1":"unsatisfied","question_1_answer":"","question_2":"difficulty","question_2_answer":""}"""),
            apiRequests.filter { "librarian/feedback" in it })
        server.stop(0)
    }

    /** The AI librarian opened from the search tab (its banner's NavigationActionRef 5): after a turn, closing it and sending its feedback returns to the search tab */
    @Test
    fun aiLibrarianFeedbackSentReturnsToTheSearchTab() {
        val server = serveApi(mapOf("/discovery/v1/librarian/sessions" to """{"id":"s1","profile_id":5,"agent_engine_id":"a1"}""",
            "/discovery/v1/ai/vertex/first/conversation" to """{"conversations":["A served starter"]}""",
            "/discovery/v1/librarian/sessions/s1/query" to """{"response":"Try these","recommendations":[],"follow_up_question":null,"user_help":[]}""",
            "/discovery/v1/librarian/feedback" to "{}"))
        signIn()
        val nav = startShell()
        nav.navigate(SearchGraphRoute)
        settle()
        NavigationActionRef(nav, 5).invoke()
        settleUntil { showsText("A served starter") }
        click("A served starter")
        settleUntil { showsText("Try these") }
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click(activity.getString(R.string.ai_librarian_feedback_send_feedback_button))
        settleUntil { apiRequests.toList().any { "librarian/feedback" in it } }
        // The route string is the failure message, so a wrong destination is named in the report.
        assertTrue(nav.currentDestination!!.route, nav.currentDestination!!.hasRoute(NestedGraphMarker::class))
        // The librarian screen must be gone from the whole back stack, not only from the top.
        assertFalse(nav.currentBackStack.value.any { it.destination.hasRoute(AiLibrarianRoute::class) })
        server.stop(0)
    }

    /** The AI librarian takes a typed question once its greeting is shown: the input's send asks it */
    @Test
    fun aiLibrarianTakesATypedQuestion() {
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val server = serveApi(mapOf("/discovery/v1/librarian/sessions" to """{"id":"s1","profile_id":5,"agent_engine_id":"a1"}""",
            "/discovery/v1/ai/vertex/first/conversation" to """{"conversations":["A served starter"]}"""))
        // Records each query string and answers 404 with no body, given by the length -1.
        server.createContext("/discovery/v1/librarian/sessions/s1/query") { ex -> asked += ex.requestURI.query; ex.sendResponseHeaders(404, -1); ex.close() }
        signIn()
        val nav = startShell()
        NavigationActionRef(nav, 5).invoke()
        settleUntil { showsText("A served starter") }
        // Types the question through the first text field's SetText action.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("Sea stories"))
        settle()
        val send = activity.getString(R.string.ai_librarian_accessibility_send_action)
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(send) == true }.config[SemanticsActions.OnClick].action!!()
        // URI.getQuery returns the decoded query, so the space in "Sea stories" appears as
        // written.
        settleUntil { asked.toList().any { "query=Sea stories" in it } }
        assertTrue(asked.toString(), asked.any { "query=Sea stories" in it })
        server.stop(0)
    }

    /** The AI librarian: a query the server fails on is answered with the try-again button (below the top bar's reset) */
    @Test
    fun aiLibrarianFailedQueryOffersTryAgain() {
        val server = serveApi(mapOf("/discovery/v1/librarian/sessions" to """{"id":"s1","profile_id":5,"agent_engine_id":"a1"}""",
            "/discovery/v1/ai/vertex/first/conversation" to """{"conversations":["A served starter"]}"""))
        // The query fails with 503, which should put the librarian into its failed state.
        server.createContext("/discovery/v1/librarian/sessions/s1/query") { ex -> ex.sendResponseHeaders(503, -1); ex.close() }
        signIn()
        val nav = startShell()
        NavigationActionRef(nav, 5).invoke()
        settleUntil { showsText("A served starter") }
        click("A served starter")
        val again = activity.getString(R.string.ai_librarian_reset_button)
        // Waits for two nodes with the reset label: the top bar's reset and the try-again button
        // below it.
        settleUntil { nodes().count { hasText(it, again) } == 2 }
        assertEquals(2, nodes().count { hasText(it, again) })
        server.stop(0)
    }

    /** The AI librarian: conversation starters the server fails on (404) show the librarian's error */
    @Test
    fun aiLibrarianFailedStartersShowTheError() {
        // Only the session is served, so the starters request gets no JSON reply.
        val server = serveApi(mapOf("/discovery/v1/librarian/sessions" to """{"id":"s1","profile_id":5,"agent_engine_id":"a1"}"""))
        signIn()
        val nav = startShell()
        NavigationActionRef(nav, 5).invoke()
        val error = activity.getString(R.string.ai_librarian_error)
        settleUntil { showsText(error) }
        assertTrue("the librarian's error", showsText(error))
        server.stop(0)
    }

    /** The characters list: a character's cover opens that character's books, titled by its name (ActionLambda4 3) */
    @Test
    fun characterCoverOpensTheCharactersBooks() {
        val server = serveApi(mapOf("/discovery/v1/characters" to """{"characters":[{"id":"7","name":"Served Hero","image_urls":[]}]}"""))
        signIn()
        val nav = startShell()
        nav.navigateToCharacters("Served Heroes")
        settleUntil { showsText("Served Hero") }
        click("Served Hero")
        val list = ViewModelProvider(nav.currentBackStackEntry!!)[ProductsListViewModel::class.java].uiState.value
        // The title is read from the back stack entry's "title" argument, next to the list's
        // source and id.
        assertEquals(Triple(L3Source.Character, 7, "Served Hero"), Triple(list.l3Source, list.listId, nav.currentBackStackEntry!!.arguments?.getString("title")))
        server.stop(0)
    }

    /** A magazines category's list: a magazine brand's card opens the brand's own screen (SeriesRoute), titled by the brand */
    @Test
    fun magazineBrandCardOpensTheBrandScreen() {
        val brand = """{"id":5,"type":"series","title":"Served Weekly","content_type":"magazine","authors":[],"narrators":[],"volumes":3,"avg_series_rating":4.0,"total_ratings":2,"cover_images":[],"show_filter":false,"sort_fields":[],"social_meta_info":{"followers":0,"notify":false,"subscribed":false}}"""
        // Magazines category 3 matches the navigateToSortedList call below.
        val server = serveApi(mapOf("/discovery/v2/categories/3/series" to """{"series":[$brand]}"""))
        val nav = startShell()
        with(BookListNavigator) { nav.navigateToSortedList(L3Source.MagazinesCategory, 3, "News", null, null, getSubCategories = false, sortFields = emptyList(), screenName = "Home") }
        settleUntil { showsText("Served Weekly") }
        click("Served Weekly")
        assertTrue(nav.currentDestination!!.hasRoute<SeriesRoute>())
        assertTrue("the brand's title", showsText("Served Weekly"))
        server.stop(0)
    }

    /** A magazine brand's page asks the brand's issues and lists the served one, whose row opens its card */
    @Test
    fun brandPageListsItsServedIssues() {
        // Brand 5's issues are served on the series/5 products path that the brand page requests.
        val server = serveApi(mapOf("/discovery/v1/series/5/products" to """{"products":[${com.mirarel.nextory.app.productJson(77, "Served Issue", "Ed Itor")}]}"""))
        val nav = startShell()
        nav.navigateToSeries(5, "Served Weekly", "Magazine brand")
        settleUntil { showsText("Served Issue") }
        generateSequence(textNode("Served Issue")) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(nav.currentBackStackEntry!!.destination.parent!!.hasRoute<BookCardGraphRoute>())
        server.stop(0)
    }

    /** A magazine brand's issue (stored, and served as the page asks its issues): its play opens the issue's own format in the reader, for the product that format belongs to */
    @Test
    fun brandIssuePlayOpensTheIssue() {
        val format = """{"identifier":70,"type":"epub","img_url":"https://i/1","publication_date":"2020-01-01","publisher":{"id":5,"name":"P"},"pages":300,"duration":null,"cover_ratio":1.5,"cover_color":null,"readings":null,"state":"available","free":false,"purchased":false,"time_limited":false,"publisher_price_total":null,"publisher_price_per_page":null,"preview":false,"read_and_listen":false}"""
        // Replaces the empty formats list with the single EPUB format 70, for product 7.
        val server = serveApi(mapOf("/discovery/v1/series/5/products" to """{"products":[${com.mirarel.nextory.app.productJson(7, "Dune", "Frank Herbert").replace("\"formats\":[]", "\"formats\":[$format]")}]}"""))
        val nav = startShell()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        // Stores product 7 as an issue of brand 5 at page 0, before the brand page opens.
        runBlocking { db.magazineIssuesProductPageDao().insertAllMagazineIssues(listOf(MagazineIssuesProductPageEntity(5, 7, 0))) }
        nav.navigateToSeries(5, "Served Weekly", "Magazine brand")
        settleUntil { textNode("Dune") != null }
        // The issue's row, and its first button (play)
        fun buttons(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { listOfNotNull(it.takeIf { SemanticsActions.OnClick in it.config }) + buttons(it) }
        // The row is the nearest clickable ancestor of "Dune". Its first clickable descendant is
        // the play button.
        buttons(generateSequence(textNode("Dune")) { it.parent }.first { SemanticsActions.OnClick in it.config }).first().config[SemanticsActions.OnClick].action!!()
        settle()
        val started = shadowOf(activity).nextStartedActivity
        // getLongExtra falls back to 0 when an extra is missing, so a missing product or format id
        // fails as 0.
        assertEquals(Triple(ReaderActivity::class.java.name, 7L, 70L), Triple(started?.component?.className, started?.getLongExtra("product_id", 0), started?.getLongExtra("format_id", 0)))
        server.stop(0)
    }

    /** A list's "more" (NavigationActions2 2) opens the list's menu, a list row's (ProductCollection) the product's options; the book card's save to list (NavigationActionReference 5) the save-to-list sheet; its create list (NavigationAction 7) the create-list sheet */
    @Test
    fun optionsMenusAndSaveToListSheetsOpen() {
        val nav = startShell()
        // These navigations are checked without a settle, right after each invoke.
        NavigationActions2(nav, 2).invoke("w1", "Later")
        assertTrue(nav.currentDestination!!.hasRoute<ListOptionsMenuRoute>())
        ProductCollection(nav, 0).invoke(42, false, "w1", AnalyticsListType.BrandSubscriptionList, 0, "Served Weekly")
        assertTrue(nav.currentDestination!!.hasRoute<OptionsMenuRoute>())
        NavigationActionReference(nav, 5).invoke(42, "Book card")
        assertTrue(nav.currentDestination!!.hasRoute<ScreenRoute>())
        NavigationAction(nav, 7).invoke()
        assertTrue(nav.currentDestination!!.hasRoute<ListRoute>())
    }

    /** A list's "more" opens the list's menu, a bottom sheet of the shell: its body shows */
    @Test
    fun listMenuSheetShowsItsBody() {
        val nav = startShell()
        NavigationActions2(nav, 2).invoke("w1", "Later")
        settle()
        assertTrue("the menu's rename action", showsText(activity.getString(R.string.library_custom_list_action_rename)))
    }

    /** The list menu's rename opens the list's name sheet (My Library's, not the book card graph's), whose save renames the list on the server */
    @Test
    fun listMenuRenameRenamesTheList() {
        val server = serveApi(emptyMap())
        val nav = startShell()
        // Opens the menu for custom list c1, the list whose rename is then expected on the server.
        NavigationActions2(nav, 2).invoke("c1", "Summer Reads")
        settle()
        click(activity.getString(R.string.library_custom_list_action_rename))
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("Winter Reads"))
        click(activity.getString(R.string.global_action_save))
        // Waits until the exact request line, with the new name in its body, has been recorded.
        settleUntil { """PUT /library/v1/me/product_lists/c1 {"name":"Winter Reads"}""" in apiRequests }
        assertTrue(com.mirarel.nextory.app.apiRequests.toString(), """PUT /library/v1/me/product_lists/c1 {"name":"Winter Reads"}""" in com.mirarel.nextory.app.apiRequests)
        server.stop(0)
    }

    /** A list's screen after a rename from its menu: its edit button opens the menu with the new name (the screen observes its stored list) */
    @Test
    fun listMenuAfterARenameHasTheNewName() {
        val server = serveApi(mapOf("/library/v1/me/product_lists/c1" to """{"id":"c1","name":"Winter Reads","offline_available":false,"editable":true,"deletable":true,"is_content_frozen":false,"type":"custom","created_date":"2024-05-01T10:00:00Z","latest_edition_date":null,"series_entry":null,"filters":null}"""))
        signIn()
        val nav = startShell()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking { db.libraryListDao().insert(LibraryListEntity("c1", 1, "Summer Reads", 5, false, true, true, false, LibraryListType.CUSTOM, 0, Instant.EPOCH, emptyList(), null, null, null)) }
        nav.navigate(MyLibraryGraphRoute)
        settleUntil { showsText("Summer Reads") }
        click("Summer Reads")
        // The screen's edit button: the last control with neither text nor description (after the bar's up button)
        fun plain(n: SemanticsNode): Boolean = SemanticsProperties.Text !in n.config && SemanticsProperties.ContentDescription !in n.config && n.children.all(::plain)
        // Taps the last such clickable in pre-order and settles.
        fun openMenu() { nodes().last { SemanticsActions.OnClick in it.config && plain(it) }.config[SemanticsActions.OnClick].action!!(); settle() }
        openMenu()
        click(activity.getString(R.string.library_custom_list_action_rename))
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("Winter Reads"))
        click(activity.getString(R.string.global_action_save))
        // The condition reduces to "not on the menu and on the list's destination", so it waits
        // until the menu has closed back to the list screen.
        settleUntil { !(nav.currentDestination!!.hasRoute<ListOptionsMenuRoute>() || !nav.currentDestination!!.hasRoute<LibraryListDestination>()) }
        openMenu()
        // The menu's listName argument shows the name the list screen passed when it opened the
        // menu.
        assertEquals("Winter Reads", nav.currentBackStackEntry!!.arguments?.getString("listName"))
        server.stop(0)
    }

    /** A product's options menu (OptionsMenuRoute): its download, as the menu's body hands it the route's callbacks (BottomSheetContent6: close, the low-storage sheet), closes the menu and, with room on the device, opens no low-storage sheet */
    @Test
    fun optionsMenuDownloadClosesTheMenu() {
        val nav = startShell()
        ProductCollection(nav, 0).invoke(7, false, "w1", AnalyticsListType.BrandSubscriptionList, 0, "Dune")
        val entry = nav.currentBackStackEntry!!
        // Gets the view models from the menu entry's own store, with the activity's default
        // factory and the entry's creation extras.
        val models = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10_000, 10_000, 10_000)
        // Builds the menu's download handler by hand from those view models and the controller's
        // actions, then invokes it for product 7, format 70.
        DownloadClickLambda(models[OptionsViewModel::class.java], NavigationActionRef(nav, 4), models[DownloadHelperViewModel::class.java], NavigationActionRef(nav, 0), NavigationCallbacks(nav),
            androidx.compose.runtime.mutableStateOf(null)).invoke(7, 70, unnamed.Downloaded(emptyList()), DownloadActionType.Download)
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.let { !it.hasRoute<OptionsMenuRoute>() && !it.hasRoute<LowStorageRoute>() })
    }

    /** The book card's mark as read, refused by the server (500): the shell's snackbar tells of the error, and nothing throws */
    @Test
    fun failedMarkAsReadShowsTheError() {
        val server = serveApi(mapOf("/library/v1/products/42" to com.mirarel.nextory.app.productJson(42, "Dune Messiah", "Frank Herbert")))
        server.createContext("/library/v1/me/products/42/completed") { ex -> ex.sendResponseHeaders(500, -1); ex.close() }
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        signIn()
        val nav = startShell()
        nav.navigate(BookCardGraphRoute(42))
        settleUntil { showsText("Dune Messiah") }
        // Skips nodes up to the mark-as-read test tag, then takes the first clickable from there
        // on, the tagged node itself if it has a click action.
        nodes().dropWhile { it.config.getOrNull(SemanticsProperties.TestTag) != "BookCard.MarkAsReadButton" }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val error = activity.getString(R.string.global_error_something_went_wrong_body)
        // Stops on either the error text or a crash, so a crash does not wait out the whole 30 s.
        settleUntil { showsText(error) || crashes.isNotEmpty() }
        // Puts back this thread's previous handler before asserting, so a failed assertion leaves
        // the handler as it was.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(showsText(error) && showsText("Dune Messiah"))
        server.stop(0)
    }

    /** The book card's Download on a book of two formats opens their choice (FormatsRoute's sheet), which offers the e-book's download and downloads it */
    @Test
    fun bookCardDownloadOfTwoFormatsOpensTheirChoice() {
        // Two formats for one book: an EPUB with identifier 11 and an HLS with identifier 12.
        val formats = listOf(11 to "epub", 12 to "hls").joinToString(",") { (id, type) -> """{"identifier":$id,"type":"$type","img_url":"https://i/1","publication_date":"2020-01-01","publisher":{"id":5,"name":"P"},"pages":300,"duration":null,"cover_ratio":1.5,"cover_color":null,"readings":null,"state":"available","free":false,"purchased":false,"time_limited":false,"publisher_price_total":null,"publisher_price_per_page":null,"preview":false,"read_and_listen":false}""" }
        val server = serveApi(mapOf("/library/v1/products/42" to com.mirarel.nextory.app.productJson(42, "Dune Messiah", "Frank Herbert").replace("\"formats\":[]", "\"formats\":[$formats]")))
        signIn()
        val nav = startShell()
        nav.navigate(BookCardGraphRoute(42))
        settleUntil { showsText("Dune Messiah") }
        nodes().dropWhile { it.config.getOrNull(SemanticsProperties.TestTag) != "Bookcard.DownloadButton" }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<FormatsRoute>() && showsText(activity.getString(R.string.global_action_download_ebook_action)))
        // Its e-book download, with room on the device, queues that format's download for the profile (the sheet closes)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10_000, 10_000, 10_000)
        click(activity.getString(R.string.global_action_download_ebook_action))
        // The unique work name holds the e-book format's identifier, 11. get() blocks until
        // WorkManager answers.
        assertEquals(1, androidx.work.WorkManager.getInstance(activity).getWorkInfosForUniqueWork("DOWNLOAD_11_5").get().size)
        server.stop(0)
    }

    /** System back over a book card's save-to-list sheet (its heart, the book in the library) closes only the sheet: the card stays */
    @Test
    fun backOverTheSaveToListSheetClosesOnlyTheSheet() {
        // in_library is set to true by string replacement, so the card shows its saved heart
        // instead of a save button.
        val server = serveApi(mapOf("/library/v1/products/42" to com.mirarel.nextory.app.productJson(42, "Dune Messiah", "Frank Herbert").replace("\"in_library\":false", "\"in_library\":true")))
        signIn()
        val nav = startShell()
        nav.navigate(BookCardGraphRoute(42))
        settleUntil { showsText("Dune Messiah") }
        // The saved heart is found by its test tag and the first clickable from there on.
        nodes().dropWhile { it.config.getOrNull(SemanticsProperties.TestTag) != "BookCard.SavedButton" }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<ScreenRoute>())
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // Back must leave the book card graph as the current parent, so the sheet closed and the
        // card stayed.
        assertTrue(nav.currentDestination.toString(), nav.currentBackStackEntry!!.destination.parent!!.hasRoute<BookCardGraphRoute>())
        server.stop(0)
    }

    /** The save-to-list sheet's first row, over the profile's lists, opens the create-list sheet (its NavigationAction 7) */
    @Test
    fun saveToListSheetCreateListOpensTheCreateListSheet() {
        signIn()
        val nav = startShell()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        // Stores a custom list before the sheet opens, so the sheet shows "Summer Reads" above its
        // create-list row.
        runBlocking { db.libraryListDao().insert(LibraryListEntity("c1", 1, "Summer Reads", 5, false, true, true, false, LibraryListType.CUSTOM, 0, Instant.EPOCH, emptyList(), null, null, null)) }
        NavigationActionReference(nav, 5).invoke(42, "Book card")
        settleUntil { showsText("Summer Reads") }
        click(activity.getString(R.string.library_action_create_list))
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.hasRoute<ListRoute>())
    }

    /** A recommended book's tap on a book card opens that book's card, and nothing throws */
    @Test
    fun bookCardRecommendedBookOpensItsCard() {
        val pick = com.mirarel.nextory.app.productJson(43, "Children of Dune", "Frank Herbert")
        val server = serveApi(mapOf("/library/v1/products/42" to com.mirarel.nextory.app.productJson(42, "Dune Messiah", "Frank Herbert"),
            "/discovery/v1/recommendations" to """{"products":[$pick],"results_count":1}""", "/library/v1/products/43" to pick))
        signIn()
        val nav = startShell()
        nav.navigate(BookCardGraphRoute(42))
        settleUntil { showsText("Children of Dune") }
        click("Children of Dune")
        // getBackStackEntry finds the topmost entry for the book card graph. Its productId must be
        // 43, the recommended book.
        assertEquals(43, nav.getBackStackEntry<BookCardGraphRoute>().toRoute<BookCardGraphRoute>().productId)
        server.stop(0)
    }

    @Test
    fun playerMenuBookCardAndProfilesSheetsAreRegistered() {
        val nav = startShell()
        // The three sheets are opened directly through the app's actions, without a settle in
        // between.
        NavigationActionRef(nav, 0).invoke()
        assertTrue(nav.currentDestination!!.hasRoute<LowStorageRoute>())
        NavigationActions(nav, 1).invoke(true)
        assertTrue(nav.currentDestination!!.hasRoute<RationaleRoute>())
        ShareLinkInfoFunctionRef(nav).invoke("https://example.com/l", "Share your login", "Send it to the family")
        assertTrue(nav.currentDestination!!.hasRoute<BottomSheetRoute2>())
    }
}
