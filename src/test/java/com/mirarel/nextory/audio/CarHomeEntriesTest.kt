/*
 * Exercises the car browse tree of AudioPlaybackService against a local HTTP server from serveApi
 * and rows stored in the app's Room database. Apart from the stored-list test, each test signs in,
 * marks the active network as validated internet, installs a platform package with a signature for
 * the service's caller check, and creates the service through Robolectric. A MediaBrowser reaches
 * the service through Robolectric's bind-service mapping to the binder that onBind returns. The
 * service builds its tree asynchronously, so every check polls the main looper in 50 ms steps with
 * short sleeps until a condition holds or 30 s pass. Every test stops its server in finally.
 */
package com.mirarel.nextory.audio

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.productJson
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.database.home.HomeEntryListPageEntity
import com.mirarel.nextory.database.library.LibraryListEntity
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.product.ProductType
import java.time.Instant
import java.time.LocalDate
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppComponent
import unnamed.FormatState
import unnamed.FormatType
import unnamed.ProductsPagingLoader

/** The car browse tree of the playback service, online (the filter enabled): its home root gets the served home entry (with an HLS book in its list); a media browser (the car) browses it, into library lists and categories; Android Auto may connect. */
@RunWith(RobolectricTestRunner::class)
class CarHomeEntriesTest {
    /** Book 42 as the API serves it, with one HLS format (21). */
    private val hls = """{"identifier":21,"type":"hls","img_url":"https://i/1","publication_date":"2020-01-01","publisher":{"id":5,"name":"P"},"pages":null,"duration":3600,"cover_ratio":1.5,"cover_color":null,"readings":null,"state":"available","free":false,"purchased":false,"time_limited":false,"publisher_price_total":null,"publisher_price_per_page":null,"preview":false,"read_and_listen":false}"""
    /**
     * The replace needs productJson to emit the exact text "formats":[] with no spaces; if it did
     * not match, the book would be served with no formats and no "42/21" child could ever appear.
     */
    private val book = productJson(42, "Car Book", "Ann Author").replace("\"formats\":[]", "\"formats\":[$hls]")

    @Test
    fun homeRootShowsTheServedHomeEntry() {
        // serveApi looks routes up by request path alone, so these keys carry no query string, and
        // every other path gets a 404 with an empty JSON object.
        val server = serveApi(mapOf(
            "/discovery/v3/home_entries" to """{"entries":[{"id":1,"type":"selection","selection":{"id":11,"type":null,"title":"Served Picks","detail":null,"social_meta_info":null}}]}""",
            "/discovery/v3/product_selections/11/products" to """{"products":[$book],"results_count":1}"""))
        try {
            val controller = startOnline()
            val service = controller.get()
            // Reads the service's node map directly rather than through a browser; a playable
            // child's media ID is "productId/formatId", so book 42 with HLS format 21 shows up as
            // "42/21".
            fun home() = service.mediaItemManager.nodes["[homeID]"]?.children.orEmpty().map { it.mediaId }
            val end = System.currentTimeMillis() + 30_000
            // Waits only for the entry node; the assertion then also requires the book, which must
            // already be there for it to pass.
            while ("HomeEntry_11" !in home() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            // The served selection (id 11) and its HLS book (product 42, format 21)
            assertTrue(home().toString(), "HomeEntry_11" in home() && "42/21" in home())
            // Only reached when the assertion passes; a failing test leaves the service
            // undestroyed and relies on the finally block for the server alone.
            controller.destroy()
        } finally {
            server.stop(0)
        }
    }

    /** A home list whose products the server fails to give keeps the products stored for it. */
    @Test
    fun aFailedListFetchKeepsTheStoredList() {
        // With no routes, every request the loader makes is answered 404, which stands for a
        // failed product fetch.
        val server = serveApi(emptyMap())
        try {
            signIn()
            val component = (RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent
            val db = component.databaseProvider.get()
            // The repository is used only as a source of the collaborators the loader is built
            // from below.
            val repo = component.createHomeEntryRepository()
            runBlocking(Dispatchers.IO) {
                // The stored row for entry 11 holding product 42 is written before the load, so
                // there is something the failed fetch could wipe.
                db.homeEntryListPageDao().insert(HomeEntryListPageEntity(11, 42, 1, 5))
                // Entry 11 passed to loadAllPages matches the entry of the stored row.
                ProductsPagingLoader(8, true, false, repo.productApi, "v3", repo.localStore, repo.profileDao, repo.homeEntryListPageDao, repo.transactionRunner).loadAllPages(11, 8)
                // moveToFirst is false on an empty cursor, so the assertion fails both when the
                // row is gone and when its product changed.
                db.query("SELECT PRODUCT_ID FROM HOME_ENTRY_LIST_PAGE_ENTITY WHERE ENTRY_ID = 11", null).use { assertTrue(it.moveToFirst() && it.getInt(0) == 42) }
            }
        } finally {
            server.stop(0)
        }
    }

    /** Signed in and online (the filter enabled): the playback service as the system creates it. */
    private fun startOnline(stored: () -> Unit = {}): ServiceController<AudioPlaybackService> {
        // Sign-in happens before the service is created so that the service starts with a
        // signed-in member and profile.
        signIn()
        // Runs after sign-in and before the service exists, letting a test store rows the service
        // reads while building its tree.
        stored()
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Only INTERNET and VALIDATED are added; the browser test later sends capabilities with
        // neither to switch the app offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { c ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(c).addCapability(it) }
        })
        // The service's caller check reads the platform package's signature (as PlaybackServiceStartTest).
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            // The platform package's signature is a fixed byte string; only its presence matters
            // to the caller check here.
            packageName = "android"; applicationInfo = ApplicationInfo().apply { packageName = "android" }
            @Suppress("DEPRECATION") signatures = arrayOf(Signature("0123456789abcdef"))
        })
        // create() runs only onCreate; binding a client is left to connect.
        return Robolectric.buildService(AudioPlaybackService::class.java).create()
    }

    /**
     * After the 30 s poll, get() returns the value or throws the future's failure wrapped in an
     * ExecutionException.
     */
    private fun <T> ListenableFuture<T>.await(): T { val end = System.currentTimeMillis() + 30_000; while (!isDone && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }; return get() }

    /** A media browser (the car) bound to the service; the parents it is told changed go to [changed]. */
    private fun connect(controller: ServiceController<AudioPlaybackService>, changed: MutableList<String> = mutableListOf()): MediaBrowser {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, AudioPlaybackService::class.java)
        // Robolectric binds no service on its own: this mapping makes the browser's bindService
        // receive the binder onBind gave for the library-service intent.
        shadowOf(app).setComponentNameAndServiceForBindService(component, controller.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        return MediaBrowser.Builder(app, SessionToken(app, component)).setListener(object : MediaBrowser.Listener {
            // Every notified parent ID is appended, so the same ID may occur more than once.
            override fun onChildrenChanged(browser: MediaBrowser, parentId: String, itemCount: Int, params: MediaLibraryService.LibraryParams?) { changed += parentId }
        }).buildAsync().await()
    }

    /** A car's media browser: the library root is the tree's root, its children the online sections; going offline, the browser is told the root changed. */
    @Test
    fun browserGetsTheRootAndItsSections() {
        val server = serveApi(emptyMap())
        try {
            val controller = startOnline()
            val app = RuntimeEnvironment.getApplication()
            val changed = mutableListOf<String>()
            val browser = connect(controller, changed)
            val root = browser.getLibraryRoot(null).await()
            assertEquals(LibraryResult.RESULT_SUCCESS, root.resultCode)
            // Queries the browser again on each call, so polling sees the tree after a rebuild;
            // page 0 with size 100 covers all sections.
            fun sections() = browser.getChildren(root.value!!.mediaId, 0, 100, null).await().value!!.map { it.mediaId }
            // Online, the root holds home, library and categories in this order.
            assertEquals(listOf("[homeID]", "[libraryID]", "[categoriesID]"), sections())
            // Offline, the tree is rebuilt with the offline sections, and the subscribed browser is told
            browser.subscribe(root.value!!.mediaId, null).await()
            val cm = app.getSystemService(ConnectivityManager::class.java)!!
            // Each registered callback receives capabilities with nothing set, which the app reads
            // as offline; the active network itself stays non-null.
            shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, ShadowNetworkCapabilities.newInstance()) }
            // Clearing drops the notifications from the online build, so only a notification sent
            // afterwards satisfies the wait below.
            changed.clear()
            // (a slow machine may finish the online build after the clear: wait for the offline one)
            val end = System.currentTimeMillis() + 30_000
            // Both must hold: the root change was announced and the root's children are already
            // the offline sections, recent and downloads.
            while (("[rootID]" !in changed || sections() != listOf("[recentID]", "[downloadID]")) && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }
            assertTrue(changed.toString(), "[rootID]" in changed)
            assertEquals(listOf("[recentID]", "[downloadID]"), sections())
            // The browser is released before the service is destroyed.
            browser.release()
            controller.destroy()
        } finally {
            server.stop(0)
        }
    }

    /** The car subscribes to a stored library list and a served category: their children are their products (book 42's HLS format 21). */
    @Test
    fun browsingIntoAListOrACategoryGivesItsProducts() {
        // The category with id 77 is what makes a node "Category_L0_77" expected below; its
        // product list and the library product route both serve the same book JSON.
        val server = serveApi(mapOf(
            "/discovery/v1/categories" to """{"categories":[{"id":77,"title":"Crime","bgc":null,"large_image":"https://i/l","small_image":"https://i/s"}]}""",
            "/discovery/v1/categories/77/products" to """{"products":[$book],"results_count":1}""",
            "/library/v1/products/42" to book))
        try {
            val controller = startOnline {
                val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
                runBlocking {
                    // List "w1" is the library list that the car tree is expected to show as
                    // "Library_w1".
                    db.libraryListDao().insert(LibraryListEntity("w1", 0, "Car list", 5, false, false, false, false, LibraryListType.CUSTOM, 1, Instant.EPOCH, emptyList(), null, null, null))
                    db.publisherDao().insert(ShortPublisherEntity(5, "P"))
                    db.productDao().insert(ProductEntity(42, "Car Book", ProductType.BOOK, "", "en", null, null, null, null, null, false, null, null))
                    // The format's publisher id 5 and product id 42 match the publisher and
                    // product rows stored just before it.
                    db.formatDao().insert(FormatEntity(21, FormatType.HLS, "https://i/1", LocalDate.of(2020, 1, 1), 5, 1.5f, null, 3600, 0, 42,
                        FormatState.AVAILABLE, false, false, false, null, null, false, false))
                    // Links product 42 to list "w1", which gives the list node its one child.
                    db.libraryListProductPageDao().insert(LibraryListProductPageEntity("w1", 42, 0))
                }
            }
            val browser = connect(controller)
            fun children(id: String) = browser.getChildren(id, 0, 100, null).await().value.orEmpty().map { it.mediaId }
            // Each pair names a section and the node expected among its children; both are checked
            // in turn with the same steps.
            for ((section, node) in listOf("[libraryID]" to "Library_w1", "[categoriesID]" to "Category_L0_77")) {
                // The deadline is reset before each wait, so each of the four waits gets its own
                // 30 s.
                var end = System.currentTimeMillis() + 30_000
                while (node !in children(section) && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }
                // The browser subscribes to the node before its children are polled until
                // non-empty.
                browser.subscribe(node, null).await()
                end = System.currentTimeMillis() + 30_000
                while (children(node).isEmpty() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }
                // The node ID is the assertion message, telling which of the two nodes failed.
                assertEquals(node, listOf("42/21"), children(node))
            }
            browser.release()
            controller.destroy()
        } finally {
            server.stop(0)
        }
    }

    /** Android Auto, signed with the AOSP test key (its debug signing), may connect: the service's caller check accepts it. */
    @Test
    fun androidAutoIsAnAllowedCaller() {
        val server = serveApi(emptyMap())
        try {
            val controller = startOnline()
            val auto = "com.google.android.projection.gearhead"
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                // The uid given here is the one the caller check is asked about below, paired with
                // the package name.
                packageName = auto; applicationInfo = ApplicationInfo().apply { packageName = auto; uid = 10123 }
                // The signature is built from the decoded bytes of the certificate held in the
                // companion object.
                @Suppress("DEPRECATION") signatures = arrayOf(Signature(Base64.getDecoder().decode(AOSP_TEST_KEY_CERTIFICATE)))
            })
            // The validator is called directly with the uid and package name, without any browser
            // connecting.
            assertTrue(controller.get().callerValidator.isAllowed(10123, auto))
            controller.destroy()
        } finally {
            server.stop(0)
        }
    }

    /**
     * A private companion keeps the certificate constant visible to this test class alone.
     */
    private companion object {
        /** The AOSP test key's certificate (build/target/product/security/testkey.x509.pem), Base64. */
        const val AOSP_TEST_KEY_CERTIFICATE = "MIIEqDCCA5CgAwIBAgIJANWFuGx90071MA0GCSqGSIb3DQEBBAUAMIGUMQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBhbmRyb2lkLmNvbTAeFw0wODA0MTUyMzM2NTZaFw0zNTA5MDEyMzM2NTZaMIGUMQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBhbmRyb2lkLmNvbTCCASAwDQYJKoZIhvcNAQEBBQADggENADCCAQgCggEBANbOLggKv+IxTdGNs8/TGFy0PTP6DHThvbbR24kT9ixcOd9W+EaBPWW+wPPKQmsHxajtWjmQwWfna8mZuSeJS48LIgAZlKkpFeVyxW0qMBujb8X8ETrWy550NaFtI6t9+u7hZeTfHwqNvacKhp1RbE6dBRGWynwMVX8XW8N1+UjFaq6GCJukT4qmpN2afb8sCjUigq0GuMwYXrFVee74bQgLHWGJwPmvmLHC69EH6kWr22ijx4OKXlSIx2xT1AsSHee70w5iDBiK4aph27yH3TxkXy9V89TDdexAcKk/cVHYNnDBapcavl7y0RiQ4biu8ymM8Ga/nmzhRKya6G0cGw8CAQOjgfwwgfkwHQYDVR0OBBYEFI0cxb6VTEM8YYY6FbBMvAPyT+CyMIHJBgNVHSMEgcEwgb6AFI0cxb6VTEM8YYY6FbBMvAPyT+CyoYGapIGXMIGUMQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBhbmRyb2lkLmNvbYIJANWFuGx90071MAwGA1UdEwQFMAMBAf8wDQYJKoZIhvcNAQEEBQADggEBABnTDPEF+3iSP0wNfdIjIz1AlnrPzgAIHVvXxunW7SBrDhEglQZBbKJEk5kT0mtKoOD1JMrSu1xuTKEBahWRbqHsXclaXjoBADb0kkjVEJu/Lh5hgYZnOjvlba8Ld7HCKePCVePoTJBdI4fvugnL8TsgK05aIskyY0hKI9L8KfqfGTl1lzOv2KoWD0KWwtAWPoGChZxmQ+nBli+gwYMzM1vAkP+aayLe0a1EQimlOalO762r0GXO0ks+UeXde2Z4e+8S/pf7pITEI/tP+MxJTALw9QUWEv9lKTk+jkbqxbsh8nfBUapfKqYn0eidpwq2AzVp3juYl7//fKnaPhJD9gs="
    }
}
