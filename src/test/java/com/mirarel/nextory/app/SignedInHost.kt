@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.mirarel.nextory.app

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.models.profile.ProfileFilter
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountLevel
import unnamed.AppComponent
import com.mirarel.nextory.library.ViewModelHostActivity
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/** A test host like MainActivity (ViewModelHostActivity's component and view-model factory) for one route of the app, with its texts. */
class SignedInHostActivity : ViewModelHostActivity() {

    /**
     * Lets the app's coroutines, the local server and Compose run: frames, then layout (Robolectric draws nothing).
     * Frames come as looper time passes: unpaused, a spinner's endless animation would hold the looper for good.
     */
    fun settle() = repeat(150) {
        ShadowChoreographer.setPaused(true)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        root()?.measureAndLayoutForTest()
        Thread.sleep(20)
    }

    private fun root(v: View = window.decorView): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The texts and field contents on screen. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        walk(root()!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    fun semanticsRoot(): SemanticsNode = root()!!.semanticsOwner.unmergedRootSemanticsNode
}

/** The requests the last [serveApi] server answered, each as "METHOD path body". */
val apiRequests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

/** A local server answering [routes] (path -> JSON, with [status]), 404 for the rest, noting each request in [apiRequests]; the app's API address points at it. */
fun serveApi(routes: Map<String, String>, status: Int = 200): HttpServer {
    apiRequests.clear()
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { ex ->
        apiRequests += "${ex.requestMethod} ${ex.requestURI.path} ${ex.requestBody.readBytes().decodeToString()}"
        val body = routes[ex.requestURI.path]
        val bytes = (body ?: "{}").toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(if (body == null) 404 else status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
    server.start()
    System.setProperty("api.baseUrl", "http://127.0.0.1:${server.address.port}/")
    return server
}

/** A signed-in member with one active profile, stored as sign-in stores them. */
fun signIn() {
    val app = RuntimeEnvironment.getApplication() as NextoryApplication
    val db = (app.generatedComponent() as AppComponent).databaseProvider.get()
    runBlocking {
        db.accountDao().insert(AccountEntity(1, "reader@example.com", "SE", 1, "login", null, false, false, false, AccountLevel.MEMBER, "Ann", "Reader", null, "token", 3, 3, null, false, true, null, null, null))
        db.profileDao().insert(ProfileEntity(5, 1, 1, "Ann", "Reader", "", "key", "", "", "", 0, true, ProfileFilter.ALL, true, emptyList(), emptyList(), emptyList(), emptyList(), true, true, null, null, null, null, "token"))
    }
}

/** One product as the API serves it (ProductResponse). */
fun productJson(id: Int, title: String, author: String) =
    """{"id":$id,"title":"$title","media_type":"book","is_adult_book":false,"average_rating":4.5,"number_of_rates":3,"blurb":null,"description_full":"About $title","language":"en","esales_ticket":null,"share_url":null,"volume":null,"authors":[{"id":7,"name":"$author"}],"narrators":[],"series":null,"formats":[],"profile_product":{"in_library":false,"is_completed":false,"is_ongoing":false,"referral_url":null}}"""

/** An up-next answer (RecommendedProductResponse) holding product [id] with its audiobook format [formatId]. */
fun upNextJson(id: Int, formatId: Int) = """{"products":[${productJson(id, "Next", "A").replace("\"formats\":[]", "\"formats\":[{\"identifier\":$formatId,\"type\":\"hls\",\"img_url\":\"https://i/1\",\"publication_date\":\"2020-01-01\",\"publisher\":{\"id\":5,\"name\":\"P\"},\"pages\":null,\"duration\":3600,\"cover_ratio\":1.5,\"cover_color\":null,\"readings\":null,\"state\":\"available\",\"free\":false,\"purchased\":false,\"time_limited\":false,\"publisher_price_total\":null,\"publisher_price_per_page\":null,\"preview\":false,\"read_and_listen\":false}]")}],"page_token":""}"""
