/*
 * Runs a chat screen: it starts or reuses a chat session, turns connection and message events into
 * UI states, and publishes them through screenData. Actions travel as PusherEvent values through
 * pushEventSharedFlow into listener, which calls connectAndSubscribeToPusher, typingMessage or
 * initializeChat. Incoming messages wait in listUnreadMessages, and handleTyping shows them one at
 * a time in listMessages, first with a typing indicator. The isTyping and isSentMessage flags are
 * shared by these methods, so only one reveal chain runs at a time and none starts while the
 * user's own message is being sent.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import no.ixvora.chatsdk.chat.common.CallbackHandover
import no.ixvora.chatsdk.chat.common.time.MessageTimeHelper
import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.LoggerEnum
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.base.Result
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.domain.cache.SettingsEventsFlow
import no.ixvora.chatsdk.chat.domain.entites.ButtonChat
import no.ixvora.chatsdk.chat.domain.mapper.toMessageChat
import no.ixvora.chatsdk.chat.presentation.chat.ConversationUiState.*
import no.ixvora.chatsdk.chat.sdk.data.api.AuthGenerator
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.entity.OEmbedData
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import no.ixvora.chatsdk.chat.sdk.domain.KindlyConnectionState
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The session defaults to the one held by the isolated Koin context, and getKoin points the
 * component's own get() calls at that same context.
 */
class ChatViewModel internal constructor(
    internal val chatManager: ChatManager,
    private val settingsCache: SettingsEventsFlow,
    var cacheSettings: CacheSettings,
    val store: LocalDataStore,
    val networkCalls: NetworkCalls,
    internal val session: Session = MyIsolatedKoinContext.koin.get()
) : ViewModel(),
    KoinComponent {
    internal val tag = LoggerEnum("ChatViewModel")
    /**
     * Every UI update reads this flow, usually wrapping the live listMessages in a new
     * MessagesState.
     */
    internal val chatMutableStateFlow =
        MutableStateFlow<ConversationUiState>(LoadingState)
    val screenData: StateFlow<ConversationUiState> = chatMutableStateFlow
    /**
     * Both lists are wrapped in synchronizedList because they are changed from several launched
     * coroutines and from callback handlers.
     */
    internal val listMessages = Collections.synchronizedList(ArrayDeque<MessageChat>())
    internal val listUnreadMessages = Collections.synchronizedList(ArrayDeque<MessageChat>())
    /**
     * This is the pause in milliseconds between showing a message with its typing indicator and
     * revealing it; at 0 the indicator is cleared right away.
     */
    internal var typingDelay = 0L
    /**
     * This flag is true while a handleTyping chain is running, and typingMessage uses
     * compareAndSet on it so that a second chain cannot start.
     */
    internal var isTyping = AtomicBoolean(false)
    private var callbackHandover: CallbackHandover? = null
    private val authGenerator: AuthGenerator = get()

    override fun getKoin(): Koin = MyIsolatedKoinContext.koin

    /**
     * If the session is already connected and has a bot, initialization is skipped and only
     * connect-and-subscribe is requested. Otherwise chatManager.initialize runs, and its result
     * goes to one of three handlers.
     */
    fun initializeChat() {
        Logger.log(tag, "initializeChat")
        chatMutableStateFlow.value = LoadingState
        if (session.connectionState.value == KindlyConnectionState.CONNECTED
            && session.currentBot != null
        ) {
            connectAndSubscribe()
        } else {
            viewModelScope.launch {
                chatManager.initialize(
                    cacheSettings.chatBotKey,
                    cacheSettings.languageCode,
                    InitializeChatMessageHandler(this@ChatViewModel)
                ).fold(
                    onSuccess = InitializeChatConnectionHandler(this@ChatViewModel),
                    onFailure = InitializeChatErrorHandler(this@ChatViewModel),
                    onServerError = InitializeChatServerErrorHandler(this@ChatViewModel)
                )
            }
        }
    }
    /**
     * The flow has no replay, so an event emitted while listener is not collecting is dropped.
     */
    private val pushEventSharedFlow = MutableSharedFlow<PusherEvent>()
    /**
     * While this flag is true, typingMessage does not start revealing messages, and incoming
     * messages wait in the unread queue.
     */
    internal val isSentMessage = AtomicBoolean(false)

    /**
     * This block must stay below the declarations of pushEventSharedFlow and isSentMessage,
     * because listener and the collectors read those fields as soon as they launch.
     */
    init {
        Logger.log(tag, "init")
        listener()
        observeConnectionState()
        subscribeSettingsChanges()
    }


    /**
     * The Job is returned so that a caller can wait until the event has been handed to the
     * collector.
     */
    internal fun connectAndSubscribe(): Job {
        return viewModelScope.launch {
            Logger.log(tag, "connectAndSubscribe")
            pushEventSharedFlow.emit(PusherEvent.ConnectAndSubscribe)
        }
    }

    internal fun connectToPusher() {
        viewModelScope.launch {
            chatManager.connectToPusher()
        }
    }


    /**
     * This is the only path from a newly queued or posted message to typingMessage, since listener
     * maps MessageUpdate to it.
     */
    internal fun emitMessageAddedEvent() = viewModelScope.launch {
        pushEventSharedFlow.emit(PusherEvent.MessageUpdate)
    }

    fun buttonClick(message: MessageChat, button: ButtonChat) {
        viewModelScope.launch {
            chatManager.buttonClick(message, button)
                .fold(
                    onSuccess = ButtonClickSuccessHandler(this@ChatViewModel),
                    onFailure = ButtonClickErrorHandler(this@ChatViewModel),
                    onServerError = ButtonClickServerErrorHandler(this@ChatViewModel)
                )
        }
    }

    /**
     * Every button with a matching id, in every message, is marked clicked in place. The map calls
     * are used only to iterate, and their results are thrown away. Afterwards the list is
     * published again.
     */
    fun buttonClicked(button: ButtonChat) {
        listMessages.map {
            it.buttons.map {
                if (it.id == button.id) {
                    it.clicked = true
                }
            }
        }
        chatMutableStateFlow.value = MessagesState(listMessages)
    }

    internal fun connectAndSubscribeToPusher() {
        viewModelScope.launch {
            chatManager.connectAndSubscribeToPusher(ConnectAndSubscribeMessageHandler(this@ChatViewModel))
        }
    }

    private fun observeConnectionState() {
        viewModelScope.launch {
            // The connection-state collector and the bot collector run in separate coroutines, so
            // neither blocks the other.
            session.connectionState.collect(ConnectionStateCollector<Unit>(this@ChatViewModel))
        }
        viewModelScope.launch {
            // Every non-null bot emission schedules its own fetch 500 ms later, so repeated
            // emissions cause repeated fetches.
            session.currentBotFlow.collect { bot ->
                if (bot != null) {
                    fetchLatestMessagesDelayed(500L)
                }
            }
        }
    }

    internal fun fetchLatestMessagesDelayed(delayMs: Long = 500L) {
        viewModelScope.launch {
            // The fully qualified name calls the top-level function of the same name instead of
            // calling this member again.
            no.ixvora.chatsdk.chat.presentation.chat.fetchLatestMessagesDelayed(this@ChatViewModel, delayMs)
        }
    }

    fun downloadFile(url: String) {
        viewModelScope.launch {
            chatManager.downloadFile(
                url
            ).fold(
                onSuccess = DownloadFileSuccessHandler(this@ChatViewModel),
                onFailure = {}
            )
        }
    }


    /**
     * In listener, Connect, Disconnect, Subscribe and UnSubscribe do nothing. Only
     * ConnectAndSubscribe, MessageUpdate and ReInitial lead to an action.
     */
    sealed class PusherEvent {
        object Connect : PusherEvent()
        object Disconnect : PusherEvent()
        object Subscribe : PusherEvent()
        object ConnectAndSubscribe : PusherEvent()
        object UnSubscribe : PusherEvent()
        object MessageUpdate : PusherEvent()
        object ReInitial : PusherEvent()
    }

    // Dispatches the queued pusher events to the matching actions.
    private fun listener() {
        viewModelScope.launch {
            pushEventSharedFlow.collect {
                // Each branch only launches its own coroutine, so collect moves on to the next
                // event without waiting for that work to finish.
                when (it) {
                    PusherEvent.Connect -> Unit
                    PusherEvent.Disconnect -> Unit
                    PusherEvent.Subscribe -> Unit
                    PusherEvent.UnSubscribe -> Unit
                    PusherEvent.ConnectAndSubscribe -> connectAndSubscribeToPusher()
                    PusherEvent.MessageUpdate -> typingMessage()
                    PusherEvent.ReInitial -> initializeChat()
                }
            }
        }
    }

    // Shows the first unread message with a typing indicator, then reveals it after typingDelay.
    internal fun handleTyping() {
        // When the queue is empty, the flag is cleared so that the next typingMessage call can
        // start a new chain.
        if (listUnreadMessages.isEmpty()) {
            isTyping.set(false)
            return
        }
        Logger.log(tag, "typingMessage2 ${viewModelScope.isActive}")
        viewModelScope.launch {
            // The head of the queue is copied, not removed, so it stays queued until its reveal is
            // finished.
            val chat = listUnreadMessages.first().copy(
                typing = true,
            )
            isTyping.set(true)
            addMessageToList(chat)
            chatMutableStateFlow.value = MessagesState(listMessages)
            delay(typingDelay)
            // When the list holds one message, that entry must be the one just added, so index 0
            // is updated without a search.
            if (listMessages.size == 1) {
                listMessages[0] = listMessages.first().copy(typing = false)
            } else {
                val index = listMessages.indexOfFirst { it.id == chat.id }
                if (index >= 0) {
                    listMessages[index] = listMessages[index].copy(
                        typing = false
                    )
                }
            }
            // For example, with the queue [A, B], A is shown with typing on, switched to typing
            // off after typingDelay, and removed here. B is left, so handleTyping runs again and
            // isTyping stays true.
            listUnreadMessages.removeFirst()
            if (!listUnreadMessages.isEmpty()) {
                // The next message is handled in a fresh coroutine, not a loop, so this coroutine
                // can publish the current list first.
                viewModelScope.launch {
                    handleTyping()
                }
            } else {
                isTyping.set(false)
            }
            Logger.log(tag, "ConversationUiState.MessagesState $listMessages")
            chatMutableStateFlow.value = MessagesState(listMessages)
        }
    }

    private fun subscribeSettingsChanges() {
        viewModelScope.launch {
            settingsCache.events().collect(SettingsEventsCollector(this@ChatViewModel))
        }
    }

    /**
     * A DISCONNECTED listener is bound first, and only then is disconnect called, so the ReInitial
     * event fires once pusher actually reports that it has disconnected.
     */
    internal fun reInitial() {
        viewModelScope.launch {
            chatManager.pusher.connection.bind(ConnectionState.DISCONNECTED, object :
                ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange?) {
                    if (change?.currentState == ConnectionState.DISCONNECTED) {
                        reInitials()
                    }
                }

                override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
                    Logger.log(tag, "pusher reInitial onError")
                }
            })
            disconnect()
        }
    }

    internal fun reInitials(): Job {
        return viewModelScope.launch {
            pushEventSharedFlow.emit(PusherEvent.ReInitial)
        }

    }


    /**
     * A new reveal chain starts only when no user message is being sent and no chain is already
     * running. Otherwise the message stays queued.
     */
    internal fun typingMessage() {
        viewModelScope.launch {
            if (!isSentMessage.get()) {
                if (isTyping.compareAndSet(false, true)) {
                    handleTyping()
                } else {
                    Logger.log(tag, "Already typing, message queued for display")
                }
            } else {
                Logger.log(tag, "Message processing skipped while sending user message")
            }

        }
    }

    /**
     * Messages are kept unique by id. A repeated id replaces the stored entry only when its typing
     * flag differs, and in every other case it is ignored.
     */
    internal fun addMessageToList(message: MessageChat) {
        val index = listMessages.indexOfFirst { it.id == message.id }
        if (index >= 0) {
            val current = listMessages[index]
            if (current.typing != message.typing) {
                listMessages[index] = message
            }
            return
        }

        // A user's message that arrives while the last entry is a typing bubble is placed before
        // that bubble. For example, [X, Y(typing)] plus M becomes [X, M, Y(typing)], so the
        // indicator stays at the bottom.
        if (listMessages.isNotEmpty() && message.isMine) {
            if (isTyping.get()) {
                if (listMessages.last().typing && listMessages.size >= 1) {
                    listMessages.add(listMessages.lastIndex, message)
                    return
                }
            }
        }
        listMessages.add(message)

    }



    internal fun processReceivedMessage(message: MessageDataSDK) {
        Logger.log(tag, "Processing received message: id=${message.id}, message=${message.message}, sender=${message.sender}")
        // Each received message is marked as incoming and as typing, and it is queued instead of
        // shown, so the reveal chain decides when it appears.
        val chat = message.toMessageChat().copy(
            isReceived = true,
            isMine = false,
            typing = true
        )
        listUnreadMessages.add(chat)
        Logger.log(tag, "Added to unread messages queue. Queue size: ${listUnreadMessages.size}")
        emitMessageAddedEvent()
    }

    /**
     * Only the two lists are cleared here. screenData is not updated, so the UI keeps its last
     * state until something else publishes.
     */
    fun forceReinitialize() {
        listMessages.clear()
        listUnreadMessages.clear()
    }

    fun onReceivedUriFromGallery(uri: Uri, exchangeId: String) {
        // The flag is set before the upload so that no reveal chain starts during it. On failure
        // it is cleared and a MessageUpdate is emitted, so messages that queued in the meantime
        // are shown.
        isSentMessage.set(true)
        viewModelScope.launch {
            chatManager.uploadFile(
                uri, exchangeId
            ).fold(
                onSuccess = GalleryUriSuccessHandler(this@ChatViewModel),
                onFailure = {
                    isSentMessage.set(false)
                    emitMessageAddedEvent()
                    chatMutableStateFlow.value = MessageSentErrorState
                }
            )
        }
    }

    fun postMessage(message: String) {
        val chatMessage = MessageChat(
            isReceived = false,
            message = message,
            isMine = true,
            typing = false
        )
        isSentMessage.set(true)
        // The server receives chatMessage without a timestamp. The copy, with a creation time and
        // a random UUID in status, is the one shown locally and handed to the success callback.
        val chatMessageCopy = chatMessage
            .copy(
                created = MessageTimeHelper.getISO8601StringForCurrentDate(),
                status = UUID.randomUUID().toString()
            )
        addMessageToList(chatMessageCopy)
        // isSentMessage is already true at this point, so the typingMessage this triggers only
        // logs that it skipped.
        emitMessageAddedEvent()
        chatMutableStateFlow.value = MessagesState(listMessages)
        Logger.log(
            tag,
            "postMessage isSentMessage = ${!isSentMessage.get()} isTyping = $isTyping"
        )
        viewModelScope.launch {
            chatManager.postMessage(
                chatMessage
            )
                .fold(
                    onSuccess = PostMessageCallback(chatMessageCopy, this@ChatViewModel),
                    onFailure = PostMessageErrorCallback(this@ChatViewModel),
                    onServerError = PostMessageFailureCallback(this@ChatViewModel)
                )
        }

    }

    internal fun subscribeToChannel() {
        viewModelScope.launch {
            // CHANNEL_BUBBLE is passed to subscribe as it is, together with the message, typing
            // and takeover event names.
            chatManager.subscribe(
                CHANNEL_BUBBLE,
                arrayOf(EVENT_MESSAGE, EVENT_START_TYPING, EVENT_STOP_TYPING, TAKEOVER),
                SubscribeToChannelCallback(this@ChatViewModel)
            )
        }

    }


    internal fun unSubscribe() {
        Logger.log(tag, "unSubscribeToChannel")
        viewModelScope.launch {
            chatManager.unSubscribe(CHANNEL_BUBBLE)
        }
    }


    /**
     * The call runs on the IO dispatcher, and chatManager's Result is turned into a kotlin.Result.
     * Failure and ServerError also push an error UI state as a side effect, and thrown exceptions
     * become failures instead of reaching the caller.
     */
    fun getEmbedVideoSource(videoUrlStr: String): Deferred<kotlin.Result<OEmbedData>> {
        return viewModelScope.async(Dispatchers.IO) {
            try {
                val result = chatManager.getEmbedData(videoUrlStr)
                when (result) {
                    is Result.Success -> runCatching { result.data }
                    is Result.Failure -> {
                        chatMutableStateFlow.value = MessageSentErrorState
                        kotlin.Result.failure(result.exception)
                    }

                    is Result.ServerError -> {
                        chatMutableStateFlow.value = ServerError(result.error)
                        kotlin.Result.failure(Exception(result.error))
                    }

                    else -> kotlin.Result.failure(Exception("Unknown error"))
                }
            } catch (e: Exception) {
                kotlin.Result.failure(e)
            }
        }
    }
    /**
     * The matching message is changed in place, and the whole list is then published again. If no
     * message has that id, nothing happens.
     */
    private fun passVideoOEmbedResult(oEmbedResponse: OEmbedData, messageId: String) {
        listMessages.find { it.id == messageId }?.let { message ->
            message.oEmbedResponse = oEmbedResponse
            chatMutableStateFlow.value = MessagesState(listMessages)
        }
    }

    fun handoverClick() {
        // When no handover callback is set, this does nothing.
        callbackHandover?.callHandover()
    }

    fun endHandover() {
        viewModelScope.launch {
            try {
                // The returned promise is awaited. Success and failure are only logged, and the UI
                // state is not changed.
                val promise = chatManager.endHandover()
                promise.await()
                Logger.log(tag, "endHandover success")
            } catch (e: Exception) {
                Logger.log(tag, "endHandover failed: ${e.message}")
            }
        }
    }

    fun leaveHandoverQueue() {
        viewModelScope.launch {
            try {
                val promise = chatManager.leaveHandoverQueue()
                promise.await()
                Logger.log(tag, "leaveHandoverQueue success")
            } catch (e: Exception) {
                Logger.log(tag, "leaveHandoverQueue failed: ${e.message}")
            }
        }
    }

    internal fun cancelChat() {
        viewModelScope.launch {
            // Unlike reInitial, the listener bound here ignores state changes, so disconnecting
            // does not start a new initialization. It is bound only when chatManager reports that
            // it has a pusher.
            if (chatManager.hasPusher) chatManager.pusher.connection.bind(ConnectionState.DISCONNECTED, object :
                ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange?) {
                }

                override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
                    Logger.log(tag, "pusher reInitial onError")
                }
            })
            disconnect()
        }
    }

    internal fun disconnect() {
        viewModelScope.launch {
            chatManager.disconnect()
        }
    }

    companion object {
        /**
         * This value ends with a hyphen and is used as a channel name prefix.
         */
        const val CHANNEL_BUBBLE = "private-chatbubble-"
        const val EVENT_MESSAGE = "message"
        const val EVENT_START_TYPING = "agent_started_typing"
        const val EVENT_STOP_TYPING = "agent_stopped_typing"
        const val TAKEOVER = "takeover"
    }
}
