/*
 * Drives the signed-in app's settings screen under Robolectric against a local HTTP server and
 * checks what it lists and where its rows lead. Every test starts with openSettings, which starts
 * the server, signs in, seeds a second profile and a market in the Room database, composes the nav
 * host and moves to the profiles graph. Tests then tap nodes by test tag through click, which
 * settles the host after each action. Results are read from the current destination, the rendered
 * texts, the recorded API requests, started activities or the database, and stop tears the server
 * and the chat properties down after each test.
 */
package com.mirarel.nextory.profile

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.SignedInHostActivity
import com.mirarel.nextory.app.apiRequests
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.showAppNavHost
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.database.markets.MarketsEntity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.ixvora.chatsdk.chat.presentation.ChatSDKActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsEventLogger
import unnamed.AnalyticsLocals
import unnamed.AppComponent
import unnamed.DownloadPolicy
import unnamed.GraphMarkerV
import unnamed.NavGraphHost
import unnamed.NavRoute
import unnamed.ProfileSettingsRoute
import unnamed.ReadingDiaryRoute
import unnamed.navigateToProfilesGraph

/** The settings screen (the profiles graph's start) of a member with two profiles in a Swedish market: what it lists and what its rows start. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SettingsListTest {
    /**
     * Stays null until openSettings assigns it; stop uses a safe call so a test that fails before
     * that point still tears down without an exception.
     */
    private var server: HttpServer? = null
    /**
     * Both are assigned only in openSettings, so click and every assertion on them must come after
     * that call.
     */
    private lateinit var host: SignedInHostActivity
    private lateinit var nav: NavHostController

    /**
     * Runs after each test, pass or fail: stops the server with no grace delay and clears the two
     * chat URL properties, which only chatRowStartsTheChat sets.
     */
    @After
    fun stop() { server?.stop(0); listOf("chat.baseUrl", "chat.settingsUrl").forEach(System::clearProperty) }

    /**
     * routes maps a path to the canned JSON body given to serveApi; serve lets a test add its own
     * contexts to the same server. The server is started before signIn, and the database is seeded
     * only after signIn.
     */
    private fun openSettings(routes: Map<String, String> = emptyMap(), serve: HttpServer.() -> Unit = {}) {
        server = serveApi(routes).apply(serve)
        signIn()
        val app = (RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent
        val db = app.databaseProvider.get()
        runBlocking {
            // getProfile(5)!! expects the profile that signIn stored; copying it makes the second
            // profile "Bo" (id 6) differ only in id, name, login key and its non-main, inactive
            // flags.
            db.profileDao().insert(db.profileDao().getProfile(5)!!.copy(id = 6, name = "Bo", loginKey = "k6", isMain = false, isActive = false))
            // Offers "sv" and "en", which is where the "English" that listsTheMarketsLanguages
            // looks for comes from.
            db.marketsDao().insert(MarketsEntity(1, "nextory.se", "SEK", "Sweden", "SE", listOf("sv"), listOf("sv", "en")))
        }
        // setup() takes the activity through create, start and resume, so it can take compose
        // content at once.
        host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        // The analytics logger as the app's shell provides it (NxAppProviders)
        nav = showAppNavHost(host) {
            CompositionLocalProvider(AnalyticsLocals.LocalAnalyticsManager provides app.profileApiProvider.get() as AnalyticsEventLogger) {
                // The size class is computed from the same 400×3000 dp as the @Config qualifiers,
                // so the layout and the size class agree.
                NavGraphHost.showNavHost(WindowSizeClass.calculateFromSize(DpSize(400.dp, 3000.dp)), NavRoute.Main)
            }
        }
        // Navigates only after the nav host is composed; settle then lets the graph's start screen
        // load its data.
        nav.navigateToProfilesGraph()
        host.settle()
    }

    private fun click(tag: String) {
        // Searches pre-order (a node before its children) for the first node whose TestTag equals
        // tag.
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: n.children.firstNotNullOfOrNull(::find)
        // A missing tag fails the test on !!; the OnClick semantics action is invoked directly
        // rather than a touch being sent.
        find(host.semanticsRoot())!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
    }

    @Test
    fun listsTheAccountsProfiles() {
        openSettings()
        assertTrue(host.texts().toString(), "Bo" in host.texts())
    }

    /** A server that gives a new profile token at each authorize: opening the settings switches no profile (a tap does). */
    @Test
    fun openingTheSettingsAuthorizesNoProfile() {
        // Counts authorize calls; each one would hand out a new token value, "tok1", "tok2" and so
        // on.
        var tokens = 0
        openSettings { createContext("/user/v1/profile/authorize") { ex ->
            apiRequests += "POST /user/v1/profile/authorize"
            val bytes = """{"profile_token":"tok${++tokens}"}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } }
        // One more settle gives any late authorize request time to arrive before the count is
        // checked.
        host.settle()
        // Zero means that opening and settling the settings never called authorize.
        assertEquals(0, tokens)
    }

    @Test
    fun listsTheMarketsLanguages() {
        openSettings()
        assertTrue(host.texts().toString(), "English" in host.texts())
    }

    /** The active profile's header: its edit button opens that profile's settings (name, type, delete). */
    @Test
    fun editProfileOpensTheActiveProfilesEditing() {
        openSettings()
        // Opens the edit screen of the active profile, which the header's edit button belongs to.
        click("ProfileScreen.EditProfileButton")
        assertTrue(nav.currentDestination!!.hasRoute(ProfileSettingsRoute::class))
    }

    /** A new name for the active profile is sent, and saving returns to the settings, which list it. */
    @Test
    fun editedNameIsSavedAndListedInTheSettings() {
        // The served profile body already carries the name "Anna", so whatever the app reads back
        // after saving holds the new name.
        openSettings(mapOf("/user/v1/me/profile" to """{"id":5,"name":"Anna","login_key":"key","customer_id":1,"is_main":true,"filter":"ALL","color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false}"""))
        click("ProfileScreen.EditProfileButton")
        // Takes the first editable node in pre-order as the name field.
        fun field(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.SetText in it.config } ?: n.children.firstNotNullOfOrNull(::field)
        field(host.semanticsRoot())!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Anna"))
        host.settle()
        click("EditProfileScreen.SaveButton")
        // The check relies on each recorded entry holding the request's method, path and body
        // text, so the quoted new name is found in the PATCH entry.
        assertTrue(apiRequests.toString(), apiRequests.any { it.startsWith("PATCH /user/v1/me/profile") && "\"Anna\"" in it })
        // After saving, navigation must be back on the GraphMarkerV destination, which the test
        // takes as the settings list.
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.hasRoute(GraphMarkerV::class))
        assertTrue(host.texts().toString(), "Anna" in host.texts())
    }

    /** With the chat on (the remote config's flag), the chat row starts the chat SDK's screen. */
    @Test
    fun chatRowStartsTheChat() {
        // Written under the key shown before openSettings, so the settings screen already reads
        // the flag when it is composed; commit writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", 0).edit().putBoolean("F_market_banner", true).commit()
        openSettings()
        // Set only after openSettings, because the port is known only once the server has started;
        // stop clears both properties.
        System.setProperty("chat.baseUrl", "http://127.0.0.1:${server!!.address.port}/chatbubble/v2/")
        System.setProperty("chat.settingsUrl", "http://127.0.0.1:${server!!.address.port}/settings/")
        click("ProfileScreen.ChatToGetHelpButton")
        // Robolectric records the started intent rather than launching it, so the test compares
        // the component's class name with the chat SDK's activity.
        assertEquals(ChatSDKActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /** A member with a reading-time limit: the diary's card, and it opens the reading diary. */
    @Test
    fun diaryCardOpensTheDiary() {
        // Account time limits in seconds: 72000 allowed is 20 h, 43200 consumed is 12 h and 28800
        // remaining is 8 h; with these the card shows up.
        openSettings(mapOf("/user/v1/me/account" to """{"id":1,"email":"reader@example.com","country":"SE","sign_in_count":1,"accept_newsletter":false,"accept_push":false,"emailable":true,"user_type":"MEMBER",
            "time_limit_info":{"total_remaining_secs":28800,"total_allowed_secs":72000,"total_consumed_secs":43200,"allow_reading":true}}""",
            "/obgateway/v1/me/subscription" to """{"id":7,"subscription_name":"Family"}""",
            "/library/v1/me/reading_time" to """{"reading_time":{"month":1,"year":2026,"total_reading_seconds_this_month":7200,"total_reading_seconds_last_month":3600,
                "daywise_readtime_in_seconds_this_month":[{"upddate":1,"usage_time":7200}],"daywise_readtime_in_seconds_last_month":[]}}"""))
        click("ProfileScreen.ReadingDiary")
        assertTrue(nav.currentDestination!!.hasRoute(ReadingDiaryRoute::class))
    }

    /** The active (not main) profile's delete, refused by the server (422 with an error body): the profile screens' own text for a failed removal. */
    @Test
    fun refusedDeleteShowsTheRemoveErrorText() {
        // The context also catches sub-paths, because HttpServer matches contexts by path prefix,
        // so only a DELETE on the exact path gets 422 with the error body; anything else there
        // gets 404 with "{}".
        openSettings { createContext("/user/v1/me/profile") { ex ->
            val refused = ex.requestMethod == "DELETE" && ex.requestURI.path == "/user/v1/me/profile"
            val bytes = (if (refused) """{"error":{"code":3003,"key":"invalid_data","message":"Not now"}}""" else "{}").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (refused) 422 else 404, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } }
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        // Profile 5 is made non-main after openSettings, so the delete being tested is the one for
        // an active profile that is not the main one.
        runBlocking { db.profileDao().update(db.profileDao().getProfile(5)!!.copy(isMain = false)) }
        click("ProfileScreen.EditProfileButton")
        click("EditProfileScreen.DeleteButton")
        val delete = RuntimeEnvironment.getApplication().getString(com.mirarel.nextory.R.string.profiles_action_delete_profile)
        // Matches a clickable node with a direct child whose text is the delete label, so it finds
        // the confirm button rather than the label alone.
        fun confirm(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.OnClick in it.config && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == delete } == true } } ?: n.children.firstNotNullOfOrNull(::confirm)
        // The confirmation is a dialog window of its own, so it is searched from the latest
        // dialog's compose root rather than from the host.
        val dialog = com.mirarel.nextory.app.AppStart.composeRoots(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).first().semanticsOwner.unmergedRootSemanticsNode
        confirm(dialog)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val removeError = RuntimeEnvironment.getApplication().getString(com.mirarel.nextory.R.string.settings_profile_remove_error_body)
        // Up to 20 settles, stopping as soon as the error body shows; the assertion below then
        // prints the texts if it never did.
        for (step in 1..20) if (removeError !in host.texts()) host.settle()
        assertTrue(host.texts().toString(), removeError in host.texts())
    }

    /** The download settings row, then "Never": the account's stored download setting, which the downloads and the user properties read, is then Never. */
    @Test
    fun pickedDownloadSettingIsWhatTheDownloadsRead() {
        openSettings()
        click("ProfileScreen.DownloadSettingsButton")
        val never = RuntimeEnvironment.getApplication().getString(com.mirarel.nextory.R.string.download_settings_never_download_label)
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == never } == true || n.children.any(::shows)
        // Children are checked before the node itself, so the deepest clickable node that shows
        // "Never" wins over its clickable ancestors.
        fun row(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::row) ?: n.takeIf { SemanticsActions.OnClick in it.config && shows(it) }
        // The download settings screen may need several settles before the row is composed.
        for (step in 1..20) if (row(host.semanticsRoot()) == null) host.settle()
        row(host.semanticsRoot())!!.config[SemanticsActions.OnClick].action!!.invoke()
        val store = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).createRemoteRepository()
        // Reads the stored setting as the first value of the observeNetworkStatus flow of the
        // repository.
        fun stored() = runBlocking { store.observeNetworkStatus().first() }
        // Saving is asynchronous, so up to 20 settles are allowed before the value must be NEVER.
        for (step in 1..20) if (stored() != DownloadPolicy.NEVER) host.settle()
        assertEquals(DownloadPolicy.NEVER, stored())
    }
}
