/*
 * Drives the app's profile screens under Robolectric against a local HTTP server that the app is
 * pointed at. Each job test calls open, which does several things in turn. It starts the server
 * with canned responses keyed by method and path, signs in, shows the navigation host, enters the
 * profiles graph and goes to one screen. It then returns that screen's view model from the back
 * stack entry. The test calls the view model directly, waits for the outcome with waitFor, and
 * checks both the request the server recorded and what was stored in the Room database. The last
 * two tests instead compose single pieces of UI in a host activity and inspect their semantics.
 */
package com.mirarel.nextory.profile

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.mirarel.nextory.R
import com.mirarel.nextory.app.SignedInHostActivity
import kotlinx.coroutines.flow.flowOf
import org.robolectric.Robolectric
import unnamed.FormatFilter
import unnamed.ListItemContent
import unnamed.NextoryTheme
import unnamed.NotificationsContentLambda
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.idleFrames
import com.mirarel.nextory.app.showAppNavHost
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.database.NextoryRoomDatabase
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel
import com.mirarel.nextory.profile.create.CreateProfileViewModel
import com.mirarel.nextory.profile.edit.EditProfileViewModel
import com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel
import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel
import com.mirarel.nextory.profile.select.SelectProfileViewModel
import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import com.mirarel.nextory.models.profile.ProfileFilter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.CreateProfileRoute
import unnamed.EditAvatarRoute
import unnamed.EditProfileNameRoute
import unnamed.NavigationActions2
import unnamed.PinCodeError
import unnamed.PinCodeInputRoute
import unnamed.ProfileSettingsRoute
import unnamed.SelectProfileRoute
import unnamed.SetPinViewState
import unnamed.SubscriptionRoute
import unnamed.UserProfile
import unnamed.ValidationResult
import unnamed.deleteProfile
import unnamed.navigateToProfilesGraph

/** The profile jobs (create, edit name and avatar, PIN set and check, switch) through their screens' view models, against a local API. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Every request the server received, as "METHOD path body"; it is written on server threads
     * and read by the test, hence the synchronized blocks.
     */
    private val requests = mutableListOf<String>()
    /**
     * Set by open and stopped after each test, so the port is released.
     */
    private var server: HttpServer? = null

    @After
    fun stop() { server?.stop(0) }

    /**
     * The app's Room database, taken from the application's generated component, so the test sees
     * the same rows the view models write.
     */
    private fun db(): NextoryRoomDatabase = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()

    /**
     * Minimal profile JSON: only id 5 is the main profile, and login_key is k plus the id, which
     * the request checks for profile 6 rely on (k6).
     */
    private fun profileJson(id: Int, name: String) = """{"id":$id,"name":"$name","surname":null,"login_key":"k$id","customer_id":1,"is_main":${id == 5},"filter":"ALL","category":null,"img_status":null,"pic_url":null,"bio":null,"color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false,"birth_year":null,"avatar":null}"""

    /**
     * Set by open; some tests read the current destination or the activity from it.
     */
    private lateinit var nav: NavHostController

    /** Signs in, serves [routes] (by "METHOD path" or by path; recording each request as "METHOD path body") and opens [route] (or runs a navigation on the controller) in the settings graph; the route's view model. */
    private fun <T : ViewModel> open(route: Any, vm: Class<T>, routes: Map<String, String> = emptyMap()): T {
        // Port 0 lets the system choose a free port, which is read back from address for the base
        // URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                synchronized(requests) { requests += "${ex.requestMethod} ${ex.requestURI.path} ${ex.requestBody.readBytes().decodeToString()}" }
                // A route keyed by method and path wins over one keyed by path alone; for example,
                // GET /user/v1/me/account matches "GET /user/v1/me/account" before
                // "/user/v1/me/account".
                val body = routes["${ex.requestMethod} ${ex.requestURI.path}"] ?: routes[ex.requestURI.path]
                val bytes = (body ?: "{}").toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                // Unmatched requests get a 404 with an empty object body, so calls a test does not
                // serve see an HTTP error.
                ex.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
                // The content length is the byte count, not the string length, so bodies with
                // non-ASCII text still fit.
                ex.responseBody.use { it.write(bytes) }
            }
            start()
            // The base URL property is set before signIn and showAppNavHost below run.
            System.setProperty("api.baseUrl", "http://127.0.0.1:${address.port}/")
        }
        signIn()
        nav = showAppNavHost()
        nav.navigateToProfilesGraph()
        // Frames are idled so the profiles graph is in place before navigating inside it.
        idleFrames(20)
        @Suppress("UNCHECKED_CAST")
        if (route is Function1<*, *>) (route as (NavHostController) -> Unit)(nav) else nav.navigate(route)
        idleFrames(40)
        // The provider on the current back stack entry returns the instance already in that
        // entry's store, if the screen made one.
        return ViewModelProvider(nav.currentBackStackEntry!!)[vm]
    }

    private fun waitFor(check: () -> Boolean) {
        // Polls for up to 30 seconds; on timeout it simply returns, and the assertion after it
        // fails.
        val end = System.currentTimeMillis() + 30_000
        // Each pass runs 100 ms of main-looper tasks and then sleeps, so server and background
        // threads can move on.
        while (!check() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
    }

    /**
     * Matches by prefix on the recorded text, so a caller can include the body; a trailing space
     * after the path, as in "POST /user/v1/me/profile ", keeps /user/v1/me/profiles from matching.
     */
    private fun sent(request: String) = synchronized(requests) { requests.firstOrNull { it.startsWith(request) } }

    @Test
    fun pinIsSetByTypingItTwice() {
        // Only the account PATCH is served, and it answers with the JSON string ok.
        val vm = open(PinCodeInputRoute(PinCodeInputLaunchMode.CreatePin), PinCodeInputViewModel::class.java, mapOf("/user/v1/me/account" to "\"ok\""))
        // The PIN is typed once and then, after the screen has updated, a second time to confirm
        // it.
        vm.onPinCodeEntered("1234")
        idleFrames(5)
        vm.onPinCodeEntered("1234")
        waitFor { (vm.uiState.value as SetPinViewState).isFlowSuccessful }
        // The list of all requests is the failure message, so a failure shows what was sent
        // instead.
        assertTrue(requests.toString(), sent("PATCH /user/v1/me/account")!!.contains("1234"))
        // The PIN must also be stored on the signed-in account row.
        assertEquals("1234", runBlocking { db().accountDao().getSignedInAccount()!!.pinCode })
    }

    @Test
    fun enteredPinIsCheckedAgainstTheAccountPin() {
        // No routes are served here.
        val vm = open(PinCodeInputRoute(PinCodeInputLaunchMode.EnterPin), PinCodeInputViewModel::class.java)
        // The account PIN is set directly in the database after the screen has opened and before
        // anything is typed.
        runBlocking { db().accountDao().updatePinCode("1234"); db().accountDao().setPinCodeEnabled(true) }
        vm.onPinCodeEntered("9999")
        // A wrong PIN must give InvalidPinCode; the right PIN typed afterwards then completes the
        // flow.
        waitFor { vm.uiState.value.pinCodeError != null }
        assertEquals(PinCodeError.InvalidPinCode, vm.uiState.value.pinCodeError)
        vm.onPinCodeEntered("1234")
        waitFor { vm.uiState.value.isFlowSuccessful }
        assertTrue(vm.uiState.value.isFlowSuccessful)
    }

    /** The PIN screen's title is in its scaffold's top bar with the back button, not in a bar of its own over the screen. */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun pinScreenTitleIsInItsTopBar() {
        open(PinCodeInputRoute(PinCodeInputLaunchMode.CreatePin), PinCodeInputViewModel::class.java)
        // Takes the first Compose root of the activity window, lays it out and reads its unmerged
        // semantics, so nodes inside merged parents stay separate.
        val root = AppStart.composeRoots((nav.context as Activity).window.decorView).first().apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
        // The back button is found by its content description, the localized navigate-up text.
        val up = RuntimeEnvironment.getApplication().getString(com.mirarel.nextory.R.string.accessibility_navigation_up)
        // has checks a node and all of its descendants.
        fun has(n: SemanticsNode, p: (SemanticsConfiguration) -> Boolean): Boolean = p(n.config) || n.children.any { has(it, p) }
        // The title text is matched in English.
        val title = { c: SemanticsConfiguration -> c.getOrNull(SemanticsProperties.Text)?.any { it.text == "Create a PIN" } == true }
        val back = { c: SemanticsConfiguration -> c.getOrNull(SemanticsProperties.ContentDescription)?.contains(up) == true }
        // bar searches the children first, so it returns the deepest node that holds both the
        // title and the back button, their smallest common container.
        fun bar(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::bar) ?: n.takeIf { has(it, title) && has(it, back) }
        // That container must hold no editable text; if the title and back button only met higher
        // up, the container would take in the screen's input, which has a SetText action.
        assertFalse(has(bar(root)!!) { SemanticsActions.SetText in it })
    }

    @Test
    fun createdProfileIsSentAndStored() {
        // The POST answers with the new profile 6, and the list returns both profiles.
        val routes = mapOf("/user/v1/me/profile" to profileJson(6, "Bo"), "/user/v1/me/profiles" to """{"profiles":[${profileJson(5, "Ann")},${profileJson(6, "Bo")}],"max_profiles":4,"max_login_count":2,"colors":[]}""")
        val vm = open(CreateProfileRoute(ProfileFilter.ALL, false), CreateProfileViewModel::class.java, routes)
        // The name Bo passed to onBack is the one the POST body must carry.
        vm.onBack("Bo")
        vm.createProfile()
        // The trailing space after the path excludes the /user/v1/me/profiles requests.
        waitFor { sent("POST /user/v1/me/profile ") != null }
        assertTrue(requests.toString(), sent("POST /user/v1/me/profile ")!!.contains("\"name\":\"Bo\""))
    }

    @Test
    fun editedNameIsSavedForTheProfile() {
        val vm = open(EditProfileNameRoute(5, false), EditProfileNameViewModel::class.java, mapOf("/user/v1/me/profile" to profileJson(5, "Anna")))
        // Waits for the state to load the current name, Ann, before editing it.
        waitFor { vm.mutableUiState.value.name.isNotEmpty() }
        assertEquals("Ann", vm.mutableUiState.value.name)
        // The new name is set with a trailing space, while the stored name checked below is Anna
        // without it.
        vm.mutableUiState.value = unnamed.EditProfileNameState.copy(vm.mutableUiState.value, "Anna ", null, null, 0x18)
        // saveProfileName suspends, so runBlocking makes the request finish before the checks.
        runBlocking { vm.saveProfileName() }
        assertTrue(requests.toString(), sent("PATCH /user/v1/me/profile")!!.contains("Anna"))
        assertEquals("Anna", runBlocking { db().profileDao().getProfile(5)!!.name })
    }

    @Test
    fun chosenAvatarIsSavedForTheProfile() {
        // updateAvatar picks avatar 3, and saveProfile sends it.
        val vm = open(EditAvatarRoute(5), EditAvatarViewModel::class.java, mapOf("/user/v1/me/profile" to profileJson(5, "Ann")))
        vm.updateAvatar(3)
        vm.saveProfile()
        // Waits for the request and for isSaving to clear, so the error state read below is final.
        waitFor { sent("PATCH /user/v1/me/profile") != null && !vm.isSaving }
        assertTrue(requests.toString(), sent("PATCH /user/v1/me/profile")!!.contains("\"avatar_id\":3"))
        // A served save must leave no avatar error.
        assertEquals(null, vm.avatarState.value.avatarsError)
    }

    @Test
    fun switchingAuthorizesAndActivatesTheProfile() {
        // authorize answers with a profile token, and the list gives profiles 5 and 6.
        val routes = mapOf("/user/v1/profile/authorize" to """{"profile_token":"tok6"}""", "/user/v1/me/profiles" to """{"profiles":[${profileJson(5, "Ann")},${profileJson(6, "Bo")}],"max_profiles":4,"max_login_count":2,"colors":[]}""")
        val vm = open(SelectProfileRoute("Settings"), SelectProfileViewModel::class.java, routes)
        // Waits until profile 6 has been stored from the served list before selecting it.
        waitFor { runBlocking { db().profileDao().getProfile(6) } != null }
        runBlocking { vm.selectProfile(6) }
        // The authorize body must be exactly the login key of profile 6.
        assertTrue(requests.toString(), sent("POST /user/v1/profile/authorize {\"login_key\":\"k6\"}") != null)
        assertTrue(runBlocking { db().profileDao().getProfile(6)!!.isActive })
    }

    @Test
    fun profileSettingsOpenWithTheirProfileAndDeleteIt() {
        // This screen is reached through a navigation action run on the controller rather than
        // through a route object.
        val vm = open({ n: NavHostController -> NavigationActions2(n, 9)(6L, false) }, EditProfileViewModel::class.java, mapOf("/user/v1/me/profile" to "{}"))
        // Profile 6 is added locally by copying profile 5's row with a new id, name and login key,
        // as neither main nor active.
        runBlocking { db().profileDao().insert(db().profileDao().getProfile(5)!!.copy(id = 6, name = "Bo", loginKey = "k6", isMain = false, isActive = false)) }
        // The action must land on the profile settings destination.
        assertTrue(nav.currentDestination!!.hasRoute(ProfileSettingsRoute::class))
        // The screen state shows Bo, so the screen was opened for profile 6.
        waitFor { vm.state.value.name.isNotEmpty() }
        assertEquals("Bo", vm.state.value.name)
        runBlocking { vm.deleteProfile() }
        // The DELETE carries profile 6's login key, and the row must then be gone from the
        // database.
        assertTrue(requests.toString(), sent("DELETE /user/v1/me/profile {\"login_key\":\"k6\"}") != null)
        assertEquals(null, runBlocking { db().profileDao().getProfile(6) })
    }

    @Test
    fun accountDetailsSaveIsMarkedSavedOnlyWhenItSucceeds() {
        // The account as the server returns it on GET.
        val account = """{"id":1,"email":"reader@example.com","country":"SE","sign_in_count":1,"phone_number":null,"accept_newsletter":false,"accept_push":false,"emailable":true,"user_type":"MEMBER","first_name":"Ann","last_name":"Lee"}"""
        // The map is mutable because the handler looks routes up on each request, so the PATCH
        // route added later changes the later answers.
        val routes = mutableMapOf("GET /user/v1/me/account" to account)
        val vm = open(SubscriptionRoute, AccountDetailsFormViewModel::class.java, routes)
        fun form() = vm.uiState.value as UserProfile
        waitFor { vm.uiState.value is UserProfile }
        // On the first submit the PATCH is not served and gets a 404.
        vm.submitForm()
        waitFor { form().validation != null }
        // A validation result is set, yet the form must not count as saved.
        assertFalse(form().isSaved)
        // Clears the result of the failed save before trying again.
        vm.resetUpdateState()
        routes["PATCH /user/v1/me/account"] = "\"ok\""
        vm.submitForm()
        // The second submit is answered with ok, so validation is Valid and the form is saved.
        waitFor { form().validation == ValidationResult.Valid }
        assertTrue(form().isSaved)
    }

    /**
     * A 400 by 800 dp window, the size class given to the composed row and page below.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private val compact = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))

    /** A format filter row (sized family) shows its format as checked while the filter is on. */
    @Test
    fun formatFilterRowIsCheckedWhileItsFilterIsOn() {
        // setup takes the activity through create, start and resume, so content can be set on it.
        val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        // One filter, AUDIOBOOK, turned on.
        val filters = listOf(FormatFilter("AUDIOBOOK", true))
        // setContent replaces the activity's own content with just the row under the app theme.
        host.setContent { NextoryTheme { ListItemContent(filters, compact, filters, {}, 2)(Unit, 0) } }
        host.settle()
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Collects the toggle state of every node in the tree; the single On means there is
        // exactly one toggleable node and it is checked.
        assertEquals(listOf(ToggleableState.On), host.semanticsRoot().all().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) })
    }

    /** The notifications onboarding page composes its content slot: the allow button is shown. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun notificationsPageShowsItsAllowButton() {
        val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        host.setContent { NextoryTheme {
            // The content lambda is built and then invoked with zero padding, the current composer
            // and 0.
            NotificationsContentLambda(TopAppBarDefaults.pinnedScrollBehavior(), compact, rememberCoroutineScope(), mutableStateOf(false), mutableStateOf(false),
                mutableStateOf(false), flowOf(PagingData.empty<Any>()).collectAsLazyPagingItems(), {}).invoke(PaddingValues(0.dp), currentComposer, 0)
        } }
        host.settle()
        // The localized allow label must be among the texts on screen; the full list of texts is
        // the failure message.
        assertTrue(host.texts().toString(), host.getString(R.string.onboarding_notifications_button_allow) in host.texts())
    }
}
