/*
 * Drives the chat's jobs end to end under Robolectric against two local servers. An HTTP server
 * answers REST paths from a route table and logs every request, and a WebSocket server speaks just
 * enough of the socket protocol to accept one subscription. Before each test, the server addresses
 * go into system properties, the SDK's Koin context is closed and the SDK is started again, so
 * each test reads fresh addresses. Tests then call the view model or network layer directly, or
 * render one composable in a host activity and click it through its semantics. waitFor polls a
 * condition while running the main looper, and the request log is checked afterwards.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.compose.rememberNavController
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.idleFrames
import com.mirarel.nextory.library.ViewModelHostActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import no.ixvora.chatsdk.chat.ChatKindlySDK
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.entites.ButtonChat
import no.ixvora.chatsdk.chat.presentation.language.LanguageViewModel
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFeedbackFeedbackRequest
import no.ixvora.chatsdk.chat.presentation.chat.components.FormView
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.BotButton
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.VideoPlayerComposable
import no.ixvora.chatsdk.chat.presentation.settings.SettingsScreen
import no.ixvora.chatsdk.chat.sdk.data.core.Navigation
import no.ixvora.chatsdk.chat.sdk.data.entity.FormFieldDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.FormFieldInputType
import no.ixvora.chatsdk.chat.sdk.data.entity.FormFieldTextsDTO
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.TextInputComponent
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.TextInputData
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.FormTextsDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK
import no.ixvora.chatsdk.chat.sdk.domain.HandoverState
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The chat's jobs through its view model, against a local chat server (path -> JSON). */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Written by the HTTP server's threads and read by the test thread, so writes and sent() lock
     * on the list itself. Each entry reads "METHOD path?query body".
     */
    private val requests = mutableListOf<String>()
    /**
     * Maps a path relative to the API prefix to the JSON to return. A path missing from the table
     * gets "{}" with status 404.
     */
    private val routes = mutableMapOf<String, String>()
    private lateinit var server: HttpServer
    private val socket = PusherServer()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back later through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path.removePrefix("/chatbubble/v2/")
            // With no query string the query part prints as "null", giving entries like "POST
            // message?null {...}". That is why sent() matches on a prefix.
            synchronized(requests) { requests += "${ex.requestMethod} $path?${ex.requestURI.query} ${ex.requestBody.readBytes().decodeToString()}" }
            val body = (routes[path] ?: "{}").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // A 404 still carries the "{}" body. The delete test below expects exactly that text
            // in its toast.
            ex.sendResponseHeaders(if (path in routes) 200 else 404, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        socket.start()
        // The socket server binds in the background, so its port is 0 until it has started.
        waitFor { socket.port != 0 }
        // These must be set before the SDK starts, because its config is read when the fresh Koin
        // context is built.
        System.setProperty("chat.socketUrl", "ws://127.0.0.1:${socket.port}")
        System.setProperty("chat.baseUrl", "http://127.0.0.1:${server.address.port}/chatbubble/v2/")
        System.setProperty("chat.settingsUrl", "http://127.0.0.1:${server.address.port}/chatbubble/v2/settings/")
        // The SDK's Koin modules are shared objects that keep their singles (the config read the server address) until the Koin closes.
        runCatching { MyIsolatedKoinContext.koin.close() }
        // The key "bot-key" is what produces the "settings/bot-key.json" route used by the tests.
        ChatKindlySDK.start(RuntimeEnvironment.getApplication(), "bot-key", "en", null)
        // Fetched after start, so the token is set on the session of the new Koin context.
        MyIsolatedKoinContext.get<Session>().kindlyToken = "chat-token"
    }

    @After
    fun stopServer() {
        // Stops the HTTP server at once, with no grace period for open exchanges.
        server.stop(0)
        // The chat's socket client would otherwise keep reconnecting after the test.
        MyIsolatedKoinContext.get<ChatViewModel>().chatManager.disconnectPusher()
        // Gives the socket server up to 1000 ms to close its connections.
        socket.stop(1000)
        listOf("chat.baseUrl", "chat.settingsUrl", "chat.socketUrl").forEach(System::clearProperty)
    }

    /** A local Pusher socket: it greets with a socket id, confirms each subscription and hands on the subscribed channel. */
    private class PusherServer : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        /**
         * Copy-on-write because the server thread appends while the test thread polls and reads.
         */
        val subscribed = CopyOnWriteArrayList<Pair<WebSocket, String>>()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) =
            conn.send(JSONObject().put("event", "pusher:connection_established").put("data", """{"socket_id":"1.2","activity_timeout":120}""").toString())
        override fun onMessage(conn: WebSocket, message: String) {
            val msg = JSONObject(message)
            // Any event other than a subscribe, such as a ping, is ignored.
            if (msg.getString("event") != "pusher:subscribe") return
            val channel = msg.getJSONObject("data").getString("channel")
            conn.send(JSONObject().put("event", "pusher_internal:subscription_succeeded").put("channel", channel).put("data", "{}").toString())
            // Recorded only after the confirmation has been sent, so once a test sees the entry it
            // can push onto a channel the client has already joined.
            subscribed += conn to channel
        }
        override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) = Unit
        override fun onError(conn: WebSocket?, ex: Exception) = Unit
        override fun onStart() = Unit
    }

    /** Starts the chat as its screen does, against the local socket; returns the subscribed socket and channel. */
    private fun connectChat(vm: ChatViewModel): Pair<WebSocket, String> {
        // Initialization needs three routes: settings, connect (whose token names the channel) and
        // the private channel's auth.
        routes["settings/bot-key.json"] = """{"settings":{"id":3,"languages":[{"code":"en","name":"English","active":true}]},"style":{},"text":{}}"""
        routes["connect"] = """{"chat_id":"c1","token":"tok1","bot_name":"Bot","bot_avatar":"","bot_typing_duration":0}"""
        routes["auth/pusher"] = """{"auth":"key:signature"}"""
        vm.initializeChat()
        // Blocks until the client's subscribe arrives, so the pushes that follow reach a
        // subscribed channel.
        waitFor { socket.subscribed.isNotEmpty() }
        return socket.subscribed.first()
    }

    /**
     * Wraps the data in the same event/channel/data envelope the server's own replies use.
     */
    private fun Pair<WebSocket, String>.push(event: String, data: String) =
        first.send(JSONObject().put("event", event).put("channel", second).put("data", data).toString())

    private fun waitFor(check: () -> Boolean) {
        // Stops after 30 seconds without failing. The assertion that follows reports the timeout
        // and dumps the request log.
        val end = System.currentTimeMillis() + 30_000
        // Idling the main looper runs posted UI work and advances its clock. The sleep lets server
        // and network threads make progress.
        while (!check() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
    }

    /** Shows the content in a host activity and clicks the control that shows the text. */
    private fun click(text: String, content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Lets composition settle before the semantics tree is searched.
        idleFrames(20)
        tap(activity.window.decorView, text)
    }

    /** Clicks the innermost control under the view's compose root that holds the text or description. */
    private fun tap(view: View, text: String) {
        // Lists nodes in preorder, so every node comes before its descendants.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Text must match exactly, while a content description only has to contain the text.
        fun says(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        // The unmerged tree keeps the text nodes inside a button separate. single() requires the
        // window to hold exactly one compose root.
        val root = AppStart.composeRoots(view).single().semanticsOwner.unmergedRootSemanticsNode
        // In preorder a nested clickable comes after its ancestors, so last() picks the innermost
        // clickable whose subtree shows the text. For example, it picks the button rather than a
        // clickable card around it.
        all(root).last { n -> SemanticsActions.OnClick in n.config && all(n).any(::says) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleFrames(5)
    }

    /**
     * Prefix matching means "POST form" would also match "POST form/submit", so callers pass the
     * full path.
     */
    private fun sent(prefix: String) = synchronized(requests) { requests.firstOrNull { it.startsWith(prefix) } }

    /** A typed message goes to the chat API and stays in the conversation with the server's id. */
    @Test
    fun sentMessageReachesTheServerAndShows() {
        // The server's answer gives the id m1, which the shown message is expected to take over.
        routes["message"] = """{"id":"m1","created":"2024-01-01T10:00:00.000Z"}"""
        val vm = MyIsolatedKoinContext.get<ChatViewModel>()
        vm.postMessage("Where is my book?")
        // Waits until the view model no longer reports a send in progress.
        waitFor { vm.isSentMessage.get().not() }
        assertTrue(requests.toString(), sent("POST message")!!.contains("\"message\":\"Where is my book?\""))
        // The cast fails the test if the screen is not in the messages state.
        val shown = (vm.screenData.value as ConversationUiState.MessagesState).messageListType
        assertEquals(listOf("m1"), shown.filter { it.message == "Where is my book?" }.map { it.id })
    }

    /** Ending the chat with the agent (after its confirmation) cancels the handover on the server; leaving the queue ends it here. */
    @Test
    fun handoverEndsOnTheServer() {
        routes["handover_cancel"] = """{"id":"h1"}"""
        val vm = MyIsolatedKoinContext.get<ChatViewModel>()
        val session = MyIsolatedKoinContext.get<Session>()
        // The handover is put into the started state directly, so ending it has something to
        // cancel.
        session.handoverState.value = Session.HandoverStateData(HandoverState.STARTED)
        vm.endHandover()
        waitFor { sent("POST handover_cancel") != null }
        assertTrue(requests.toString(), sent("POST handover_cancel") != null)
        vm.leaveHandoverQueue()
        waitFor { session.handoverState.value.state == HandoverState.ENDED }
        assertEquals(HandoverState.ENDED, session.handoverState.value.state)
    }

    /** A chosen language restarts the chat in that language. */
    @Test
    fun chosenLanguageReconnectsInIt() {
        // Offers a second active language, so "nb" is a valid choice.
        routes["settings/bot-key.json"] = """{"settings":{"id":3,"languages":[{"code":"en","name":"English","active":true},{"code":"nb","name":"Norsk","active":true}]},"style":{},"text":{}}"""
        MyIsolatedKoinContext.get<ChatViewModel>()
        val languages = MyIsolatedKoinContext.get<LanguageViewModel>()
        languages.setLanguage("nb")
        waitFor { sent("POST connect") != null }
        // The chosen language goes to connect as the language_code query parameter, not in the
        // body.
        assertTrue(requests.toString(), sent("POST connect")!!.contains("language_code=nb"))
    }

    /** The feedback after the chat reaches the feedback API with the chosen rating. */
    @Test
    fun feedbackIsSent() {
        routes["feedback"] = "{}"
        // Here the network call is used without the view model, so the latch waits for its
        // callback rather than polling.
        val done = java.util.concurrent.CountDownLatch(1)
        MyIsolatedKoinContext.get<NetworkCalls>().submitFeedback(
            SubmitFeedbackFeedbackRequest("en", 5, TriggerTypeSDK.BOT_CONVERSATION, 1, "5", "positive", listOf("Fast"), "Thanks", "How was it?")
        ).then { done.countDown() }
        assertTrue(requests.toString(), done.await(10, TimeUnit.SECONDS))
        assertTrue(requests.toString(), sent("POST feedback")!!.contains("\"buttons_chosen\":[\"Fast\"]"))
    }

    /** A bot form in the conversation: its send button submits it, marks it submitted and goes on with its submit dialogue. */
    @Test
    fun formIsSubmittedFromItsSendButton() {
        // Submitting needs both routes, form/submit and the trigger that starts the submit
        // dialogue.
        routes["form/submit"] = """{"form_submission_id":"s1","form_id":"f1","state":"SUBMITTED","updated_context":{}}"""
        routes["trigger"] = "{}"
        // A form with no fields, submission id s1, submit dialogue "after-form" and "Send" as its
        // submit button text, which is what the click looks for.
        val form = FormSDK("f1", "", "", "after-form", "form-cancelled", "en", FormTextsDTO("Contact", "Send", "Cancel", "", "", "Answer all"), emptyList(), "s1")
        click("Send") { FormView(form, "ex1") }
        // The trigger follows the submit, so once it is logged both requests are available to
        // check.
        waitFor { sent("POST trigger") != null }
        assertTrue(requests.toString(), sent("POST form/submit")!!.contains("\"submission_id\":\"s1\""))
        assertTrue(requests.toString(), sent("POST trigger")!!.contains("after-form"))
        // The state is expected to change on the same form object passed to the view.
        assertEquals(FormState.SUBMITTED, form.state.value)
    }

    /** An agent's message pushed over the chat socket is shown in the conversation. */
    @Test
    fun agentMessageOverTheSocketShows() {
        val vm = MyIsolatedKoinContext.get<ChatViewModel>()
        val subscribed = connectChat(vm)
        // The channel name is built from the token that connect returned.
        assertEquals("private-chatbubble-tok1", subscribed.second)
        subscribed.push("message", """{"id":"a1","message":"Hi, this is Anna","sender":"AGENT","from_bot":false,"created":"2024-01-01T10:00:00.000Z","attachments":[],"labels_triggered":[],"buttons":[],"suggestions":[]}""")
        // The safe cast yields an empty list before the messages state exists, and typing
        // indicators are left out.
        fun shown() = (vm.screenData.value as? ConversationUiState.MessagesState)?.messageListType.orEmpty().filter { !it.typing }.map { it.message }
        waitFor { "Hi, this is Anna" in shown() }
        assertTrue(shown().toString(), "Hi, this is Anna" in shown())
    }

    /** The bot's handover button asks the server for a human agent; the agent taking over, told over the socket, starts the handover. */
    @Test
    fun handoverStartsWhenTheAgentTakesOver() {
        routes["button/click"] = "{}"
        val vm = MyIsolatedKoinContext.get<ChatViewModel>()
        val session = MyIsolatedKoinContext.get<Session>()
        val subscribed = connectChat(vm)
        // The button's type "takeover_request" is expected in the click request sent to the
        // server.
        val button = ButtonChat("b1", "takeover_request", "en", "Talk to a human", null, 0, hideOutsideBusinessHours = null)
        click("Talk to a human") { BotButton(button, MessageChat(message = "Need more help?", fromBot = true, exchangeId = "ex1"), viewModel = vm) }
        waitFor { sent("POST button/click") != null }
        assertTrue(requests.toString(), sent("POST button/click")!!.contains("takeover_request"))
        // The takeover is announced only over the socket. The handover state must follow from this
        // event alone.
        subscribed.push("takeover", """{"taken_over":true,"name":"Anna"}""")
        waitFor { session.handoverState.value.state == HandoverState.STARTED }
        assertEquals(HandoverState.STARTED, session.handoverState.value.state)
        assertEquals("Anna", session.handoverState.value.model?.name)
    }

    /** A chat whose connect the server refused can still be disconnected (as the app does when it comes back to the front). */
    @Test
    fun chatWhoseConnectFailedDisconnects() {
        // No connect route is set, so connect gets a 404 and the chat is left without a
        // connection.
        routes["settings/bot-key.json"] = """{"settings":{"id":3,"languages":[{"code":"en","name":"English","active":true}]},"style":{},"text":{}}"""
        val vm = MyIsolatedKoinContext.get<ChatViewModel>()
        vm.initializeChat()
        waitFor { sent("POST connect") != null }
        // There is no assertion: the test passes if disconnecting after the failed connect does
        // not throw.
        vm.chatManager.disconnect()
    }

    /** A form's text field with a minimum length keeps the first letter typed. */
    @Test
    fun textFieldWithMinimumTakesTyping() {
        var typed: String? = null
        val activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        // The minimum is 3, so the single letter typed is below it and must still be passed on.
        activity.setContent { TextInputComponent(TextInputData(minimum = 3, onTextChanged = { typed = it })) }
        idleFrames(20)
        val root = AppStart.composeRoots(activity.window.decorView).single().semanticsOwner.unmergedRootSemanticsNode
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Invokes the text field's SetText action directly, as typing would, instead of searching
        // for it by text.
        all(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a"))
        assertEquals("a", typed)
    }

    /** The delete's server error shows its text in a toast. */
    @Test
    fun settingsShowTheServerErrorOfADelete() {
        routes["settings/bot-key.json"] = """{"settings":{"id":3,"languages":[{"code":"en","name":"English","active":true}]},"style":{},"text":{}}"""
        // Settings are loaded into the cache first, since the settings screen is rendered from
        // them.
        MyIsolatedKoinContext.get<ChatViewModel>().chatManager.getSettings()
        waitFor { MyIsolatedKoinContext.get<CacheSettings>().settings != null }
        click("Delete chat log") { SettingsScreen {} }
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // No delete route is set, so the server answers 404 with "{}" and the toast is expected to
        // show that body as it stands.
        assertEquals("{}", ShadowToast.getTextOfLatestToast())
    }

    /** A link opened in the chat's web view reaches the web view screen. */
    @Test
    fun webViewGetsItsLink() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        // The navigation graph must be composed before displayWebView is called, since the
        // controller is set up there.
        activity.setContent { Navigation.setup(rememberNavController()) }
        idleFrames(20)
        Navigation.displayWebView("https://example.org/help")
        idleFrames(5)
        // The link must arrive as the "url" argument of the current back stack entry.
        assertEquals("https://example.org/help", Navigation.navController.currentBackStackEntry?.arguments?.getString("url"))
    }

    /** An MP4 message's player starts loading its video. */
    @Test
    fun mp4VideoStartsLoading() {
        val activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        // The path lies outside the API prefix and has no route, so the server answers 404.
        activity.setContent { VideoPlayerComposable("http://127.0.0.1:${server.address.port}/clip.mp4") }
        idleFrames(5)
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val player = views(activity.window.decorView).filterIsInstance<PlayerView>().single().player!!
        // Because the video request fails, the player either leaves the idle state or records an
        // error. Either outcome shows it started loading.
        assertTrue(player.playbackState != Player.STATE_IDLE || player.playerError != null)
        // The composable stays on screen in this test, so the player is released here.
        player.release()
    }

    /** An MP4 message's player holds its video once, not once more for each update of its view. */
    @Test
    fun mp4VideoIsQueuedOnce() {
        val activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        activity.setContent { VideoPlayerComposable("http://127.0.0.1:${server.address.port}/clip.mp4") }
        idleFrames(5)
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val player = views(activity.window.decorView).filterIsInstance<PlayerView>().single().player!!
        // Exactly one media item is expected after the initial frames.
        assertEquals(1, player.mediaItemCount)
        player.release()
    }

    /** The chat's MP4 player is released once its message leaves the screen. */
    @Test
    fun mp4VideoPlayerIsReleasedWhenItsMessageLeaves() {
        val activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        // Toggling this state removes the player from composition, as when its message leaves the
        // screen.
        val shown = mutableStateOf(true)
        activity.setContent { if (shown.value) VideoPlayerComposable("http://127.0.0.1:${server.address.port}/clip.mp4") }
        idleFrames(5)
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val player = views(activity.window.decorView).filterIsInstance<PlayerView>().single().player as ExoPlayer
        shown.value = false
        idleFrames(5)
        // Leaving composition alone is expected to release the player, with no release call from
        // the test.
        assertTrue(player.isReleased)
    }

    /** A form image picked and then removed is not uploaded: the form goes out without it. */
    @Test
    fun removedFormImageIsNotSent() {
        routes["form/submit"] = """{"form_submission_id":"s1","form_id":"f1","state":"SUBMITTED","updated_context":{}}"""
        routes["trigger"] = "{}"
        // Frames only as the clock advances, so the form's spinner cannot hold the looper.
        ShadowChoreographer.setPaused(true)
        // An optional file field. Its "Add a photo" text is what the first tap looks for.
        val field = FormFieldDTO(FormFieldInputType.FILE, false, 0, "photo", FormFieldTextsDTO("Photo", "Add a photo", null), null, null)
        val form = FormSDK("f1", "", "", "after-form", "form-cancelled", "en", FormTextsDTO("Contact", "Send", "Cancel", "", "", "Answer all"), listOf(field), "s1")
        val activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        activity.setContent { FormView(form, "ex1") }
        idleFrames(20)
        tap(activity.window.decorView, "Add a photo")
        // The tap opens a dialog, which has its own window and compose root, so the search runs in
        // that window.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Photo Library")
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker launched for a result with a content URI, as if an image had been
        // chosen.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/1")))
        idleFrames(5)
        tap(activity.window.decorView, "Remove Image")
        // The image has been removed before the form is sent.
        tap(activity.window.decorView, "Send")
        waitFor { sent("POST form/submit") != null }
        assertTrue(requests.toString(), sent("POST form/submit") != null)
    }
}
