/*
 * Drives the logged-out flows of a fresh install through MainActivity as a user would: sign-in,
 * password reset, partner sign-in, sign-up with a market choice, and adding or switching profiles.
 * Each test opens the activity through withWelcomeScreen. It finds controls by visible text or
 * content description in the Compose semantics trees, then clicks or types through semantic
 * actions and settles the app after every step. Tests that need a backend start a local server
 * with serveApi, stop it in finally and read the app's requests back from apiRequests. Stored
 * accounts are checked through the application component's database.
 */
package com.mirarel.nextory.login

import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.facebook.FacebookSdk
import com.mirarel.nextory.R
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.apiRequests
import com.mirarel.nextory.app.serveApi
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import unnamed.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A new install's logged-out jobs, from the welcome screen through the app's own screens and navigation. */
@RunWith(RobolectricTestRunner::class)
class LoggedOutJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolves string resources, so the tests follow the app's own wording instead of fixed
     * English text.
     */
    private fun text(id: Int) = app.getString(id)

    /** What FacebookInitProvider does on a device (the sign-in screen needs Facebook's LoginManager). */
    @Before
    fun initFacebook() {
        // Runs before each test and before any activity is built, so the sign-in screen finds the
        // SDK already initialized.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.sdkInitialize(app)
    }

    private fun withWelcomeScreen(job: MainActivity.() -> Unit) {
        // One settle after setup composes the welcome screen before the job's first lookup; use
        // closes the controller after the job, even when it throws.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { AppStart.settle(it.get()); it.get().job() }
    }

    private fun MainActivity.find(text: String): SemanticsNode? {
        // Depth-first: a node matches when one of its Text entries equals text exactly or its
        // content descriptions contain it; otherwise its children are tried in order and the first
        // match wins.
        fun SemanticsNode.search(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) this
            else children.firstNotNullOfOrNull { it.search() }
        // Searches the unmerged tree of every Compose root under the decor view, so texts inside
        // merged buttons are still found; the first root that yields a match wins.
        return AppStart.composeRoots(window.decorView).firstNotNullOfOrNull { it.semanticsOwner.unmergedRootSemanticsNode.search() }
    }

    /**
     * Waits for each text in turn, then asserts it, so a failure names the missing text.
     */
    private fun MainActivity.shows(vararg texts: String) = texts.forEach { settleUntil { find(it) != null }; assertNotNull("screen shows \"$it\"", find(it)) }

    /**
     * Uses AppStart's waiting limits.
     */
    private fun MainActivity.settleUntil(done: () -> Boolean) = AppStart.settleUntil(this, done)

    /** Clicks (or types [value] into) the control that holds [text], as a finger on the screen would. */
    private fun MainActivity.use(text: String, value: String? = null) {
        // Waits for the text first, so a control that appears only after an async step can still
        // be reached.
        settleUntil { find(text) != null }
        var node = find(text) ?: error("no \"$text\" on screen")
        val action = if (value == null) SemanticsActions.OnClick else SemanticsActions.SetText
        // Climbs from the matched node to the nearest ancestor that carries the action, because a
        // label is often a child of the clickable or editable node; reaching the root without one
        // fails.
        while (action !in node.config) node = node.parent ?: error("\"$text\" is no control")
        // SetText replaces the field's whole content with value, so typing "" empties the field.
        if (value == null) node.config[SemanticsActions.OnClick].action!!() else node.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        // Settling after each action lets the next lookup see the screen the action led to.
        AppStart.settle(this)
    }

    @Test
    fun signInOpensTheEmailForm() = withWelcomeScreen {
        use(text(R.string.welcome_screen_button_login))
        shows(text(R.string.signup_label_email), text(R.string.signup_label_password), text(R.string.login_forgot_password_button_label))
    }

    @Test
    fun signInWithoutAServerShowsTheErrorDialog() = withWelcomeScreen {
        // No server is started in this test, so the sign-in request cannot be answered and the
        // general error dialog is expected.
        use(text(R.string.welcome_screen_button_login))
        use(text(R.string.signup_label_email), "anna@example.com")
        use(text(R.string.signup_label_password), "secret1")
        use(text(R.string.welcome_screen_button_login))
        shows(text(R.string.global_general_error_title_1))
    }

    @Test
    fun dismissedSignInErrorStaysClosedWhileTheEmailIsEdited() {
        // Sessions are answered with status 500 and an empty JSON body, which brings up the same
        // general error dialog.
        val server = serveApi(mapOf("/user/v1/sessions" to "{}"), 500)
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.signup_label_email), "anna@example.com")
                use(text(R.string.signup_label_password), "secret1")
                use(text(R.string.welcome_screen_button_login))
                shows(text(R.string.global_general_error_title_1))
                // Closes the dialog with its OK button before editing the email.
                use(text(android.R.string.ok))
                use(text(R.string.signup_label_email), "anna@example.org")
                // Checked right after use's settle: editing the email must not bring the dismissed
                // error back.
                assertNull(find(text(R.string.global_general_error_title_1)))
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun signInWithEmailStoresTheAccountAndOpensTheProfilePicker() {
        // The sessions body is a MEMBER account; the profiles body holds one profile, Annika, with
        // max_profiles 4 and max_login_count 2.
        val server = serveApi(mapOf(
            "/user/v1/sessions" to """{"id":1,"email":"anna@example.com","country":"SE","sign_in_count":1,"login_token":"t1","accept_newsletter":false,"accept_push":false,"emailable":true,"user_type":"MEMBER"}""",
            "/user/v1/me/profiles" to """{"profiles":[{"id":5,"name":"Annika","login_key":"k5","customer_id":1,"is_main":true,"filter":"ALL","color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false}],"max_profiles":4,"max_login_count":2,"colors":[]}"""))
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.signup_label_email), "anna@example.com")
                use(text(R.string.signup_label_password), "secret1")
                use(text(R.string.welcome_screen_button_login))
                val db = ((app as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
                // The account row appears only after the sign-in request completes, so the DAO is
                // polled, with runBlocking each round, until it returns one.
                settleUntil { runBlocking { db.accountDao().getSignedInAccount() } != null }
                assertNotNull(runBlocking { db.accountDao().getSignedInAccount() })
                // Annika, the only profile served, must appear on the picker.
                shows("Annika")
                // The served limits are stored with the account.
                assertEquals(4 to 2, runBlocking { db.accountDao().getSignedInAccount()!!.let { it.maxProfilesCount to it.maxLoginCount } })
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun refusedSignInOpensTheInvalidCredentialsSheet() {
        // Refused with status 401 and an error body whose message the sheet must show.
        val server = serveApi(mapOf("/user/v1/sessions" to """{"error":{"code":3001,"key":"invalid_credentials","message":"Wrong e-mail or password"}}"""), 401)
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.signup_label_email), "anna@example.com")
                use(text(R.string.signup_label_password), "wrong12")
                use(text(R.string.welcome_screen_button_login))
                shows(text(R.string.login_unsuccessful_login_popup_title), "Wrong e-mail or password")
                val db = ((app as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
                // A refused sign-in must leave no signed-in account in the database.
                assertNull(runBlocking { db.accountDao().getSignedInAccount() })
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun forgotPasswordOpensTheResetForm() = withWelcomeScreen {
        // The reset form is reached through the sign-in screen's forgot-password link.
        use(text(R.string.welcome_screen_button_login))
        use(text(R.string.login_forgot_password_button_label))
        shows(text(R.string.login_forgot_password_body), text(R.string.signup_label_email))
    }

    @Test
    fun partnerSignInSheetListsTheServedPartnersAndPickingOneLogsItAndOpensItsPage() {
        // Every Timber message lands in logs, so the analytics line can be checked below.
        val logs = mutableListOf<String>()
        val tree = object : timber.log.Timber.Tree() { override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += message } }
        // Planted for this test only; the tree is uprooted in finally.
        timber.log.Timber.plant(tree)
        // One SE provider, Telia, whose redirect_url is the page expected to open.
        val server = serveApi(mapOf("/sso/v1/providers" to """[{"name":"telia","title":"Telia","logo":"file:///t.png","redirect_url":"https://sso.example.com/telia","country_code":"SE"}]"""))
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.welcome_screen_action_external_login))
                use("Telia")
                // The shadow's next started activity is the one launched on picking Telia; its
                // data must be the provider's redirect_url.
                assertEquals("https://sso.example.com/telia", org.robolectric.Shadows.shadowOf(this).nextStartedActivity?.dataString)
                // Expects one log line that starts with nx_usr_login and names the login type
                // telia.
                assertNotNull(logs.firstOrNull { it.startsWith("nx_usr_login") && "nx_login_type: telia" in it })
            }
        } finally {
            server.stop(0)
            timber.log.Timber.uproot(tree)
        }
    }

    @Test
    fun signUpAsksTheProfileNameThenTheCountry() = withWelcomeScreen {
        use(text(R.string.welcome_screen_button_signup))
        shows(text(R.string.onboarding_profile_name_title))
        use(text(R.string.onboarding_profile_name_input_label), "Anna")
        use(text(R.string.global_button_continue))
        // Shows the country step follows the name step; the title is matched as literal English.
        shows("Choose country")
    }

    /**
     * A MEMBER account in FI, reused as the sign-in and registration answer in the tests below.
     */
    private val account = """{"id":1,"email":"anna@example.com","country":"FI","sign_in_count":1,"login_token":"t1","accept_newsletter":false,"accept_push":false,"emailable":true,"user_type":"MEMBER"}"""
    /**
     * Builds one market object from an id and a country code; market(2, "FI") gives market_id 2,
     * country_code FI and domain x.FI. The screen names countries from these codes, as the tests
     * expect SE and FI to show as Sweden and Finland.
     */
    private fun market(id: Int, code: String) = """{"market_id":$id,"domain":"x.$code","currency":"EUR","market_name":"$code","country_code":"$code","primary_languages":["en"],"allowed_languages":["en"]}"""

    @Test
    fun signUpOffersTheServedMarketsAndRegistersInTheChosenOneWithTheTypedName() {
        // Two markets, SE as 1 and FI as 2; registration answers with the FI account, and the
        // profiles body holds one main profile, Main.
        val server = serveApi(mapOf("/user/v1.1/markets" to "[${market(1, "SE")},${market(2, "FI")}]", "/user/v1/registrations" to account,
            "/user/v1/me/profiles" to """{"profiles":[{"id":5,"name":"Main","login_key":"k5","customer_id":1,"is_main":true,"filter":"ALL","color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false}],"max_profiles":4,"max_login_count":2,"colors":[]}"""))
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_signup))
                use(text(R.string.onboarding_profile_name_input_label), "Anna")
                use(text(R.string.global_button_continue))
                shows("Sweden", "Finland")
                use("Finland")
                use(text(R.string.signup_label_email), "anna@example.com")
                use(text(R.string.signup_label_password), "secret12")
                use(text(R.string.global_button_continue))
                // The profile rename is the last request of the flow, so once it is seen the
                // registration has been sent too.
                settleUntil { apiRequests.toList().any { it.startsWith("PATCH /user/v1/me/profile ") } }
                // The request log is the assertion message, so a failure shows everything the app
                // sent.
                assertNotNull(apiRequests.toString(), apiRequests.toList().firstOrNull { it.startsWith("POST /user/v1/registrations") })
                // The main profile is renamed to the name typed first (the country went there when the two were swapped).
                assertNotNull(apiRequests.toString(), apiRequests.toList().firstOrNull { it.startsWith("PATCH /user/v1/me/profile ") && "\"Anna\"" in it })
                val db = ((app as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
                // The account is written after the responses arrive, so the DAO is polled until a
                // row appears.
                settleUntil { runBlocking { db.accountDao().getSignedInAccount() } != null }
                assertNotNull(runBlocking { db.accountDao().getSignedInAccount() })
            }
        } finally {
            server.stop(0)
        }
    }

    /** The sign-up's country list follows a finger dragging it up: its last served market comes into view. */
    @Test
    fun signUpCountryListScrollsToItsLastMarket() {
        // Twenty codes, more than the list shows at once, with Greece (GR) last.
        val codes = listOf("SE", "FI", "NO", "DK", "DE", "AT", "CH", "NL", "BE", "FR", "ES", "IT", "PL", "PT", "IE", "EE", "LV", "LT", "IS", "GR")
        // Market ids run 1 to 20 through i + 1, in the order of codes.
        val server = serveApi(mapOf("/user/v1.1/markets" to codes.mapIndexed { i, code -> market(i + 1, code) }.joinToString(",", "[", "]")))
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_signup))
                use(text(R.string.onboarding_profile_name_input_label), "Anna")
                use(text(R.string.global_button_continue))
                shows("Sweden")
                // Before any drag, the last market is not in the semantics tree.
                assertNull(find("Greece"))
                val view = window.decorView
                // Three drags. Each sends 17 events 16 ms apart: DOWN at 80% of the view's height,
                // MOVEs, then UP at step 16, at 0.8 - 16 × 0.04 = 16%. Each drag therefore moves
                // the finger up by 64% of the height.
                repeat(3) {
                    val down = android.os.SystemClock.uptimeMillis()
                    (0..16).forEach { step ->
                        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 16 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                        // Each event's time is down plus step × 16 ms; the event is recycled once
                        // dispatched.
                        MotionEvent.obtain(down, down + step * 16L, action, view.width / 2f, view.height * (0.8f - step * 0.04f), 0).also { view.dispatchTouchEvent(it) }.recycle()
                        // Advances the main looper by the same 16 ms per event, so the app's clock
                        // keeps pace with the gesture.
                        org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
                    }
                    // Settling after each drag lets any fling finish before the next drag starts.
                    AppStart.settle(this)
                }
                shows("Greece")
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun passwordResetIsSentOnceByTheButtonAndShowsItsMessage() {
        // The reset endpoint answers with an empty JSON object and status 200.
        val server = serveApi(mapOf("/user/v1/forgot_password" to "{}"))
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.login_forgot_password_button_label))
                use(text(R.string.signup_label_email), "anna@example.com")
                // Typing the email alone sends no reset request.
                assertEquals(0, apiRequests.toList().count { "forgot_password" in it })
                // The reset form's send control carries the same label as the link that opened the
                // form.
                use(text(R.string.login_forgot_password_button_label))
                settleUntil { apiRequests.toList().any { "forgot_password" in it } }
                // Exactly one POST must be sent, and its body must begin with the typed email.
                assertEquals(1, apiRequests.toList().count { it.startsWith("POST /user/v1/forgot_password {\"email\":\"anna@example.com\"") })
                shows(text(R.string.login_forgot_password_success_snackbar))
            }
        } finally {
            server.stop(0)
        }
    }

    /**
     * Builds one profile object; only id 5 is main, and the login key is "k" plus the id, so
     * profile(6, "Bo") gives is_main false and login_key k6.
     */
    private fun profile(id: Int, name: String) = """{"id":$id,"name":"$name","login_key":"k$id","customer_id":1,"is_main":${id == 5},"filter":"ALL","color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false}"""

    @Test
    fun profileAddedFromThePickerIsCreatedOnTheServerAndListed() {
        // Mutable so the profiles answer can be replaced mid-test; the avatar list and the
        // login-token link let the creation flow finish.
        val routes = mutableMapOf("/user/v1/sessions" to account, "/user/v1/me/profiles" to """{"profiles":[${profile(5, "Annika")}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/me/profile" to profile(6, "Bo"), "/user/v1/avatars" to """{"avatars":[{"id":3,"avatar":"file:///a.png","avatar_thumbnail":"file:///a.png"}]}""", "/user/v1/me/login/token" to """{"auto_login_link":"https://example.com/l","auto_login_token":"t"}""")
        val server = serveApi(routes)
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.signup_label_email), "anna@example.com")
                use(text(R.string.signup_label_password), "secret1")
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.profile_select_add_button))
                shows(text(R.string.profile_type_subscriber_title), text(R.string.profile_type_kids_title))
                use(text(R.string.profile_type_subscriber_title))
                use(text(R.string.onboarding_profile_name_input_label), "Bo")
                use(text(R.string.global_button_continue))
                // Replaced before the avatar page's Continue, so any profile fetch from then on
                // lists Bo next to Annika.
                routes["/user/v1/me/profiles"] = """{"profiles":[${profile(5, "Annika")},${profile(6, "Bo")}],"max_profiles":4,"max_login_count":2,"colors":[]}"""
                use(text(R.string.global_button_continue))
                settleUntil { apiRequests.toList().any { it.startsWith("POST /user/v1/me/profile {") } }
                // The POST body must carry the typed name Bo.
                assertNotNull(apiRequests.toString(), apiRequests.toList().firstOrNull { it.startsWith("POST /user/v1/me/profile {") && "\"Bo\"" in it })
                // Both profiles must show once the flow returns to the picker.
                shows("Annika", "Bo")
            }
        } finally {
            server.stop(0)
        }
    }

    /** Signs in and adds the subscriber profile [name] from the picker (its name page's and its avatar page's Continue). */
    private fun MainActivity.addProfileFromThePicker(name: String = "Bo") {
        // Sign-in with the served session comes first, because the picker opens only after it.
        use(text(R.string.welcome_screen_button_login))
        use(text(R.string.signup_label_email), "anna@example.com")
        use(text(R.string.signup_label_password), "secret1")
        use(text(R.string.welcome_screen_button_login))
        use(text(R.string.profile_select_add_button))
        use(text(R.string.profile_type_subscriber_title))
        use(text(R.string.onboarding_profile_name_input_label), name)
        // Two Continue presses: the first leaves the name page, the second the avatar page, which
        // sends the creation request.
        use(text(R.string.global_button_continue))
        use(text(R.string.global_button_continue))
    }

    /** [server] refuses [path] itself (422 with an error body of [message]); the longer paths it catches are answered from [routes]. */
    private fun refuse(server: HttpServer, path: String, message: String, routes: Map<String, String> = emptyMap()) = server.createContext(path) { ex ->
        val refused = ex.requestURI.path == path
        // Records only the method and path, with no body.
        apiRequests += "${ex.requestMethod} ${ex.requestURI.path}"
        // The exact path gets an error body carrying message; any other path gets its routes entry
        // or "{}".
        val bytes = (if (refused) """{"error":{"code":3003,"key":"invalid_data","message":"$message"}}""" else routes[ex.requestURI.path] ?: "{}").toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        // The length is taken from the encoded bytes, not from the string's character count.
        ex.sendResponseHeaders(if (refused) 422 else 200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    @Test
    fun refusedProfileShowsTheServersMessage() {
        val routes = mapOf("/user/v1/sessions" to account, "/user/v1/me/profiles" to """{"profiles":[${profile(5, "Annika")}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/avatars" to """{"avatars":[{"id":3,"avatar":"file:///a.png","avatar_thumbnail":"file:///a.png"}]}""")
        val server = serveApi(routes)
        // Passing routes keeps the other profile paths this context catches answered as served.
        refuse(server, "/user/v1/me/profile", "That name is taken", routes)
        try {
            withWelcomeScreen {
                addProfileFromThePicker()
                shows("That name is taken")
            }
        } finally {
            server.stop(0)
        }
    }

    /** A kids profile created from the picker's pencil is switched to: the refused switch shows the server's message. */
    @Test
    fun refusedSwitchAfterCreatingAProfileShowsTheServersMessage() {
        // The profiles body already lists Kid, so the picker has a profile to switch to after
        // creation.
        val routes = mapOf("/user/v1/sessions" to account, "/user/v1/me/profiles" to """{"profiles":[${profile(5, "Annika")},${profile(6, "Kid")}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/me/profile" to profile(6, "Kid"), "/user/v1/avatars" to """{"avatars":[{"id":3,"avatar":"file:///a.png","avatar_thumbnail":"file:///a.png"}]}""")
        val server = serveApi(routes)
        // The profile switch is refused with the message the test expects on screen.
        refuse(server, "/user/v1/profile/authorize", "This profile is locked", routes)
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.signup_label_email), "anna@example.com")
                use(text(R.string.signup_label_password), "secret1")
                use(text(R.string.welcome_screen_button_login))
                // The pencil: the picker's first control without a text after its add button
                fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
                // Every node of every root, in depth-first order, so positions after the add
                // button can be compared.
                val nodes = AppStart.composeRoots(window.decorView).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
                // Position of the add button's node, matched by semantics id.
                val add = nodes.indexOfFirst { it.id == find(text(R.string.profile_select_add_button))!!.id }
                // The first clickable node after the add button whose whole subtree has no Text;
                // its click action is run directly.
                nodes.drop(add + 1).first { SemanticsActions.OnClick in it.config && it.all().none { n -> SemanticsProperties.Text in n.config } }.config[SemanticsActions.OnClick].action!!()
                use(text(R.string.onboarding_profile_name_input_label), "Kid")
                use(text(R.string.global_button_continue))
                // Second Continue leaves the avatar page, which leads to the switch the server
                // refuses.
                use(text(R.string.global_button_continue))
                shows("This profile is locked")
            }
        } finally {
            server.stop(0)
        }
    }

    /** An emptied name is refused before any request: no profile is posted. */
    @Test
    fun emptyProfileNameIsNotPosted() {
        // The profile path is served, so a missing POST can only come from the app refusing the
        // empty name.
        val server = serveApi(mapOf("/user/v1/sessions" to account, "/user/v1/me/profiles" to """{"profiles":[${profile(5, "Annika")}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/me/profile" to profile(6, ""), "/user/v1/avatars" to """{"avatars":[{"id":3,"avatar":"file:///a.png","avatar_thumbnail":"file:///a.png"}]}"""))
        try {
            withWelcomeScreen {
                // The empty string is set through SetText, which clears the name field.
                addProfileFromThePicker("")
                // Counts POSTs to the single-profile path; the trailing space in the prefix keeps
                // the profiles path from matching.
                assertEquals(apiRequests.toString(), 0, apiRequests.toList().count { it.startsWith("POST /user/v1/me/profile ") })
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun refusedRegistrationShowsTheServersMessage() {
        val server = serveApi(mapOf("/user/v1.1/markets" to "[${market(1, "SE")},${market(2, "FI")}]"))
        refuse(server, "/user/v1/registrations", "Choose a longer password")
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_signup))
                use(text(R.string.onboarding_profile_name_input_label), "Anna")
                use(text(R.string.global_button_continue))
                use("Finland")
                use(text(R.string.signup_label_email), "anna@example.com")
                use(text(R.string.signup_label_password), "secret12")
                use(text(R.string.global_button_continue))
                shows("Choose a longer password")
            }
        } finally {
            server.stop(0)
        }
    }

    /** The profile is created but no login link comes: the error shows, nothing is thrown, and Continue posts no second profile. */
    @Test
    fun profileWhoseLoginLinkFailsShowsTheErrorAndIsPostedOnce() {
        // Unlike profileAddedFromThePickerIsCreatedOnTheServerAndListed, no login-token route is
        // served here, so the login link never comes back from the server.
        val server = serveApi(mapOf("/user/v1/sessions" to account, "/user/v1/me/profiles" to """{"profiles":[${profile(5, "Annika")}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/me/profile" to profile(6, "Bo"), "/user/v1/avatars" to """{"avatars":[{"id":3,"avatar":"file:///a.png","avatar_thumbnail":"file:///a.png"}]}"""))
        try {
            withWelcomeScreen {
                addProfileFromThePicker()
                shows("Could not fetch login link")
                // Pressing Continue again must not create the profile a second time.
                use(text(R.string.global_button_continue))
                // Exactly one creation POST across both presses.
                assertEquals(1, apiRequests.toList().count { it.startsWith("POST /user/v1/me/profile ") })
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun switchingToAProfileWithAPinRefusesAWrongPinAndGoesHomeWithTheRightOne() {
        // dropLast(1) removes the account object's closing brace, then a settings object with PIN
        // 1234 and pincode_enabled true is appended and the object is closed again.
        val server = serveApi(mapOf("/user/v1/sessions" to account.dropLast(1) + ""","settings":{"parental_control_pin":"1234","pincode_enabled":true}}""",
            "/user/v1/me/profiles" to """{"profiles":[{"id":5,"name":"Annika","login_key":"k5","customer_id":1,"is_main":true,"filter":"ALL","color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/profile/authorize" to """{"profile_token":"tok5"}"""))
        try {
            withWelcomeScreen {
                use(text(R.string.welcome_screen_button_login))
                use(text(R.string.signup_label_email), "anna@example.com")
                use(text(R.string.signup_label_password), "secret1")
                use(text(R.string.welcome_screen_button_login))
                // Picking the profile opens the PIN prompt, because the served account has its PIN
                // enabled.
                use("Annika")
                fun typePin(pin: String) {
                    // The first node with a SetText action is taken as the PIN field; the whole
                    // PIN is set in one action.
                    fun SemanticsNode.field(): SemanticsNode? = if (SemanticsActions.SetText in config) this else children.firstNotNullOfOrNull { it.field() }
                    AppStart.composeRoots(window.decorView).firstNotNullOf { it.semanticsOwner.unmergedRootSemanticsNode.field() }.config[SemanticsActions.SetText].action!!(AnnotatedString(pin))
                    AppStart.settle(this)
                }
                typePin("9999")
                // A wrong PIN keeps the prompt and shows the wrong-PIN error.
                shows(text(R.string.pin_switch_profile_error_wrong_pin))
                // Home binds the playback service (as the audio player's test lets it).
                org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                    android.content.ComponentName(app, "com.mirarel.nextory.audio.core.playback.AudioPlaybackService"), null)
                // The right PIN lets the profile authorize request go out; it is answered with
                // profile_token tok5.
                typePin("1234")
                // Navigation to home is asynchronous, so the nav controller is polled until it
                // reaches R.id.home.
                settleUntil { navHostFragment.navController.currentDestination?.id == R.id.home }
                assertEquals(R.id.home, navHostFragment.navController.currentDestination?.id)
            }
        } finally {
            server.stop(0)
        }
    }
}
