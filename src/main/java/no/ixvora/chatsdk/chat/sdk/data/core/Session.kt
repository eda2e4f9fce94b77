/*
 * Holds one chat session's shared state as state flows and drives message polling from changes to
 * that state. setup must run first: it stores the application, obtains the ChatManager and
 * launches collectors on the stage, connection state, handover state and initialization flags.
 * These collectors react by uploading the device token, fetching messages, starting or cancelling
 * polling jobs, or firing a pending connection callback. Regular polling runs every 10 seconds
 * while connected and outside handover; handover polling runs every 3.5 seconds while handover is
 * STARTED. The handover flag is persisted in the store and restored by setup.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

import android.app.Application
import android.content.Context
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.CoreSDKConfig
import no.ixvora.chatsdk.chat.common.extensions.isTrue
import no.ixvora.chatsdk.chat.core.KindlyUtils
import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.LoggerEnum
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.core.SentryHelper
import no.ixvora.chatsdk.chat.core.Utils
import no.ixvora.chatsdk.chat.sdk.data.entity.BotModel
import no.ixvora.chatsdk.chat.sdk.data.entity.TakeoverData
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import no.ixvora.chatsdk.chat.sdk.domain.HandoverState
import no.ixvora.chatsdk.chat.sdk.domain.KindlyConnectionState
import no.ixvora.chatsdk.chat.sdk.domain.Stage
import unnamed.ChatActionRegistry
import unnamed.ActionExecution

/**
 * chatManager is lateinit and assigned only in setup, so a polling job started before setup fails
 * on its first fetch.
 */
class Session(private val context: Context, private val localDataStore: LocalDataStore) {

    private val tag = LoggerEnum("Session")
    internal val platform = "android"
    internal val config = MyIsolatedKoinContext.koin.get<CoreSDKConfig>()
    /**
     * Only the polling jobs run in this scope; the collectors launched in setup use their own
     * scopes, so cancelAllTimers and reset never stop them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val _currentBot = MutableStateFlow<BotModel?>(null)
    val currentBotFlow: StateFlow<BotModel?> = _currentBot

    /**
     * A new random value is made for each Session instance; nothing here persists it.
     */
    var uuid: String = UUID.randomUUID().toString()
    var deviceId: String = Utils.getDeviceId()
    val store: LocalDataStore by lazy {
        MyIsolatedKoinContext.koin.get<LocalDataStore>()
    }

    var connectionState = MutableStateFlow(KindlyConnectionState.DISCONNECTED)

    private val _stageFlow = MutableStateFlow(Stage.NONE)
    /**
     * Each assignment is mirrored into _stageFlow; because StateFlow ignores a value equal to its
     * current one, assigning the same stage twice does not re-run the stage collector.
     */
    var stage: Stage by Delegates.observable(Stage.NONE) { _, _, newValue ->
        _stageFlow.value = newValue
    }

    private val _firebaseTokenFlow = MutableStateFlow<String?>(null)
    internal var _firebaseToken: String? = null
    /**
     * A null assignment is ignored, so both _firebaseToken and the flow keep the last non-null
     * token.
     */
    internal var firebaseToken by Delegates.observable<String?>(null) { _, _, newValue ->
        if (newValue != null) {
            Logger.log(tag, "Firebase token changed: $newValue")
            _firebaseToken = newValue
            _firebaseTokenFlow.value = newValue
        }
    }

    /**
     * Not cached: every read and write goes straight to the store.
     */
    var kindlyToken: String
        get() = store.kindlyToken
        set(value) {
            store.kindlyToken = value
        }

    val stageFlow: StateFlow<Stage>
        get() = _stageFlow
    val firebaseTokenFlow: StateFlow<String?>
        get() = _firebaseTokenFlow

    internal val isChatDisplayedFlow = MutableStateFlow(false)
    val isChatDisplayed: Boolean
        get() = isChatDisplayedFlow.value

    /**
     * Collectors only see a change when a new list is assigned; mutating the current list in place
     * leaves the same reference, so the flow does not emit.
     */
    var messages = MutableStateFlow<MutableList<MessageDataSDK>>(mutableListOf())
    var handoverState = MutableStateFlow(HandoverStateData(HandoverState.NONE))
    var _isSDKInitialized = MutableStateFlow(false)

    // Reads always go to _isSDKInitialized; the setter only replaces this property's own field
    var isSDKInitialized: MutableStateFlow<Boolean> = _isSDKInitialized
        get() = _isSDKInitialized
        set(value) {
            field = value
        }

    internal val sdkMode: SdkMode by lazy {
        val mode = SdkMode.DEV
        if ("true".lowercase(Locale.ROOT) == mode.computedName) mode else SdkMode.CLIENT
    }

    private var regularFetchJob: Job? = null

    private var handoverFetchJob: Job? = null

    private var connectionMonitorJob: Job? = null

    internal var connectionSuccessCallback: (() -> Unit)? = null

    private lateinit var chatManager: ChatManager

    lateinit var application: Application

    var botId: Int? = null
    var chatId: String? = null
    internal var isCrashReportingInitialized = false
    internal var sdkInitializationDate: Date? = null

    /**
     * The value is always kept, but Sentry is only attempted once the SDK is initialized; an
     * earlier assignment just stores the flag.
     */
    internal var sendCrashReports: Boolean = false
        set(value) {
            field = value
            if (!isSDKInitialized.value) {
                return
            }
            KindlyUtils.attemptToEnableSentry()
        }

    /**
     * The jobs are set to null so later checks such as handoverFetchJob?.isActive treat them as
     * absent.
     */
    fun cancelAllTimers() {
        // Cancel timers
        regularFetchJob?.cancel()
        regularFetchJob = null

        handoverFetchJob?.cancel()
        handoverFetchJob = null

        connectionMonitorJob?.cancel()
        connectionMonitorJob = null
    }

    fun reset() {
        cancelAllTimers()

        // A new empty list is assigned, so the flow emits and collectors see the cleared state.
        messages.value = mutableListOf()
        connectionState.value = KindlyConnectionState.DISCONNECTED
        handoverState.value = HandoverStateData(HandoverState.NONE)
        stage = Stage.NONE
        currentBot = null
    }

    /**
     * If already connected with a bot, the callback runs at once and is dropped; otherwise it
     * waits for the connection collector in setup to see CONNECTED with a bot, or is cleared when
     * the connection drops.
     */
    fun setConnectionSuccessCallback(callback: () -> Unit) {
        connectionSuccessCallback = callback

        if (connectionState.value == KindlyConnectionState.CONNECTED && currentBot != null) {
            connectionSuccessCallback?.invoke()
            connectionSuccessCallback = null
        }
    }

    fun setup(application: Application) {
        this.application = application
        sdkInitializationDate = Date()
        chatManager = MyIsolatedKoinContext.koin.get<ChatManager>()

        CoroutineScope(Dispatchers.Main).launch {
            // collectLatest cancels the block for the previous stage when a new stage arrives,
            // which is what ends the endless token collection below.
            stageFlow.collectLatest { stage ->
                Logger.log(tag, "Current stage → ${stage.value}")

                when (stage) {
                    Stage.CONNECTED_TO_KINDLY -> {
                        // This inner collect does not return while the token flow is alive; a
                        // later stage change cancels it and is handled by this block.
                        firebaseTokenFlow.collect { token ->
                            if (token != null) {
                                // Save to local store
                                store.firebaseToken = token
                                Logger.log(tag, "Firebase token → $token")

                                // Runs once per distinct non-null token, since the token flow
                                // skips repeats of an equal value.
                                ChatActionRegistry.dispatch(
                                    KindlyUtils.KindlyActions.UPLOAD_DEVICE_TOKEN.action,
                                    ActionExecution.Deferred
                                )
                            }
                        }
                    }

                    // One fetch happens immediately; the polling jobs then take over after their
                    // first delay.
                    Stage.CONNECTED_TO_PUSHER -> {
                        chatManager.fetchAndAddLatestMessages()
                        setupRegularMessageFetching()
                        setupConnectionMonitoring()
                    }

                    else -> {}
                }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            connectionState.collect { state ->
                Logger.log(tag, "Connection state changed: $state")

                when (state) {
                    // If handover is STARTED, this call starts handover polling instead of regular
                    // polling.
                    KindlyConnectionState.CONNECTED -> {
                        setupRegularMessageFetching()
                        setupConnectionMonitoring()

                        // If we have a pending success callback and bot exists
                        if (currentBot != null && connectionSuccessCallback != null) {
                            // Execute the callback
                            connectionSuccessCallback?.invoke()
                            connectionSuccessCallback = null
                        }
                    }

                    KindlyConnectionState.DISCONNECTED,
                    KindlyConnectionState.DISCONNECTING,
                    KindlyConnectionState.FAILED,
                    KindlyConnectionState.NONE -> {
                        // Cancel all timers when disconnected
                        cancelAllTimers()

                        // Clear the connection callback if we got disconnected
                        connectionSuccessCallback = null
                    }

                    else -> {}
                }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            // Collect handover state changes
            handoverState.collect { data ->
                when (data.state) {
                    HandoverState.STARTED -> {
                        store.isInHandoverSession = true

                        // Setup handover specific polling
                        setupHandoverMessageFetching()
                    }

                    // The handover job is cancelled but not nulled; setupRegularMessageFetching
                    // checks isActive, so a later STARTED state still replaces it.
                    HandoverState.ENDED, HandoverState.NONE -> {
                        store.isInHandoverSession = false

                        // Cancel handover polling and setup regular polling
                        handoverFetchJob?.cancel()
                        // Only setup regular fetching if we're connected
                        if (connectionState.value == KindlyConnectionState.CONNECTED) {
                            setupRegularMessageFetching()
                        }
                    }

                    else -> {}
                }
            }
        }

        // Set initial state based on store
        if (store.isInHandoverSession) {
            handoverState.value = HandoverStateData(HandoverState.STARTED)
        } else {
            handoverState.value = HandoverStateData(HandoverState.NONE)
        }

        CoroutineScope(Dispatchers.Main).launch {
            // Actions run on the first true value and again only after the flag goes false and
            // back to true, because equal values are not re-emitted.
            isSDKInitialized.collect { it ->
                if (it.isTrue()) {
                    // Perform actions after SDK initialization
                    KindlyUtils.performAfterSDKInitActions()
                }
            }
        }

        SentryHelper.setEnvironment(config.environment.getFormattedDescription())
    }

    /**
     * The regular job is cancelled but keeps its reference; the first handover fetch happens 3.5
     * seconds after this call.
     */
    fun setupHandoverMessageFetching() {
        // Cancel the regular fetch job if running
        regularFetchJob?.cancel()

        // Cancel any existing handover poll
        handoverFetchJob?.cancel()

        // Setup new polling
        handoverFetchJob = scope.launch {
            delay(3500)  // Initial delay

            // While handover stays STARTED but the connection is down, the loop keeps waiting
            // without fetching; it ends only when handover leaves STARTED or the job is cancelled.
            while (true) {
                if (connectionState.value == KindlyConnectionState.CONNECTED &&
                    handoverState.value.state == HandoverState.STARTED
                ) {
                    Logger.log(tag, "Performing handover message fetch")
                    chatManager.fetchAndAddLatestMessages()
                } else if (handoverState.value.state != HandoverState.STARTED) {
                    // Exit if we're no longer in handover
                    break
                }

                delay(3500)  // Poll interval of 3.5 seconds
            }
        }
    }

    /**
     * During handover this only makes sure a live handover job exists and returns without touching
     * regular polling.
     */
    fun setupRegularMessageFetching() {
        if (handoverState.value.state == HandoverState.STARTED) {
            if (handoverFetchJob?.isActive != true) setupHandoverMessageFetching()
            return
        }

        // Each call restarts the timer, so the first fetch is 10 seconds after the latest call;
        // for example, calls at 0 s and 4 s give fetches at 14 s, 24 s and so on.
        regularFetchJob?.cancel()

        // Start new regular polling
        regularFetchJob = scope.launch {
            delay(10000)
            // The loop never exits by itself: while disconnected or in handover it skips the fetch
            // but keeps ticking until cancelled.
            while (true) {
                if (connectionState.value == KindlyConnectionState.CONNECTED &&
                    handoverState.value.state != HandoverState.STARTED
                ) {
                    Logger.log(tag, "Performing regular message fetch")
                    chatManager.fetchAndAddLatestMessages()
                }

                delay(10000)  // Regular interval
            }
        }
    }

    fun setupConnectionMonitoring() {
    }

    /**
     * Being a data class, two equal state and model pairs count as the same value, so re-assigning
     * one does not re-trigger the handover collector.
     */
    data class HandoverStateData(
        val state: HandoverState,
        val model: TakeoverData? = null
    )

    /**
     * Backed by _currentBot, so observers of currentBotFlow see every assignment, including the
     * null set by reset.
     */
    var currentBot: BotModel?
        get() = _currentBot.value
        set(value) { _currentBot.value = value }
}
