/*
 * Runs the client side of a chat session: a connect call fetches a session token, that token
 * builds a Pusher socket whose private channel carries messages, typing events and handover
 * updates, and REST calls handle uploads, downloads, button actions, posting and authentication.
 * Most state lives in the shared Session: connectionState and stage track progress, messages is
 * the ordered list that socket events and fetchAndAddLatestMessages both merge into, and
 * handoverState records agent takeover. The expected order is initialize (settings, then
 * initKindly, which calls initPusher), then connectToPusher or connectAndSubscribeToPusher,
 * because initPusher builds the socket without connecting it. reconnectIfNeeded, disconnect and
 * disconnectPusher move the socket between states, and Pusher listener callbacks write to the same
 * Session as the public methods.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import android.app.Application
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.util.HttpChannelAuthorizer
import java.net.URI
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.CoreSDKConfig
import no.ixvora.chatsdk.chat.common.extensions.isFalse
import no.ixvora.chatsdk.chat.common.extensions.isTrue
import no.ixvora.chatsdk.chat.core.AppStateObserver
import no.ixvora.chatsdk.chat.core.ContextHolder
import no.ixvora.chatsdk.chat.core.DateUtils
import no.ixvora.chatsdk.chat.core.LogLevelEnum
import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.LoggerEnum
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.core.Utils
import no.ixvora.chatsdk.chat.core.socket.PusherSocket
import no.ixvora.chatsdk.chat.data.FileStore
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.base.BaseUseCase
import no.ixvora.chatsdk.chat.domain.base.Result
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.domain.entites.ButtonChat
import no.ixvora.chatsdk.chat.domain.mapper.convertToAttachment
import no.ixvora.chatsdk.chat.extensions.insertInOrder
import no.ixvora.chatsdk.chat.extensions.shouldAdd
import no.ixvora.chatsdk.chat.sdk.data.api.Api
import no.ixvora.chatsdk.chat.sdk.data.api.AuthGenerator
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.api.SettingsApi
import no.ixvora.chatsdk.chat.sdk.data.api.interceptors.CommonHeadersInterceptor
import no.ixvora.chatsdk.chat.sdk.data.core.AuthState
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.core.Promise
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.core.gson
import no.ixvora.chatsdk.chat.sdk.data.entity.ConnectModel
import no.ixvora.chatsdk.chat.sdk.data.entity.ConnectionResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.DeleteChatLogsResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.Format
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageActionResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageData
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.NotificationPayload
import no.ixvora.chatsdk.chat.sdk.data.entity.OEmbedData
import no.ixvora.chatsdk.chat.sdk.data.entity.TakeoverData
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.toAttachment
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.toMessage
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse
import no.ixvora.chatsdk.chat.sdk.data.mapper.toSDKMessage
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK
import okhttp3.ResponseBody
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import retrofit2.Response

/**
 * Constructor values are fixed for the manager's life. The dispatcher goes to BaseUseCase and is
 * also reused for the short-lived coroutine scopes launched in disconnect and reconnectIfNeeded.
 */
class ChatManager(
    private val koin: Koin,
    private val dispatcher: CoroutineDispatcher,
    internal val fileStore: FileStore,
    private val config: CoreSDKConfig,
    internal val session: Session,
    private val networkCalls: NetworkCalls,
    internal val cacheSettings: CacheSettings,
) : BaseUseCase(dispatcher), KoinComponent {

    /**
     * Every log line uses this tag; socket event logs append "-Pusher" to it so the two sources
     * can be told apart.
     */
    internal val tag = LoggerEnum("ChatManager")

    /**
     * Set only after an AppStateObserver has actually been initialized in initialize. When no app
     * context is available, the flag stays false and the next initialize call tries again.
     */
    private var appStateObserverInitialized = false
    internal var socket: PusherSocket? = null
    /**
     * Replaced by every initPusher call. connectToPusher, isPusherDisconnected, unSubscribe and
     * subscribe read it without checking, so they throw UninitializedPropertyAccessException if
     * initPusher has not run yet.
     */
    internal lateinit var pusher: Pusher
    internal val hasPusher: Boolean get() = ::pusher.isInitialized
    /**
     * The last non-null connect body stored by initKindly. initialize returns it when the session
     * is already CONNECTED; if no connect has succeeded, that path returns Response.success(null).
     */
    private var connectionResponse: ConnectionResponse? = null

    /**
     * Resolved on first access from the constructor's koin, not from the isolated context that
     * getKoin returns.
     */
    internal val api: Api by lazy {
        koin.get()
    }

    private val settingsApi: SettingsApi by lazy {
        koin.get()
    }

    private val store: LocalDataStore by lazy {
        koin.get()
    }

    private val authGenerator: AuthGenerator by lazy {
        koin.get()
    }

    /**
     * KoinComponent lookups on this class go to the isolated context, while the lazy properties
     * above and the AppStateObserver lookup in initialize use the constructor's koin.
     */
    override fun getKoin(): Koin = MyIsolatedKoinContext.koin


    suspend fun uploadFile(uri: Uri, exchangeId: String): Result<MessageChat> {
        return wrapResult {
            // Caches the picked file first so that the file name and attachment conversion have a
            // local file to work from before the upload runs.
            val file = fileStore.cacheFileDescriptor(uri)
            convertToAttachment(fileStore, fileStore.getMime(uri) ?: "", file)
            val result = networkCalls.uploadFile(uri, exchangeId).await()
            // isFile is true only when a MIME type is known and does not contain "image" in any
            // case: "application/pdf" gives true, "image/PNG" gives false, and an unknown MIME
            // type gives false.
            val isFile = fileStore.getMime(uri)?.let {
                !it.contains("image", ignoreCase = true)
            } ?: false

            // Attachments without a url are dropped, so the list can be shorter than the upload
            // response.
            val ids = result.attachments.mapNotNull { it.url }

            // Builds the outgoing message locally from the upload result. first() throws
            // NoSuchElementException when the response holds no attachments, and that exception
            // ends the wrapped block.
            MessageChat(
                message = null,
                attachments = ids,
                originalAttachment = if (isFile) fileStore.getNameFile(file) else null,
                fromBot = false,
                isFile = isFile,
                created = result.attachments.first().created
            )
        }
    }

    fun setNotificationToken(token: String) {
        session.firebaseToken = token
    }

    /**
     * Passes this manager to the top-level helper, so the helper can reach api and session.
     */
    suspend fun getEmbedData(videoUrlStr: String): Result<OEmbedData> = wrapResponseResult {
        chatManagerGetEmbedData(videoUrlStr = videoUrlStr, manager = this)
    }

    suspend fun buttonClick(
        message: MessageChat,
        button: ButtonChat,
    ): Result<MessageActionResponse> {
        return wrapResponseResult { chatManagerButtonClick(message, button, this) }
    }

    /**
     * Unlike the wrapped calls, this returns the raw body, so network and HTTP errors reach the
     * caller as exceptions. dataType is the enum constant's name.
     */
    suspend fun downloadChat(type: Format): ResponseBody = api.downloadConversation(
        token = session.kindlyToken,
        dataType = type.name
    )

    suspend fun downloadFile(url: String): Result<String> {
        return wrapResult {
            // Authorized with the session token stored by initKindly. The response stream is
            // handed straight to fileStore, which produces the String returned in the Result.
            val result = api.downloadFile(url = url, token = session.kindlyToken)
            fileStore.downloadFile(fileUrl = url, inputStream = result.byteStream())
        }
    }

    suspend fun postMessage(message: MessageChat): Result<MessageResponse> {
        return wrapResponseResult { chatManagerPostMessage(message, this) }
    }

    /**
     * Adapts the NetworkCalls promise into a new Promise. The resolve and reject handler classes
     * decide what reaches the caller.
     */
    fun endHandover(): Promise<Unit> = Promise { resolve, reject ->
        networkCalls.endHandover().then(ChatManagerEndHandoverResolve(resolve))
            .catch(ChatManagerEndHandoverReject(reject))
    }

    /**
     * This calls the same endHandover endpoint as endHandover(); only the success handler differs,
     * and it also receives this manager, whose session it updates.
     */
    fun leaveHandoverQueue(): Promise<Unit> = Promise { resolve, reject ->
        networkCalls.endHandover().then(ChatManagerLeaveHandoverResolve(this, resolve))
            .catch(ChatManagerLeaveHandoverReject(reject))
    }

    /**
     * Performs the backend connect, stores the returned token and identity in the session, builds
     * the socket and resets stored auth. It returns the raw connect response even when auth reset
     * fails, leaving success checks to initialize.
     */
    private suspend fun initKindly(
        chatBotKey: String,
        languageCode: String,
        messageCallback: (MessageDataSDK) -> Unit,
    ): Response<ConnectionResponse> {
        Logger.log(
            LogLevelEnum.DEBUG,
            tag = tag,
            message = "initKindly, connectionState = ${session.connectionState.value}"
        )
        // Stage STARTED marks a connect attempt. If this attempt fails, initialize still sees
        // STARTED later and fetches settings again.
        session.stage = Stage.STARTED
        session.connectionState.value = KindlyConnectionState.CONNECTING

        // Greeting and dialogue parameters come from LifecycleVars, so anything queued there
        // before initialize is sent with this connect.
        val response = api.connect(
            chatBotKey,
            languageCode = languageCode,
            dialogId = LifecycleVars.triggerDialogueId,
            includeGreeting = LifecycleVars.includeGreetings,
            shouldGreet = LifecycleVars.shouldGreet,
            connectModel = ConnectModel()
        )

        Logger.log(
            LogLevelEnum.DEBUG,
            tag = tag,
            message = "initKindly response = ${response.body()}"
        )
        // Cleared after every connect call, whether the body is present or not.
        LifecycleVars.kindlyContext = null

        // Runs only with a non-null body. On an error response, connectionState stays CONNECTING,
        // stage stays STARTED and no socket is built.
        response.body()?.let {
            connectionResponse = it
            session.kindlyToken = it.token
            // chatId is only overwritten when the response carries one; otherwise the previous
            // session chatId is kept.
            it.chatId?.let { chatId -> session.chatId = chatId }
            session.currentBot = it.bot

            session.connectionState.value = KindlyConnectionState.CONNECTED
            session.stage = Stage.CONNECTED_TO_KINDLY

            // Builds the socket with the fresh token but does not connect it.
            initPusher(it.token)

            // Reached only after a successful body, so a failed connect keeps the greeting
            // parameters for the next attempt.
            LifecycleVars.resetGreetings()

            // The greeting is appended with add rather than insertInOrder and then passed to the
            // callback, so the caller sees it immediately.
            if (it.hasGreeting && it.greeting != null) {
                val data = toSDKMessage(it.greeting!!)
                session.messages.value.add(data)
                messageCallback.invoke(data)
            }
        }

        // Runs whether or not the connect returned a body: the old token is deleted, the state is
        // marked NONE, and a new token is forced. Any exception is logged and the same connect
        // response is returned, so an auth failure never fails initialize.
        try {
            // Clean up existing auth if any
            authGenerator.deleteAuthToken()

            authGenerator.storeAuthState(AuthState.NONE)
            authGenerator.authenticateWithAuthToken(forceNew = true)

        } catch (e: Exception) {
            Logger.log(
                tag = tag,
                message = "initKindly exception = ${e.message}"
            )
            return response

        }
        return response
    }

    /**
     * Builds a new Pusher client whose private-channel authorization posts to the SDK's auth
     * endpoint with the session token in a header. Call this before any method that uses pusher;
     * it leaves the socket unconnected.
     */
    private fun initPusher(token: String) {
        Logger.log(
            LogLevelEnum.DEBUG,
            tag = tag,
            message = "initPusher"
        )
        // The endpoint is plain concatenation of config.baseUrl and the auth path, with no
        // separator added.
        val authorizer = HttpChannelAuthorizer(
            "${config.baseUrl}$AUTH_END_POINT"
        )

        val commonHeaders: Map<String, String> = CommonHeadersInterceptor.defaultHeaders(session)

        val headerMaps: MutableMap<String, String> = HashMap()

        // The token header is written first and the common headers afterwards, so a common header
        // with the same name would overwrite it.
        headerMaps[BOT_TOKEN] = token;
        headerMaps.putAll(commonHeaders)

        authorizer.setHeaders(headerMaps)

        val options = PusherOptions()
            .setChannelAuthorizer(authorizer)

        options.setCluster(config.cluster)
        config.socketUrl?.let { URI(it) }?.let {
            options.setHost(it.host).setUseTLS(it.scheme == "wss")
            if (it.port != -1) {
                options.setWsPort(it.port).setWssPort(it.port)
            }
        }
        // Assigning a new instance does not disconnect the previous one; reconnectIfNeeded
        // disconnects the old socket itself before calling here.
        pusher = Pusher(
            config.pusherKey,
            options
        )

        Logger.log(
            tag = tag,
            message = "pusher = $pusher"
        )


        // This listener is never unbound, so every connection of this instance, including
        // reconnections, sets stage CONNECTED_TO_PUSHER and fetches messages missed while the
        // socket was down.
        pusher.connection.bind(
            ConnectionState.CONNECTED,
            object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    Logger.log(
                        LogLevelEnum.DEBUG,
                        tag = tag,
                        message = "Pusher connection state changed to: ${change.currentState.name}"
                    )
                    if (change.currentState == ConnectionState.CONNECTED) {
                        session.stage = Stage.CONNECTED_TO_PUSHER
                        fetchAndAddLatestMessages()

                    }
                }

                override fun onError(message: String?, code: String?, e: Exception?) {
                    Logger.log(
                        LogLevelEnum.ERROR,
                        tag = tag,
                        message = "Pusher connection error: $message, code: $code, exception: ${e?.message}"
                    )
                }
            }
        )

        // Set before the socket connects: connectionState reflects the backend session, and the
        // socket's own state is read from pusher.connection.state.
        session.connectionState.value = KindlyConnectionState.CONNECTED
    }


    suspend fun authenticate(
        jwtToken: String
    ): Result<Map<String, Any>> {
        // Wraps authenticateJWTToken so HTTP and network failures come back as a Result instead of
        // a thrown exception.
        return wrapResponseResult {
            authenticateJWTToken(
                jwtToken = jwtToken
            )
        }
    }

    /**
     * Fetches JWT authentication for chatbot users
     * @param jwtToken JWT token returned from host server
     * @return response containing the authentication data
     */
    suspend fun authenticateJWTToken(
        jwtToken: String
    ): Response<Map<String, Any>> {
        // The token is the one initKindly stored, so this needs a prior connect. The JWT is
        // prefixed with "Bearer ", so "a.b.c" is sent as "Bearer a.b.c".
        return api.authenticate(
            token = session.kindlyToken,
            authorization = "Bearer $jwtToken"
        )
    }


    /**
     * Requests deletion of the user's chat logs
     */
    suspend fun deleteChatLogs(): Response<DeleteChatLogsResponse> {
        // Not wrapped, so failures propagate to the caller.
        return api.deleteChatLogs(token = session.kindlyToken)
    }

    @Synchronized
    fun disconnect() {
        // Repeated calls are no-ops once a disconnect is under way or done. A manager whose
        // initPusher never ran also returns here without changing state.
        if (session.connectionState.value == KindlyConnectionState.DISCONNECTING || session.connectionState.value == KindlyConnectionState.DISCONNECTED) {
            return
        }
        if (!::pusher.isInitialized) {
            return
        }

        // Update app state
        session.connectionState.value = KindlyConnectionState.DISCONNECTING

        // Bind to disconnection event before actually disconnecting
        pusher.connection.bind(
            ConnectionState.DISCONNECTED,
            object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    Logger.log(
                        LogLevelEnum.DEBUG,
                        tag = tag,
                        message = "Pusher connection state changed to: ${change.currentState.name}"
                    )
                    // Only the DISCONNECTED transition resets the session. Stage NONE makes the
                    // next initialize reload settings and run a full connect, and the message list
                    // is emptied.
                    if (change.currentState == ConnectionState.DISCONNECTED) {
                        session.connectionState.value = KindlyConnectionState.DISCONNECTED
                        session.stage = Stage.NONE
                        session.messages.value.clear()
                        Logger.log(
                            LogLevelEnum.DEBUG,
                            tag = tag,
                            message = "Pusher disconnected successfully."
                        )
                        // Unbinding makes this a one-shot listener, so a later disconnect of the
                        // same instance does not clear messages again.
                        pusher.connection.unbind(ConnectionState.DISCONNECTED, this)

                    }
                }

                override fun onError(message: String?, code: String?, e: Exception?) {
                    Logger.log(
                        LogLevelEnum.ERROR,
                        tag = tag,
                        message = "Pusher connection error: $message, code: $code, exception: ${e?.message}"
                    )
                }
            }
        )

        // Then unsubscribe and disconnect
        unSubscribe(CHANNEL_BUBBLE)
        // The socket is closed 200 ms after the unsubscribe, on a new scope, so disconnect returns
        // before the socket is actually down and state stays DISCONNECTING until the listener
        // fires.
        CoroutineScope(dispatcher).launch {
            delay(200L)
            pusher.disconnect()
        }
    }

    /**
     * Closes only the socket and leaves connectionState, stage and messages untouched, unlike
     * disconnect. A later reconnectIfNeeded therefore finds an initialized but DISCONNECTED socket
     * and reconnects it.
     */
    @Synchronized
    fun disconnectPusher() {
        Logger.log(
            LogLevelEnum.DEBUG,
            tag = tag,
            message = "Disconnecting Pusher for testing purposes"
        )
        if (::pusher.isInitialized) {
            pusher.connection.bind(
                ConnectionState.DISCONNECTED,
                object : ConnectionEventListener {
                    override fun onConnectionStateChange(change: ConnectionStateChange) {
                        if (change.currentState == ConnectionState.DISCONNECTED) {
                            Logger.log(
                                LogLevelEnum.DEBUG,
                                tag = tag,
                                message = "Pusher disconnected for testing"
                            )
                            unSubscribe(CHANNEL_BUBBLE)
                            pusher.connection.unbind(ConnectionState.DISCONNECTED, this)
                        }
                    }

                    override fun onError(message: String?, code: String?, e: Exception?) {
                        Logger.log(
                            LogLevelEnum.ERROR,
                            tag = tag,
                            message = "Error disconnecting Pusher: $message, code: $code, exception: ${e?.message}"
                        )
                    }
                }
            )
            pusher.disconnect()
        } else {
            Logger.log(
                LogLevelEnum.DEBUG,
                tag = tag,
                message = "Pusher not initialized, nothing to disconnect"
            )
        }
    }

    /**
     * Acts only while the chat UI is not displayed and the push came from this SDK. It decrypts
     * title and body with the stored key and IV, then hands them to
     * ChatManagerHandleNotificationBody.
     */
    fun handleNotification(remoteMessage: RemoteMessage) {

        if (!session.isChatDisplayed && isKindlyNotification(remoteMessage)) {
            try {
                // Turns the string map into the typed payload by a JSON round trip through Gson.
                val `object` = Gson().toJson(remoteMessage.data)
                val payload = Gson().fromJson(`object`, NotificationPayload::class.java)
                // Nothing happens without a notification source or when either the key or the IV
                // is empty.
                if (payload.notificationSource != null) {
                    val encryptionKey = store.encryptionKey
                    val encryptionIV = store.encryptionIV

                    if (encryptionKey.isNotEmpty() && encryptionIV.isNotEmpty()) {
                        // Handle encrypted message
                        payload.messageId?.let { encryptedMessageId ->
                            Utils.decrypt(encryptedMessageId, encryptionKey, encryptionIV)
                                .then { decryptedMessage ->
                                    Logger.log(tag, "Decrypted message: $decryptedMessage")
                                }
                        }

                        // Handle encrypted notification
                        payload.title?.let { encryptedTitle ->
                            Logger.log(tag, "Title: $encryptedTitle")
                            payload.body?.let { encryptedBody ->
                                Logger.log(tag, "Body: $encryptedBody")

                                // Title and body are decrypted one after the other, nested, so
                                // both plaintexts exist when the handler runs. Both encrypted
                                // fields must be present.
                                Utils.decrypt(encryptedTitle, encryptionKey, encryptionIV)
                                    .then { title ->
                                        Logger.log(tag, "Decrypted title: $title")
                                        Utils.decrypt(encryptedBody, encryptionKey, encryptionIV)
                                            .then { body ->
                                                Logger.log(tag, "Decrypted body: $body")
                                                ChatManagerHandleNotificationBody(this, title).invoke(body)
                                            }
                                    }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while parsing or starting decryption are printed and
                // swallowed; the caller never sees them.
                e.printStackTrace()
            }
        }
    }

    fun isKindlyNotification(remoteMessage: RemoteMessage): Boolean {
        // Data-less (notification-only) messages are rejected before any lookup.
        if (remoteMessage.data.isEmpty()) {
            return false
        }
        val data = remoteMessage.data
        // An exact, case-sensitive match on the notification_source entry; a missing key compares
        // as null and yields false.
        return data["notification_source"] == "KINDLY"
    }

    suspend fun initialize(
        chatBotKey: String,
        language: String,
        messageCallback: (MessageDataSDK) -> Unit,
    ): Result<ConnectionResponse> {

        return wrapResponseResult {
            Logger.log(
                LogLevelEnum.DEBUG,
                tag = tag,
                message = "initialize"
            )
            // A session that is already CONNECTED keeps that state, so the fast path below can
            // recognize it.
            if (session.connectionState.value != KindlyConnectionState.CONNECTED) {
                session.connectionState.value = KindlyConnectionState.CONNECTING
            }

            // Settings are loaded only at stage NONE or STARTED, meaning before or during a first
            // connect. A failure marks the session FAILED and rethrows, which aborts initialize
            // before any connect.
            if (session.stage == Stage.NONE || session.stage == Stage.STARTED) {
                try {
                    getSettings().await()

                    Logger.log(
                        LogLevelEnum.DEBUG,
                        tag = tag,
                        message = "Settings loaded successfully"
                    )

                } catch (e: Exception) {
                    Logger.log(
                        LogLevelEnum.ERROR,
                        tag = tag,
                        message = "Failed to load settings: ${e.message}"
                    )
                    session.connectionState.value =
                        KindlyConnectionState.FAILED

                    throw e
                }
            }

            // Check if app is already in connected state
            if (session.connectionState.value == KindlyConnectionState.CONNECTED) {
                // If greeting params exist, trigger the greeting dialogue
                if (LifecycleVars.hasGreetingParams) {
                    // Triggered only when greeting parameters exist and a dialogue id is set. The
                    // returned call is not awaited here.
                    LifecycleVars.triggerDialogueId?.let { dialogueId ->
                        networkCalls.triggerDialogue(id = dialogueId)
                    }
                }

                // Fetch latest messages
                fetchAndAddLatestMessages()

                // The fast path never calls initKindly, so messageCallback is not invoked and no
                // new token is fetched.
                return@wrapResponseResult Response.success(connectionResponse)
            }

            // initialize kindly , app init
            val response = initKindly(
                chatBotKey = chatBotKey,
                languageCode = language,
                messageCallback = messageCallback
            )

            // Fetches only when the HTTP call succeeded and initKindly reached CONNECTED. An error
            // body skips the fetch but still returns its response.
            if (response.raw().isSuccessful && session.connectionState.value == KindlyConnectionState.CONNECTED) {
                // After successful initialization, fetch latest messages
                delay(500L)
                fetchAndAddLatestMessages()
            }

            // Initialize app state observer if not already done
            if (!appStateObserverInitialized) {
                // The context is cast to Application, which throws ClassCastException for any
                // other Context type. The flag is set only after initialization, so a missing
                // context means another attempt on the next call.
                ContextHolder.appContext?.let { context ->
                    // Get AppStateObserver from Koin and initialize it
                    val appStateObserver = koin.get<AppStateObserver>()
                    appStateObserver.initialize(context as Application)
                    appStateObserverInitialized = true
                }
            }

            // Returned even when the body is null; the caller's wrapper sees the HTTP outcome.
            response
        }
    }

    @Synchronized
    fun connectToPusher() {
        // Requires initPusher first. The permanent CONNECTED listener bound there fetches latest
        // messages once this connection is up.
        pusher.connect()
    }

    /**
     * Connects, then adds a one-shot CONNECTED listener that subscribes the session channel to
     * message, typing and takeover events and then unbinds itself. Together with initPusher's
     * listener, each connection both fetches and subscribes.
     */
    @Synchronized
    fun connectAndSubscribeToPusher(messageCallback: (MessageDataSDK) -> Unit) {
        connectToPusher()

        pusher.connection.bind(
            ConnectionState.CONNECTED,
            object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    Logger.log(
                        LogLevelEnum.DEBUG,
                        tag = tag,
                        message = "Pusher connection state changed to: ${change.currentState.name}"
                    )
                    if (change.currentState == ConnectionState.CONNECTED) {
                        session.stage = Stage.CONNECTED_TO_PUSHER

                        subscribe(
                            CHANNEL_BUBBLE, arrayOf(
                                MESSAGE, AGENT_TYPING, AGENT_STOPPED_TYPING, TAKEOVER
                            ), messageCallback
                        )
                        pusher.connection.unbind(ConnectionState.CONNECTED, this)
                    }
                }

                override fun onError(message: String?, code: String?, e: Exception?) {
                    Logger.log(
                        LogLevelEnum.ERROR,
                        tag = tag,
                        message = "Pusher connection error: $message, code: $code, exception: ${e?.message}"
                    )
                }
            }
        )
    }

    @Synchronized
    fun isPusherDisconnected(): Boolean {
        // Only DISCONNECTED counts, so connecting, reconnecting or disconnecting sockets all
        // return false.
        return pusher.connection.state == ConnectionState.DISCONNECTED
    }

    @Synchronized
    fun reconnectIfNeeded() {
        Logger.log(
            LogLevelEnum.INFO,
            tag = tag,
            message = "Attempting to reconnect socket if needed..."
        )
        // Handover counts as active only for STARTED or REQUESTED; ENDED and NONE take the plain
        // paths.
        val isInHandover = session.handoverState.value.state == HandoverState.STARTED ||
            session.handoverState.value.state == HandoverState.REQUESTED

        if (::pusher.isInitialized && pusher.connection.state == ConnectionState.DISCONNECTED) {
            Logger.log(
                LogLevelEnum.INFO,
                tag = tag,
                message = "Socket exists but is disconnected. Reconnecting..."
            )
            if (isInHandover) {
                Logger.log(
                    LogLevelEnum.INFO,
                    tag = tag,
                    message = "In handover state, performing full reconnection..."
                )
                // During handover, the socket is recreated rather than reconnected. Once
                // DISCONNECTED arrives, a coroutine builds a new client with the session token and
                // subscribes it, adding only messages that pass shouldAdd.
                val connectionEventListener = object : ConnectionEventListener {
                    override fun onConnectionStateChange(change: ConnectionStateChange) {
                        if (change.currentState == ConnectionState.DISCONNECTED) {
                            // Recreate the socket once the old one is fully disconnected
                            CoroutineScope(dispatcher).launch {
                                initPusher(session.kindlyToken)
                                connectAndSubscribeToPusher { message ->
                                    if (session.messages.value.shouldAdd(message)) {
                                        session.messages.value.add(message)
                                    }
                                }
                            }
                            pusher.connection.unbind(ConnectionState.DISCONNECTED, this)
                        }
                    }

                    override fun onError(message: String?, code: String?, e: Exception?) {
                        Logger.log(
                            LogLevelEnum.ERROR,
                            tag = tag,
                            message = "Pusher disconnect error: $message, code: $code, exception: ${e?.message}"
                        )
                    }
                }
                pusher.connection.bind(ConnectionState.DISCONNECTED, connectionEventListener)
                pusher.disconnect()
            } else {
                // Outside handover, the existing instance is reused. The one-shot listener fetches
                // messages after the connection comes back and then unbinds.
                connectToPusher()
                pusher.connection.bind(
                    ConnectionState.CONNECTED,
                    object : ConnectionEventListener {
                        override fun onConnectionStateChange(change: ConnectionStateChange) {
                            if (change.currentState == ConnectionState.CONNECTED) {
                                Logger.log(
                                    LogLevelEnum.INFO,
                                    tag = tag,
                                    message = "Socket reconnected successfully. Fetching latest messages..."
                                )
                                fetchAndAddLatestMessages()
                                pusher.connection.unbind(ConnectionState.CONNECTED, this)
                            }
                        }

                        override fun onError(message: String?, code: String?, e: Exception?) {
                            Logger.log(
                                LogLevelEnum.ERROR,
                                tag = tag,
                                message = "Pusher reconnect error: $message, code: $code, exception: ${e?.message}"
                            )
                        }
                    }
                )
            }
            return
        }

        // Reached only when the first branch did not apply. A live socket during handover may have
        // missed events, so messages are refetched without touching the socket.
        if (isInHandover && ::pusher.isInitialized && pusher.connection.state == ConnectionState.CONNECTED) {
            Logger.log(
                LogLevelEnum.INFO,
                tag = tag,
                message = "Socket is connected, but we're in handover. Fetching messages to ensure nothing was missed..."
            )
            fetchAndAddLatestMessages()
            return
        }

        // Example: session CONNECTED but initPusher never ran, or the socket is still CONNECTING.
        // Both reach this branch, while an initialized DISCONNECTED socket was already handled
        // above.
        if (session.connectionState.value == KindlyConnectionState.CONNECTED &&
            (!::pusher.isInitialized || pusher.connection.state != ConnectionState.CONNECTED)
        ) {
            Logger.log(
                LogLevelEnum.INFO,
                tag = tag,
                message = "Session is connected but socket doesn't exist or is disconnected. Setting up new socket..."
            )
            // Without a token no socket can be authorized, so the method only logs and leaves the
            // state as it is.
            if (session.kindlyToken.isNotEmpty()) {
                Logger.log(
                    LogLevelEnum.INFO,
                    tag = tag,
                    message = "Setting up new socket with token..."
                )
                // The old instance is disconnected before initPusher replaces the property;
                // otherwise it would stay open with no reference.
                if (::pusher.isInitialized) {
                    pusher.disconnect()
                }
                initPusher(session.kindlyToken)
                connectAndSubscribeToPusher { message ->
                    if (session.messages.value.shouldAdd(message)) {
                        session.messages.value.add(message)
                    }
                }
                return
            }
            Logger.log(
                LogLevelEnum.INFO,
                tag = tag,
                message = "No token available for socket reconnection."
            )
        } else {
            Logger.log(
                LogLevelEnum.INFO,
                tag = tag,
                message = "Session is not connected to Botline. No reconnection needed."
            )
        }
    }

    @Synchronized
    fun unSubscribe(channel: String) {
        // Channel names are the prefix plus the session token, matching subscribe. Nothing is sent
        // unless the socket is CONNECTED, and an uninitialized pusher throws.
        if (pusher.connection.state == ConnectionState.CONNECTED) {
            pusher.unsubscribe(channel + session.kindlyToken)

        }
    }

    @Synchronized
    fun kindlyConnectionState(): KindlyConnectionState {
        return session.connectionState.value
    }

    /**
     * Returns early unless the socket is CONNECTED. It binds one listener for all given event
     * names on the channel named by the prefix plus the token, e.g. "private-chatbubble-" + "abc"
     * gives "private-chatbubble-abc".
     */
    @Synchronized
    fun subscribe(
        nameChannel: String,
        eventNames: Array<String>,
        messageCallback: (MessageDataSDK) -> Unit
    ) {


        if (pusher.connection.state != ConnectionState.CONNECTED) {
            Logger.log(
                LogLevelEnum.ERROR,
                tag = tag,
                message = "Pusher is not connected"
            )
            return
        }
        val listener = object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent) {
                Logger.log(
                    LogLevelEnum.DEBUG,
                    tag = "${tag}-Pusher",
                    message = "onEvent, event = ${event.eventName}"
                )
                // Events other than the four handled names are only logged above.
                when (event.eventName) {
                    AGENT_STOPPED_TYPING -> Logger.log(
                        LogLevelEnum.DEBUG,
                        tag = "${tag}-Pusher",
                        message = "Agent stopped typing"
                    )

                    MESSAGE -> {
                        // Gson returns null for empty JSON, which the let below skips.
                        val message = gson.fromJson(
                            event.data,
                            MessageData::class.java
                        )
                        message?.let { messageData ->
                            Logger.log(
                                LogLevelEnum.DEBUG,
                                tag = "${tag}-Pusher",
                                message = "message data: id=${messageData.id}, text=${messageData.message}, sender=${messageData.sender}, fromWebhook=${messageData.fromWebhook}"
                            )
                            val sdkMessage = toSDKMessage(messageData)

                            // Check if message already exists
                            val existingMessage = session.messages.value.find {
                                it.id == sdkMessage.id
                            }

                            // Deduplicates by id against the current list. A duplicate is neither
                            // inserted nor passed to messageCallback, so a message seen by both
                            // the socket and a fetch reaches the callback at most once from here.
                            if (existingMessage == null) {
                                Logger.log(
                                    LogLevelEnum.DEBUG,
                                    tag = "${tag}-Pusher",
                                    message = "Adding new message: ${sdkMessage.id}"
                                )
                                // insertInOrder keeps the list ordered, which
                                // fetchAndAddLatestMessages relies on when it reads last().
                                session.messages.value.insertInOrder(sdkMessage)
                                messageCallback(sdkMessage)
                            } else {
                                Logger.log(
                                    LogLevelEnum.DEBUG,
                                    tag = "${tag}-Pusher",
                                    message = "Ignoring duplicate message: ${sdkMessage.id}"
                                )
                            }
                        }
                        Logger.log(
                            LogLevelEnum.DEBUG,
                            tag = "${tag}-Pusher",
                            message = "response = ${event.data}"
                        )
                    }

                    AGENT_TYPING -> Logger.log(
                        LogLevelEnum.DEBUG,
                        tag = "${tag}-Pusher",
                        message = "Agent is typing"
                    )

                    TAKEOVER -> {
                        Logger.log(
                            LogLevelEnum.DEBUG,
                            tag = "${tag}-Pusher",
                            message = "TakeOver Response"
                        )


                        val message = gson.fromJson(
                            event.data, TakeoverData::class.java
                        )

                        // This return exits only onEvent for this event; the subscription stays
                        // active.
                        if (message == null) {
                            return
                        }
                        Logger.log(
                            LogLevelEnum.DEBUG,
                            tag = "${tag}-Pusher",
                            message = "message is :${message}"
                        )


                        // Order matters. isInHandover wins first, storing the agent avatar.
                        // Otherwise the avatar is cleared, a requested takeover gives REQUESTED
                        // before takeOver is checked, takeOver.isFalse() gives ENDED, and anything
                        // else gives NONE. For example, hasRequestedTakeover true with takeOver
                        // false yields REQUESTED.
                        when {
                            message.isInHandover() -> {
                                session.handoverState.value =
                                    Session.HandoverStateData(HandoverState.STARTED, message)
                                message.avatar?.let { session.store.agentPic = it }
                            }

                            else -> {
                                session.store.agentPic = ""
                                when {
                                    message.hasRequestedTakeover.isTrue() -> {
                                        session.handoverState.value =
                                            Session.HandoverStateData(HandoverState.REQUESTED, message)
                                    }

                                    message.takeOver.isFalse() -> {
                                        session.handoverState.value =
                                            Session.HandoverStateData(HandoverState.ENDED, message)
                                    }

                                    else -> {
                                        session.handoverState.value =
                                            Session.HandoverStateData(HandoverState.NONE, message)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Authorization failures against the auth endpoint are only logged; no session state
            // changes.
            override fun onAuthenticationFailure(message: String, e: Exception) {
                Logger.log(
                    LogLevelEnum.ERROR,
                    tag = tag,
                    message = "onAuthenticationFailure, message = $message, exception = ${e.message}"
                )
            }

            override fun onSubscriptionSucceeded(channelName: String) {
                Logger.log(
                    LogLevelEnum.DEBUG,
                    tag = "${tag}-Pusher",
                    message = "onSubscriptionSucceeded, channelName = $channelName"
                )
            }

        }
        // Only the listed event names are delivered to this listener.
        pusher.subscribePrivate(nameChannel + session.kindlyToken, listener, *eventNames)
    }

    /**
     * Fetches settings for the configured bot key; the resolve handler also receives this manager
     * so it can apply them.
     */
    fun getSettings(): Promise<SettingsResponse> = Promise { resolve, reject ->
        networkCalls.fetchSettings(config.botKey)
            .then(ChatManagerGetSettingsResolve(this, resolve))
            .catch(ChatManagerGetSettingsReject(reject))
    }

    /**
     * Fetches and adds the messages created after the latest known message
     * (or after the SDK initialization date when no messages exist yet)
     */
    fun fetchAndAddLatestMessages() {
        Logger.log(
            LogLevelEnum.DEBUG,
            tag = tag,
            message = "Fetching latest messages..."
        )

        // Get the latest message timestamp or use default initialization date
        val lastMessageDate = if (session.messages.value.isNotEmpty()) {
            // Relies on the list being ordered by creation. When the last message has no created
            // value, the current time is used, so only messages newer than this call are fetched.
            // Example: last created decodes to 10:00, so since is 10:00; an empty list with no
            // sdkInitializationDate uses now.
            session.messages.value.last().created?.let {
                DateUtils.decodeDate(it)
            } ?: Date()
        } else {
            // Use session's initialization date if no messages exist
            session.sdkInitializationDate ?: Date()
        }

        Logger.log(
            LogLevelEnum.DEBUG,
            tag = tag,
            message = "Last message date: $lastMessageDate"
        )

        // Asynchronous: the method returns before results arrive. Chat messages are merged before
        // attachments, and failures are only logged. Fetched messages go only into
        // session.messages; no message callback runs on this path.
        networkCalls.getLatestMessages(since = lastMessageDate)
            .then { latestMessageDTO ->
                // Process chat messages
                latestMessageDTO.chatMessages.forEach { messageDTO ->
                    Logger.log(
                        LogLevelEnum.DEBUG,
                        tag = tag,
                        message = "Received message from fetch: id=${messageDTO.id}, message=${messageDTO.message}, sender=${messageDTO.sender}"
                    )

                    // shouldAdd filters messages already present, for example ones delivered by
                    // the socket, so repeated or overlapping fetches do not duplicate entries.
                    if (session.messages.value.shouldAdd(messageDTO)) {
                        Logger.log(
                            LogLevelEnum.DEBUG,
                            tag = tag,
                            message = "Adding new message: ${messageDTO.id}"
                        )
                        session.messages.value.insertInOrder(messageDTO)
                    }
                }

                // Process attachments if they exist
                latestMessageDTO.attachments?.forEach { attachmentResponse ->
                    val message = attachmentResponse.toAttachment().toMessage(attachmentResponse.id)
                    // Each attachment becomes its own message keyed by the attachment response id,
                    // then passes through the same duplicate check.
                    if (session.messages.value.shouldAdd(message)) {
                        Logger.log(
                            LogLevelEnum.DEBUG,
                            tag = tag,
                            message = "Adding new attachment message: ${message.id}"
                        )
                        session.messages.value.insertInOrder(message)
                    }
                }

                Logger.log(
                    LogLevelEnum.DEBUG,
                    tag = tag,
                    message = "Finished processing latest messages"
                )
            }
            .catch { error ->
                Logger.log(
                    LogLevelEnum.ERROR,
                    tag = tag,
                    message = "Failed to fetch latest messages: ${error.localizedMessage}"
                )
            }
    }


    companion object {

        const val ATTACHMENT = "attachment/"
        /**
         * Event names must match those sent on the channel; subscribe and
         * connectAndSubscribeToPusher register exactly these four.
         */
        private const val MESSAGE = "message"
        private const val AGENT_TYPING: String = "agent_started_typing"
        private const val AGENT_STOPPED_TYPING: String = "agent_stopped_typing"
        private const val TAKEOVER = "takeover"

        /**
         * The "private-" prefix makes Pusher treat the channel as private, so subscribing goes
         * through the authorizer configured in initPusher.
         */
        private const val CHANNEL_BUBBLE = "private-chatbubble-"
        private const val AUTH_END_POINT = "auth/pusher"
        /**
         * Header name under which initPusher sends the session token to the auth endpoint.
         */
        private const val BOT_TOKEN = "kindly-chatbubble-token"
    }
}
