/*
 * Exercises the signed-in app's search screen under Robolectric against local HTTP servers:
 * serveApi with canned JSON per path, a hand-written handler, or a seeded ApiServer attached to a
 * JDK HttpServer. Each test starts a server, signs in, builds SignedInHostActivity and shows
 * either the search route composable itself or the app nav host on a SearchRoute. The UI is then
 * driven through semantics actions (SetText, OnImeAction, OnClick) with host.settle() between
 * steps. Assertions read the rendered texts, dialog windows, the back stack or the recorded
 * request URIs, and every server is stopped in a finally block.
 */
package com.mirarel.nextory.search

import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.SignedInHostActivity
import com.mirarel.nextory.app.productJson
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.NavigationActionRef
import unnamed.NextoryTheme
import unnamed.NavigationActionReference
import unnamed.NavigationActions
import unnamed.NavigationActions2
import unnamed.SearchScreenKt
import unnamed.SearchRoute
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import com.mirarel.nextory.app.showAppNavHost
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute

/** The search tab of the signed-in app: a typed query shows the served results, paged through Room. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    @Test
    fun typedQueryShowsTheResultsTitle() {
        // One served product (id 42) whose title the results must show once the typed query is
        // submitted.
        val server = serveApi(mapOf("/discovery/v1/search/products" to """{"products":[${productJson(42, "The Found Title", "Ann Author")}],"results_count":1}"""))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            // The search screen as the search graph shows it (SearchRoute), with its own view models.
            host.setContent { NextoryTheme {
                val nav = rememberNavController()
                // The navigation callbacks use a local controller outside the app's graph and the
                // trailing lambda ignores its arguments, so only the results are checked, not
                // where they lead.
                SearchScreenKt.SearchRoute(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)), NavigationActionRef(nav, 0), {}, NavigationActions(nav, 6),
                    NavigationActions2(nav, 0), NavigationActionReference(null, 0), NavigationActions(nav, 7), { _: Any?, _: Any?, _: Any? -> },
                    hiltViewModel<ActiveFiltersViewModel>(), hiltViewModel<SearchScreenViewModel>(), currentComposer, 0)
            } }
            host.settle()
            // Collects the whole tree level by level: each step takes every child of the previous
            // level, and an empty level returns null, which ends the sequence, so the flattened
            // list is in breadth-first order.
            fun nodes(): List<SemanticsNode> = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
            // The first node with SetText is taken as the query field.
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("found"))
            host.settle()
            // Submits the query the way the keyboard's action key would.
            nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
            host.settle()
            assertTrue(host.texts().toString(), "The Found Title" in host.texts())
        } finally {
            server.stop(0)
        }
    }

    /** A search screen opened with a query (as the error dialog's Retry opens it) searches that query */
    @Test
    fun searchScreenOpenedWithAQuerySearchesIt() {
        val server = serveApi(mapOf("/discovery/v1/search/products" to """{"products":[${productJson(42, "The Found Title", "Ann Author")}],"results_count":1}"""))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            // The query travels in the route, so the search starts without any typing.
            showAppNavHost(host).navigate(SearchRoute("found"))
            host.settle()
            assertTrue(host.texts().toString(), "The Found Title" in host.texts())
        } finally {
            server.stop(0)
        }
    }

    /** A first search that fails shows the error dialog with its Retry */
    @Test
    fun failedFirstSearchShowsTheError() {
        // No routes are given, so the search path has no canned answer and the test expects the
        // first search to fail.
        val server = serveApi(emptyMap())
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            showAppNavHost(host).navigate(SearchRoute("lost"))
            host.settle()
            fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
            // The error dialog is its own window, so its texts are read from the latest dialog's
            // compose root; the host's tree would not contain them.
            assertTrue(texts(AppStart.composeRoots(ShadowDialog.getLatestDialog()!!.window!!.decorView).first().semanticsOwner.unmergedRootSemanticsNode).contains("Retry"))
        } finally {
            server.stop(0)
        }
    }

    /** The search graph's search screen: when searching again fails, the error dialog's Retry searches the query again in a new search screen. */
    @Test
    fun failedSearchRetriesTheQuery() {
        // Mutable so the test can clear it later and make the next search fail.
        val routes = mutableMapOf("/discovery/v1/search/products" to """{"products":[${productJson(42, "The Found Title", "Ann Author")}],"results_count":1}""")
        val server = serveApi(routes)
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val nav = showAppNavHost(host)
            nav.navigate(SearchRoute())
            host.settle()
            fun nodes(): List<SemanticsNode> = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
            // The first submit of "lost" is still served, so the screen first shows results.
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("lost"))
            host.settle()
            nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
            host.settle()
            // Emptied between the two submits, so only the second search fails and opens the
            // dialog.
            routes.clear()
            nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
            host.settle()
            // The error dialog is a window of its own: its Retry button
            fun holds(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Retry" } == true || n.children.any(::holds)
            // Children are checked first, so the deepest clickable node holding "Retry" is taken.
            fun button(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::button) ?: n.takeIf { SemanticsActions.OnClick in it.config && holds(it) }
            button(AppStart.composeRoots(ShadowDialog.getLatestDialog().window!!.decorView).first().semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
            host.settle()
            // Retry must open a SearchRoute that carries the failed query.
            assertEquals("lost", nav.currentBackStackEntry!!.toRoute<SearchRoute>().query)
            // Two SearchRoute entries show that Retry pushed a new search screen on top of the
            // first rather than reusing it.
            assertEquals(2, nav.currentBackStack.value.count { it.destination.hasRoute<SearchRoute>() })
        } finally {
            server.stop(0)
        }
    }

    /** The results' sort-and-filter control (with both result lists answered alike) opens the query's sort and filters (the served facets); a picked filter, shown, searches again with it */
    @Test
    fun aPickedFilterSearchesAgainWithIt() {
        // Synchronized because the handler runs on the server's threads while the test reads the
        // list.
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val server = serveApi(emptyMap())
        // One prefix context answers both calls: a path ending in "facets" gets one Crime value
        // with id 9, and anything else gets the one-product list.
        server.createContext("/discovery/v1/search/products") { ex ->
            asked += "${ex.requestURI}"
            val body = if (ex.requestURI.path.endsWith("facets")) """{"facets":[{"attribute":"CategoryIds","is_range":false,"values":[{"count":2,"display_name":"Crime","id":9,"selected":false,"text":"9"}]}],"products_count":3}"""
                else """{"products":[${productJson(42, "The Found Title", "Ann Author")}],"results_count":1}"""
            // body.length matches the byte count only because these bodies are ASCII.
            ex.sendResponseHeaders(200, body.length.toLong()); ex.responseBody.use { it.write(body.toByteArray()) }
        }
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            showAppNavHost(host).navigate(SearchRoute("found"))
            host.settle()
            // Breadth-first, the first node whose TestTag equals tag, or null.
            fun node(tag: String) = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            // On a loaded machine the served answer may come after one settle: wait for the control
            fun tap(tag: String) = (1..10).firstNotNullOf { node(tag) ?: null.also { host.settle() } }.config[SemanticsActions.OnClick].action!!().also { host.settle() }
            // Opens the sheet, picks the filter with id 9 and applies it; each tap waits for its
            // node and settles afterwards.
            tap("SortAndFilter")
            tap("FilterItem_9")
            tap("SortAndFilter.ShowAllResultButton")
            // The last request must end with the picked category id, which the app appends after
            // its paging parameter.
            assertTrue(asked.toString(), asked.last().endsWith("per=12&category_ids=9"))
        } finally {
            server.stop(0)
        }
    }

    /** Signed in against the stand-in (stubs/server, on a port of its own; the app's API address points at it), the search screen of [query] shown. */
    private fun searchAtStandIn(query: String, test: (SignedInHostActivity) -> Unit) {
        // Port 0 lets the system pick a free port on the loopback address.
        val http = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        ApiServer(ApiServer.seed()).router.attach(http)
        http.start()
        // Points the app's API address at this server; it is set before signIn, so the sign-in
        // calls go there too.
        System.setProperty("api.baseUrl", "http://127.0.0.1:${http.address.port}/")
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            showAppNavHost(host).navigate(SearchRoute(query))
            host.settle()
            test(host)
        } finally {
            http.stop(0)
        }
    }

    /** The texts under [node]. */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** Against the stand-in: "the" (five matches), Audiobook picked in the sort-and-filter sheet and shown: the books grid lists just the audiobook */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    fun aPickInTheSheetLeavesJustItsResultsOnScreen() = searchAtStandIn("the") { host ->
        fun node(tag: String) = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // Up to ten tries: a missing node settles the host and yields null so the search goes on,
        // and firstNotNullOf throws if the node never shows up.
        fun tap(tag: String) = (1..10).firstNotNullOf { node(tag) ?: null.also { host.settle() } }.config[SemanticsActions.OnClick].action!!().also { host.settle() }
        tap("SortAndFilter")
        tap("FilterItem_audiobook")
        tap("SortAndFilter.ShowAllResultButton")
        // On screen: the books under the control and the magazines row (only the magazine issue)
        (1..5).firstOrNull { "Harbour Voices" in host.texts() && "The Lighthouse Keeper" !in host.texts() || false.also { host.settle() } }
        assertTrue(host.texts().toString(), "Harbour Voices" in host.texts() && "The Lighthouse Keeper" !in host.texts())
    }

    /** Against the stand-in: the results of "the" (four books, one magazine issue) list only the magazine under the magazines label */
    @Test
    fun theMagazinesRowListsOnlyMagazines() = searchAtStandIn("the") { host ->
        val label = host.getString(com.mirarel.nextory.R.string.global_magazines_label)
        // The row: the list drawn next after the label
        fun row() = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            ?.let { l -> l.parent!!.children.dropWhile { it.id != l.id }.getOrNull(1) }?.let(::texts).orEmpty()
        (1..5).firstOrNull { row().isNotEmpty() || false.also { host.settle() } }
        // The row is the sibling drawn right after the magazines label in the same parent, and it
        // may hold the issue but none of the three book titles.
        assertTrue(row().toString(), "Coastal Monthly, May" in row() && listOf("The Lighthouse Keeper", "Tidal Charts", "Harbour Voices").none { it in row() })
    }

    /** Typing shows the typed query's autocomplete (the served match); the tapped match is searched */
    @Test
    fun typedQueryShowsItsAutocompleteAndATappedMatchIsSearched() {
        // Serves both the results and an autocomplete answer whose one match is "Foundation".
        val server = serveApi(mapOf("/discovery/v1/search/products" to """{"products":[${productJson(42, "The Found Title", "Ann Author")}],"results_count":1}""",
            "/discovery/v1/search/autocomplete" to """{"auto_complete":[{"text":"Foundation","position":0}],"auto_complete_mag":[],"did_you_mean":[],"did_you_mean_mag":[]}"""))
        try {
            signIn()
            val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            showAppNavHost(host).navigate(SearchRoute())
            host.settle()
            fun nodes(): List<SemanticsNode> = generateSequence(listOf(host.semanticsRoot())) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
            // No settle right after typing; the loop below settles while it waits for the match.
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("fou"))
            fun holds(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Foundation" } == true || n.children.any(::holds)
            // Takes the last clickable node in breadth-first order that holds "Foundation", which
            // is the deepest one, settling until it appears.
            val match = (1..5).firstNotNullOf { nodes().lastOrNull { SemanticsActions.OnClick in it.config && holds(it) } ?: null.also { host.settle() } }
            match.config[SemanticsActions.OnClick].action!!()
            // Settles up to five times until the searched match's result title shows.
            val searched = (1..5).any { "The Found Title" in host.texts() || false.also { host.settle() } }
            assertTrue(host.texts().toString(), searched)
        } finally {
            server.stop(0)
        }
    }
}
