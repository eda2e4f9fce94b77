package com.mirarel.nextory.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.models.product.ProductType
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import unnamed.AppComponent
import unnamed.FormatState
import unnamed.FormatType
import unnamed.MediaPlaybackFacade
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.google.android.play.core.install.InstallException
import com.mirarel.nextory.R
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.app.apiRequests
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.epub.listen.ListenMediaSessionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber
import com.mirarel.nextory.database.markets.MarketsEntity
import unnamed.AiLibrarianRoute
import unnamed.AudioPlayerRoute
import unnamed.MainNavigator
import unnamed.MainNavigationRoute
import androidx.navigation.toRoute
import unnamed.SelectProfileRoute
import unnamed.HomeCardRoute
import androidx.compose.ui.text.AnnotatedString
import unnamed.navigateToAudioPlayerGraph
import unnamed.navigateToProfilesGraph
import unnamed.appPreferencesDataStore
import androidx.datastore.preferences.core.edit

/** The signed-in shell (MainActivity after sign-in): its search tab and the screens its own nav host opens. */
@RunWith(RobolectricTestRunner::class)
class SignedInShellTest {
    private val crashes = mutableListOf<Throwable>()

    private fun startSignedIn(intent: Intent? = null): Activity {
        // Without a Play Store the in-app update check fails with Play's InstallException (README): expected here. Firebase's
        // measurement thread fails Robolectric's verifier (VerifyError) in whichever test first starts it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (e !is InstallException && e !is VerifyError) crashes += e }
        signIn()
        // Endless loaders would keep an auto-advancing frame clock busy from the start (AppStart.settle paces it after).
        ShadowChoreographer.setPaused(true)
        // The signed-in app binds its media services: Robolectric connects them to no binder.
        val app = RuntimeEnvironment.getApplication()
        for (svc in listOf(AudioPlaybackService::class.java, ListenMediaSessionService::class.java))
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, svc), null)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { AppStart.settle(it) }
    }

    /** The shell's nav controller (NxApp remembers it in its MainNavigator). */
    private fun shellNav(activity: Activity): NavHostController {
        val view = AppStart.composeRoots(activity.window.decorView).map { (it as android.view.View).parent }.filterIsInstance<AbstractComposeView>().first()
        fun field(o: Any, name: String): Any = generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }.apply { isAccessible = true }.get(o)
        val composition = field(field(view, "composition") as Composition, "original")
        return (field(field(composition, "slotTable"), "slots") as Array<*>).filterIsInstance<MainNavigator>().first().navController as NavHostController
    }

    /** The window's semantics nodes, in drawing order. */
    private fun nodes(window: android.view.View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return AppStart.composeRoots(window).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the control that shows [text] (its own text or a child's). */
    private fun tap(window: android.view.View, text: String) = nodes(window).first { n ->
        SemanticsActions.OnClick in n.config && (listOf(n) + n.children).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun searchTabShowsTheServedCategories() {
        val server = serveApi(mapOf("/discovery/v1/categories" to """{"categories":[{"id":7,"title":"Crime","bgc":null,"large_image":null,"small_image":null}]}"""))
        try {
            val activity = startSignedIn()
            tap(activity.window.decorView, "tab bar search")
            AppStart.settle(activity)
            // The served categories come on the app's IO threads: wait for them (at most 30 s)
            AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).any { "\"Crime\"" in it } }
            val screen = AppStart.describe(activity.window.decorView)
            assertTrue(screen.toString(), screen.any { "\"Crime\"" in it })
        } finally {
            server.stop(0)
        }
    }

    /** The remote config the app fetches at start (its stand-in's served switches): search shows the AI librarian's banner, which opens the librarian. */
    @Test
    fun servedConfigShowsTheLibrarianBanner() {
        val activity = startSignedIn()
        tap(activity.window.decorView, "tab bar search")
        AppStart.settle(activity)
        tap(activity.window.decorView, "ai librarian banner body")
        AppStart.settle(activity)
        assertTrue(shellNav(activity).currentDestination!!.hasRoute(AiLibrarianRoute::class))
    }

    /** A book the playback session holds (played, its player closed): home shows the mini bar with its title, to resume it. */
    @Test
    fun homeShowsTheMiniBarOfTheLoadedBook() {
        val activity = startWithLoadedBook()
        val screen = AppStart.describe(activity.window.decorView)
        assertTrue(screen.toString(), screen.any { "The Played Title" in it })
    }

    /** The mini bar of a paused book shows play; a tap on it opens the player for its book (media id 42/43). */
    @Test
    fun miniBarShowsItsStateAndOpensThePlayerOfItsBook() {
        val activity = startWithLoadedBook()
        val play = activity.getString(R.string.accessibility_audio_control_play_button)
        assertTrue(AppStart.describe(activity.window.decorView).toString(), AppStart.describe(activity.window.decorView).any { play in it })
        tap(activity.window.decorView, "The Played Title")
        AppStart.settle(activity)
        assertEquals("42/43", shellNav(activity).getBackStackEntry<MainNavigationRoute>().toRoute<MainNavigationRoute>().mediaId)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun startWithLoadedBook(): Activity {
        val activity = startSignedIn()
        loadPlayedBook()
        AppStart.settle(activity)
        // The book is read on the database's threads: wait for its mini bar (at most 30 s)
        AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).any { "The Played Title" in it } }
        return activity
    }

    /** The book the playback session holds: audiobook 42 (HLS format 43) as its book card stores it (as PlayerSheetsTest). */
    private fun loadPlayedBook() {
        val graph = (RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent
        runBlocking {
            val db = graph.databaseProvider.get()
            db.publisherDao().insert(ShortPublisherEntity(5, "P"))
            db.productDao().insert(ProductEntity(42, "The Played Title", ProductType.BOOK, "", "en", null, null, null, null, null, false, null, null))
            db.formatDao().insert(FormatEntity(43, FormatType.HLS, "", LocalDate.of(2020, 1, 1), 5, 1f, null, 120, 0, 42,
                FormatState.AVAILABLE, false, false, false, null, null, false, false))
        }
        // The session's extras as the playback service publishes them for its current book (its controller is not bound here).
        (graph.settingsLazy.get() as MediaPlaybackFacade).audioController.sessionExtrasState.value =
            bundleOf("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID" to "42/43")
    }

    /** The player opened from the shell over the loaded book: the player's screen ends above the mini bar, nothing of it under the bar. */
    @Test
    fun miniBarIsNotDrawnOverThePlayer() {
        val activity = startWithLoadedBook()
        shellNav(activity).navigateToAudioPlayerGraph("42/43", playWhenReady = false, isPreview = false)
        AppStart.settle(activity)
        val all = nodes(activity.window.decorView)
        val bar = all.first { n -> SemanticsActions.OnClick in n.config && n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "The Played Title" } == true } }
        fun line(n: SemanticsNode) = generateSequence(n) { it.parent }.map { it.id }
        val under = all.filter { bar.id !in line(it) && it.id !in line(bar) && it.boundsInRoot.overlaps(bar.boundsInRoot) }
        assertEquals(emptyList<Any>(), under.map { it.boundsInRoot })
    }

    @Test
    fun audioPlayerOpensInsideTheShell() {
        val activity = startSignedIn()
        val nav = shellNav(activity)
        nav.navigateToAudioPlayerGraph("42/43", playWhenReady = false, isPreview = false)
        AppStart.settle(activity)
        assertTrue(nav.currentDestination!!.hasRoute<AudioPlayerRoute>())
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun profilePickerStaysSignedInUntilLogOutIsConfirmed() {
        val server = serveApi(emptyMap())
        var logouts = 0
        server.createContext("/user/v1/sessions") { ex -> logouts++; ex.sendResponseHeaders(204, -1); ex.close() }
        try {
            val activity = startSignedIn()
            shellNav(activity).navigate(SelectProfileRoute("Settings"))
            AppStart.settle(activity)
            assertEquals(0, logouts)
            tap(activity.window.decorView, "global action log out")
            AppStart.settle(activity)
            tap(ShadowDialog.getLatestDialog().window!!.decorView, "global action log out")
            // The request goes out on the app's IO threads: wait for it (at most 10 s).
            for (i in 1..100) if (logouts == 0) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
            assertEquals(1, logouts)
            // The stored login is cleared: the app leaves the shell for the welcome screen.
            AppStart.settle(activity)
            AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).any { "\"${activity.getString(R.string.welcome_screen_button_login)}\"" in it } }
            val screen = AppStart.describe(activity.window.decorView)
            assertTrue(screen.toString(), screen.any { "\"${activity.getString(R.string.welcome_screen_button_login)}\"" in it })
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            server.stop(0)
        }
    }

    /** Account 1 (Ann active) logs out from the settings; account 2 signs in through the screens and picks Cy: Cy is the app's active profile, the one its requests carry. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun afterALogOutTheNextAccountsPickedProfileIsTheActiveOne() {
        com.facebook.FacebookSdk.setApplicationId("0"); com.facebook.FacebookSdk.setClientToken("0"); com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        fun profile(id: Int, name: String) = """{"id":$id,"name":"$name","surname":null,"login_key":"k$id","customer_id":1,"is_main":true,"filter":"ALL","category":null,"img_status":null,"pic_url":null,"bio":null,"color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false,"birth_year":null,"avatar":null}"""
        var account = 1
        val server = serveApi(mapOf("/user/v1/profile/authorize" to """{"profile_token":"tok7"}"""))
        fun answer(ex: com.sun.net.httpserver.HttpExchange, body: String) = body.toByteArray().let { ex.sendResponseHeaders(200, it.size.toLong()); ex.responseBody.use { o -> o.write(it) } }
        server.createContext("/user/v1/sessions") { ex -> if (ex.requestMethod == "POST") { account = 2
            answer(ex, """{"id":2,"email":"cy@example.com","country":"SE","sign_in_count":1,"login_token":"t2","accept_newsletter":false,"accept_push":false,"emailable":true,"user_type":"MEMBER"}""") } else { ex.sendResponseHeaders(204, -1); ex.close() } }
        server.createContext("/user/v1/me/profiles") { ex -> answer(ex, """{"profiles":[${if (account == 1) profile(5, "Ann") else profile(7, "Cy")}],"max_profiles":4,"max_login_count":2,"colors":[]}""") }
        try {
            val activity = startSignedIn()
            val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
            shellNav(activity).navigateToProfilesGraph()
            AppStart.settle(activity)
            tap(activity.window.decorView, "global action log out")
            AppStart.settle(activity)
            tap(ShadowDialog.getLatestDialog().window!!.decorView, "global action log out")
            val login = activity.getString(R.string.welcome_screen_button_login)
            AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).any { "\"$login\"" in it } }
            tap(activity.window.decorView, login)
            AppStart.settle(activity)
            for ((label, value) in listOf(R.string.signup_label_email to "cy@example.com", R.string.signup_label_password to "secret1"))
                generateSequence(nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == activity.getString(label) } == true }) { it.parent }
                    .first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
            AppStart.settle(activity)
            tap(activity.window.decorView, login)
            AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).any { "desc Cy [click]" in it } }
            tap(activity.window.decorView, "Cy")
            AppStart.settleUntil(activity) { runBlocking { db.profileDao().getProfile(7)?.isActive == true } }
            assertEquals(7L, runBlocking { db.profileDao().getActiveProfile()?.id })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun profilePickerListsTheServedProfiles() {
        fun profile(id: Int, name: String) = """{"id":$id,"name":"$name","surname":null,"login_key":"k$id","customer_id":1,"is_main":${id == 5},"filter":"ALL","category":null,"img_status":null,"pic_url":null,"bio":null,"color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false,"birth_year":null,"avatar":null}"""
        val server = serveApi(mapOf("/user/v1/me/profiles" to """{"profiles":[${profile(5, "Ann")},${profile(6, "Bo")}],"max_profiles":4,"max_login_count":2,"colors":[]}"""))
        try {
            val activity = startSignedIn()
            shellNav(activity).navigate(SelectProfileRoute("Settings"))
            AppStart.settle(activity)
            // The served profiles come on the app's IO threads: wait for them (at most 30 s)
            AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).let { s -> s.any { "\"Ann\"" in it } && s.any { "\"Bo\"" in it } } }
            val screen = AppStart.describe(activity.window.decorView)
            assertTrue(screen.toString(), screen.any { "\"Ann\"" in it } && screen.any { "\"Bo\"" in it })
        } finally {
            server.stop(0)
        }
    }

    /** Settings -> Ann (the active profile) -> the picker -> Bo (with the account's PIN, if [pin]): one switch, and the shell starts again at home, for Bo; MainActivity is not recreated. */
    private fun switchFromTheSettings(pin: String?) {
        fun profile(id: Int, name: String) = """{"id":$id,"name":"$name","surname":null,"login_key":"k$id","customer_id":1,"is_main":${id == 5},"filter":"ALL","category":null,"img_status":null,"pic_url":null,"bio":null,"color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false,"birth_year":null,"avatar":null}"""
        val server = serveApi(mapOf("/user/v1/me/profiles" to """{"profiles":[${profile(5, "Ann")},${profile(6, "Bo")}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/profile/authorize" to """{"profile_token":"tok6"}"""))
        try {
            val activity = startSignedIn() as MainActivity
            val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
            if (pin != null) runBlocking { db.accountDao().updatePinCode(pin); db.accountDao().setPinCodeEnabled(true) }
            shellNav(activity).navigateToProfilesGraph()
            AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).any { "\"Bo\"" in it } }
            tap(activity.window.decorView, "Ann")
            // The picker's tiles (their description is the profile's name)
            AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).any { "desc Bo [click]" in it } }
            tap(activity.window.decorView, "Bo")
            if (pin != null) {
                AppStart.settleUntil(activity) { nodes(activity.window.decorView).any { SemanticsActions.SetText in it.config } }
                nodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(pin))
            }
            AppStart.settleUntil(activity) { runCatching { shellNav(activity).currentDestination!!.hasRoute(HomeCardRoute::class) }.getOrDefault(false) }
            repeat(3) { AppStart.settle(activity) }
            assertTrue(shellNav(activity).currentDestination!!.hasRoute(HomeCardRoute::class))
            assertEquals(R.id.home, activity.navController.currentDestination?.id)
            assertEquals(false, activity.isDestroyed)
            assertEquals(1, apiRequests.count { it.startsWith("POST /user/v1/profile/authorize") })
            assertEquals(true, runBlocking { db.profileDao().getProfile(6)!!.isActive })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun profileSwitchFromTheSettingsLandsOnceOnTheNewProfilesHome() = switchFromTheSettings(null)

    @Test
    fun profileSwitchWithThePinLandsOnceOnTheNewProfilesHome() = switchFromTheSettings("1234")

    /** The account's PIN on, Ann (of [filter]) active: settings -> Bo (all ages); then [then] with the database and the PIN field, if shown. */
    private fun tapBoInTheSettings(filter: com.mirarel.nextory.models.profile.ProfileFilter, then: (MainActivity, com.mirarel.nextory.database.NextoryRoomDatabase, () -> SemanticsNode?) -> Unit) {
        fun profile(id: Int, name: String) = """{"id":$id,"name":"$name","surname":null,"login_key":"k$id","customer_id":1,"is_main":${id == 5},"filter":"${if (id == 5) filter else "ALL"}","category":null,"img_status":null,"pic_url":null,"bio":null,"color_index":0,"settings":{"global_format_filter":[],"global_language_filter":[],"profile_was_onboarded":true},"is_magazine_enabled":false,"birth_year":null,"avatar":null}"""
        val server = serveApi(mapOf("/user/v1/me/profiles" to """{"profiles":[${profile(5, "Ann")},${profile(6, "Bo")}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/profile/authorize" to """{"profile_token":"tok6"}"""))
        try {
            val activity = startSignedIn() as MainActivity
            val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
            runBlocking { db.accountDao().updatePinCode("1234"); db.accountDao().setPinCodeEnabled(true); db.profileDao().update(db.profileDao().getProfile(5)!!.copy(filter = filter)) }
            shellNav(activity).navigateToProfilesGraph()
            AppStart.settleUntil(activity) { AppStart.describe(activity.window.decorView).any { "\"Bo\"" in it } }
            tap(activity.window.decorView, "Bo")
            then(activity, db) { nodes(activity.window.decorView).firstOrNull { SemanticsActions.SetText in it.config } }
        } finally {
            server.stop(0)
        }
    }

    /** From a kid profile to an adult one: the PIN is asked before anything is stored (no authorize, Ann still active); the right PIN switches. */
    @Test
    fun aLessRestrictedProfileIsSwitchedToOnlyAfterThePin() = tapBoInTheSettings(com.mirarel.nextory.models.profile.ProfileFilter.KIDS) { activity, db, pinField ->
        AppStart.settleUntil(activity) { pinField() != null }
        assertTrue(AppStart.describe(activity.window.decorView).toString(), pinField() != null)
        assertEquals(0, apiRequests.count { it.startsWith("POST /user/v1/profile/authorize") })
        assertEquals(true, runBlocking { db.profileDao().getProfile(5)!!.isActive })
        pinField()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("1234"))
        AppStart.settleUntil(activity) { runBlocking { db.profileDao().getProfile(6)!!.isActive } }
        assertEquals(1, apiRequests.count { it.startsWith("POST /user/v1/profile/authorize") })
        assertEquals(true, runBlocking { db.profileDao().getProfile(6)!!.isActive })
    }

    /** From an adult profile to another: no PIN, the switch is made. */
    @Test
    fun anEquallyRestrictedProfileIsSwitchedToWithoutThePin() = tapBoInTheSettings(com.mirarel.nextory.models.profile.ProfileFilter.ALL) { activity, db, pinField ->
        AppStart.settleUntil(activity) { runBlocking { db.profileDao().getProfile(6)!!.isActive } }
        assertEquals(true, runBlocking { db.profileDao().getProfile(6)!!.isActive })
        assertEquals(null, pinField())
    }

    @Test
    fun settingsShowTheirSectionsForTheMember() {
        val activity = startSignedIn()
        shellNav(activity).navigateToProfilesGraph()
        AppStart.settle(activity)
        val screen = AppStart.describe(activity.window.decorView)
        assertTrue(screen.toString(), screen.any { "settings account edit account" in it })
    }

    /** The settings' "rate the app" (in the shell's HomeFragment) starts the app's store page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun settingsRateTheAppOpensTheStore() {
        val activity = startSignedIn()
        shellNav(activity).navigateToProfilesGraph()
        AppStart.settle(activity)
        tap(activity.window.decorView, activity.getString(R.string.settings_more_rate_app_title))
        assertEquals("market://details?id=" + activity.packageName, Shadows.shadowOf(activity).nextStartedActivity?.dataString)
    }

    /** Links the system delivers to MainActivity: an auto-login link opens the logged-out screen with its token, a book link (signed in) the shell */
    @Test
    fun autoLoginAndBookLinksOpenTheirScreens() {
        fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).also {
            assertEquals(MainActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(it, 0)?.activityInfo?.name)
        }
        val welcome = Robolectric.buildActivity(MainActivity::class.java, link("nextory://open?action=autologin&autotoken=t0k")).setup().get() as MainActivity
        AppStart.settle(welcome)
        assertEquals(R.id.login, welcome.navController.currentDestination?.id)
        assertEquals("t0k", welcome.navController.currentBackStackEntry?.arguments?.getString("auto_token"))
        val shell = startSignedIn(link("https://bookstore.example/se/book/dune-42")) as MainActivity
        assertEquals(R.id.home, shell.navController.currentDestination?.id)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** A signed-in start sends the member's user properties, with the profile's served format and language filters and the served subscription's name */
    @Test
    fun signedInStartSendsTheUserProperties() {
        val logs = java.util.concurrent.CopyOnWriteArrayList<String>()
        Timber.plant(object : Timber.Tree() { override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += message } })
        // The member's market, as the markets store keeps it
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking { db.marketsDao().insert(MarketsEntity(1, "se", "SEK", "Sweden", "SE", listOf("sv"), listOf("sv", "en"))) }
        val server = serveApi(mapOf("/user/v1/me/profiles" to """{"profiles":[{"id":5,"name":"Ann","surname":null,"login_key":"key","customer_id":1,"is_main":true,"filter":"ALL","category":null,"img_status":null,"pic_url":null,"bio":null,"color_index":0,"settings":{"global_format_filter":["EBOOK"],"global_language_filter":["en"],"profile_was_onboarded":true},"is_magazine_enabled":false,"birth_year":null,"avatar":null}],"max_profiles":4,"max_login_count":2,"colors":[]}""",
            "/user/v1/me/account" to """{"id":1,"email":"reader@example.com","country":"SE","sign_in_count":1,"accept_newsletter":false,"accept_push":false,"emailable":true,"user_type":"MEMBER"}""",
            "/obgateway/v1/me/subscription" to """{"id":7,"subscription_name":"Family"}"""))
        try {
            val activity = startSignedIn()
            for (step in 1..20) if (logs.none { "nx_subscription_name = Family" in it }) AppStart.settle(activity)
            assertTrue(logs.toString(), logs.any { it.startsWith("user properties:") && "nx_global_format_filter = EBOOK" in it && "nx_global_lang_filter = en" in it && "nx_subscription_name = Family" in it })
            // Firebase's measurement thread, which the properties start, fails Robolectric's verifier
            assertEquals(emptyList<Throwable>(), crashes.filter { it !is VerifyError })
        } finally {
            server.stop(0)
        }
    }

    /** A member with 1 h of 20 h left (served), the refill date still ahead: home shows the time banner over its header, and the banner's close hides it. */
    @Test
    fun homeShowsTheTimeBannerAndItsCloseHidesIt() = closeTheTimeBanner { _, _ -> }

    /** The time banner closed, the app started again (a new MainActivity, its view models new) with the same refill date: the banner stays closed. */
    @Test
    fun aClosedTimeBannerStaysClosedAfterARestart() = closeTheTimeBanner { activity, shown ->
        activity.finish()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { AppStart.settle(it) }
        for (step in 1..5) if (shown(again) == null) AppStart.settle(again)
        assertTrue("the closed time banner shows again after the restart", shown(again) == null)
    }

    private fun closeTheTimeBanner(then: (Activity, (Activity) -> SemanticsNode?) -> Unit) {
        // The app preferences' DataStore lives as long as the test JVM: no close of an earlier test
        runBlocking { RuntimeEnvironment.getApplication().appPreferencesDataStore.edit { it.clear() } }
        val server = serveApi(mapOf("/user/v1/me/account" to """{"id":1,"email":"reader@example.com","country":"SE","sign_in_count":1,"accept_newsletter":false,"accept_push":false,"emailable":true,"user_type":"MEMBER",
            "time_limit_info":{"total_remaining_secs":3600,"total_allowed_secs":72000,"total_consumed_secs":68400,"allow_reading":true}}""",
            "/obgateway/v1/me/subscription" to """{"id":7,"subscription_name":"Family","hrs_replenish_date":"2099-01-01T00:00:00+01:00","offer":{"period":1,"periodicity":"month"}}"""))
        try {
            val activity = startSignedIn()
            val banner = activity.getString(R.string.library_time_limited_few_hours_left_message)
            fun shown(on: Activity = activity) = nodes(on.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == banner } == true }
            AppStart.settleUntil(activity) { shown() != null }
            // Its close: the call-out's one control
            val close = generateSequence(shown() ?: error(AppStart.describe(activity.window.decorView).toString())) { it.parent }
                .firstNotNullOf { card -> (listOf(card) + card.children.flatMap { listOf(it) + it.children }).firstOrNull { SemanticsActions.OnClick in it.config } }
            close.config[SemanticsActions.OnClick].action!!.invoke()
            AppStart.settleUntil(activity) { shown() == null }
            assertEquals(null, shown())
            then(activity) { shown(it) }
        } finally {
            server.stop(0)
        }
    }
}
