/*
 * Builds a single chat SDK instance and exposes it through a companion object that forwards each
 * public call to that instance. `start` constructs the instance; its init block registers time
 * zone rules once per process, sets up dependency injection, pulls config, session, network and
 * chat services from the isolated Koin context, and marks the session disconnected but
 * initialized. Launching the chat shows the screen first, then connects or reuses the connection
 * and may trigger a dialogue. Much cross-screen state, such as context, trigger dialogue and the
 * ended-chat flag, lives in the shared `LifecycleVars` object rather than in this instance.
 */
package no.ixvora.chatsdk.chat

import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.Color
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.common.CallbackHandover
import no.ixvora.chatsdk.chat.common.KindlySDKInteraction
import no.ixvora.chatsdk.chat.core.DI
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.cache.SettingsEvents
import no.ixvora.chatsdk.chat.domain.cache.SettingsEventsFlow
import no.ixvora.chatsdk.chat.presentation.chat.ChatViewModel
import no.ixvora.chatsdk.chat.presentation.mainscreen.MainScreenViewModel
import no.ixvora.chatsdk.chat.presentation.theme.KindlyThemeColors
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.core.Navigation
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import no.ixvora.chatsdk.chat.sdk.domain.KindlyConnectionState
import unnamed.TzdbAssetLoader
import org.threeten.bp.zone.ZoneRulesInitializer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor is internal, so outside the module an instance comes only from the companion's
 * `start`, which stores it in `shared`.
 */
public class ChatKindlySDK internal constructor(
    application: Application,
    botKey: String,
    languageCode: String = "en",
    authTokenCallback: (() -> String)? = null
) {

    // MARK: - Properties------------------------------------

    var config: KindlySDKConfig

    /**
     * Resolved from Koin and then given the bot key, language, environment and token callback in
     * init.
     */
    internal var coreConfig: CoreSDKConfig
    private var session: Session
    private var networkCalls: NetworkCalls
    private var chatManager: ChatManager
    internal var _kindlyInterface: KindlySDKInteraction? = null
    /**
     * The default handler mirrors the interface into `LifecycleVars`; replacing this lambda stops
     * that mirroring unless the new one does it too.
     */
    var onKindlyInterfaceSet: ((KindlySDKInteraction?) -> Unit)? = { kindlyInterface ->
        LifecycleVars.kindlyInterface = kindlyInterface // Set the internal LifecycleVars value
    }
    /**
     * Holds a no-op until `callHandover` wraps a listener into it.
     */
    var handoverCallback: () -> Unit = {}

    /**
     * The order matters here: `DI.setup` runs before every `MyIsolatedKoinContext.koin.get` call
     * in this block, and `coreConfig.setup` runs before the session is resolved and set up.
     */
    init {
        // Register the asset-based initializer only once per process
        if (!timeZoneRulesRegistered.getAndSet(true)) {
            val loader = TzdbAssetLoader(application)
            // setInitializer throws when the rules are already initialized, or when another
            // initializer, even a default, is already set, rather than quietly replacing it.
            ZoneRulesInitializer.setInitializer(loader)
        }

        // Koin dependency injection engine initialization
        DI.setup(application)

        // Resolve the server environment from the build environment name
        var environment = ServerEnvironment.DEV
        // Because the compared value is the literal "prod", the `when` reaches its third branch
        // and the environment is always PROD; the initial DEV value is overwritten.
        environment = when {
            "prod".lowercase() == "dev" -> ServerEnvironment.DEV
            "prod".lowercase() == "staging" -> ServerEnvironment.STAGING
            "prod".lowercase() == "prod" -> ServerEnvironment.PROD
            else -> ServerEnvironment.PROD
        }

        // Setup KindlySDKConfig for internal configuration
        config = MyIsolatedKoinContext.koin.get<KindlySDKConfig>()

        // Setup CoreSDKConfig for core SDK configuration
        coreConfig = MyIsolatedKoinContext.koin.get<CoreSDKConfig>()

        // Initialize core configuration
        coreConfig.setup(application, botKey, languageCode, environment, authTokenCallback)

        // Initialize session
        session = MyIsolatedKoinContext.koin.get<Session>()

        // Setup session
        session.setup(application)
        // Starting in DISCONNECTED makes the first `connectSDK` call refresh settings, and setting
        // the initialized flag lets `launchChat` proceed.
        session.connectionState.value = KindlyConnectionState.DISCONNECTED
        session.isSDKInitialized.value = true

        // Fetch required services from Koin dependency injection
        networkCalls = MyIsolatedKoinContext.koin.get<NetworkCalls>()
        chatManager = MyIsolatedKoinContext.koin.get<ChatManager>()
        Playground.play()
    }

    /**
     * Every member here except `clearTriggerDialog` and the `enableCrashReporting` setter reads
     * `shared`, so using them before `start` throws the lateinit access error.
     */
    companion object : ChatKindlySDKCompanion {
        lateinit var shared: ChatKindlySDK

        /**
         * Buffers a crash-reporting choice made before `start`; null means nothing is waiting to
         * be applied.
         */
        private var pendingCrashReporting: Boolean? = null

        /** Time zone rules are registered once per process. */
        private val timeZoneRulesRegistered = AtomicBoolean(false)

        /**
         * Calling `start` again replaces `shared` with a new instance. The time zone guard keeps
         * the rules from being registered a second time.
         */
        override fun start(application: Application, botKey: String, languageCode: String, authTokenCallback: (() -> String)?) {
            shared = ChatKindlySDK(
                application = application,
                botKey = botKey,
                languageCode = languageCode,
                authTokenCallback = authTokenCallback
            )
            // Applied after construction because the session does not exist before then; it is
            // cleared so a later `start` does not reapply it.
            pendingCrashReporting?.let {
                ChatKindlySDK.shared.session.sendCrashReports = it
                pendingCrashReporting = null
            }
        }
        private var _allowPhotoLibraryAccess = false

        private var _allowCameraAccess = false

        override var config: KindlySDKConfig
            get() = shared.config
            set(value) {
                shared.config = value
            }


        override fun setCustomTheme(
            background: Color?,
            botMessageBackground: Color?,
            botMessageText: Color?,
            buttonBackground: Color?,
            buttonOutline: Color?,
            buttonText: Color?,
            chatLogElements: Color?,
            headerBackground: Color?,
            headerText: Color?,
            inputBackground: Color?,
            inputText: Color?,
            userMessageBackground: Color?,
            userMessageText: Color?,
            maintenanceHeaderBackground: Color?
        ) {
            shared.config.setCustomTheme(
                background = background,
                botMessageBackground = botMessageBackground,
                botMessageText = botMessageText,
                buttonBackground = buttonBackground,
                buttonOutline = buttonOutline,
                buttonText = buttonText,
                chatLogElements = chatLogElements,
                headerBackground = headerBackground,
                headerText = headerText,
                inputBackground = inputBackground,
                inputText = inputText,
                userMessageBackground = userMessageBackground,
                userMessageText = userMessageText,
                maintenanceHeaderBackground = maintenanceHeaderBackground
            )
        }

        override fun setCustomTheme(theme: KindlyThemeColors) {
            shared.config.setCustomTheme(theme)
        }

        override fun clearCustomTheme() {
            shared.config.clearCustomTheme()
        }

        /**
         * Reading requires `start` to have run; writing before `start` is buffered and applied
         * there, so setting false and then starting leaves the session with false.
         */
        override var enableCrashReporting: Boolean
            get() = shared.session.sendCrashReports
            set(value) {
                if (::shared.isInitialized) {
                    shared.session.sendCrashReports = value
                } else {
                    pendingCrashReporting = value
                }
            }

        override fun endChat() {
            shared.endChat()
        }

        override fun displayChat(context: Context) {
            shared.displayChat(context)
        }

        override fun close() {
            shared.close()
        }

        /**
         * The backticks are needed because `interface` is a Kotlin keyword. The setter stores the
         * value first, then notifies `onKindlyInterfaceSet`.
         */
        override var `interface`: KindlySDKInteraction?
            get() = shared._kindlyInterface
            set(newValue) {
                shared._kindlyInterface = newValue
                shared.onKindlyInterfaceSet?.invoke(newValue)
            }

        // MARK: - Methods

        override fun launchChat(context: Context, triggerDialogueId: String?) {
            shared.launchChat(
                context = context,
                triggerDialogueId = triggerDialogueId
            )

        }

        override fun handleNotification(remoteMessage: RemoteMessage) {
            shared.handleNotification(remoteMessage)
        }

        override fun isKindlyNotification(remoteMessage: RemoteMessage) = shared.isKindlyNotification(remoteMessage)

        override fun saveNotificationToken(token: String) {
            shared.setNotificationToken(token)
        }

        override fun triggerDialogue(id: String) {
            shared.triggerDialogue(id)
        }

        /**
         * Works without `shared` because it only resets greeting state in `LifecycleVars`.
         */
        override fun clearTriggerDialog() {
            LifecycleVars.resetGreetings()
        }

        override fun setNewContext(context: Map<String, String>) {
            shared.setNewContext(context)
        }

        override fun callHandover(handoverListener: CallbackHandover) {
            shared.callHandover(handoverListener)
        }

        override fun clearNewContext() {
            shared.clearNewContext()
        }
    }

    fun setNotificationToken(token: String) {
        chatManager.setNotificationToken(token)

    }
    fun handleNotification(remoteMessage: RemoteMessage) = chatManager.handleNotification(remoteMessage)


    fun isKindlyNotification(remoteMessage: RemoteMessage) = chatManager.isKindlyNotification(remoteMessage)

    val isChatDisplayed: Boolean
        get() = session.isChatDisplayed


    /**
     * The context is stored globally in `LifecycleVars`, not on this instance, so it outlives a
     * replaced `shared`.
     */
    fun setNewContext(context: Map<String, String>) {
        LifecycleVars.kindlyContext = context
    }

    /**
     * The cancel event is emitted in a coroutine on the main dispatcher, so it runs after this
     * method has set the ended flag and closed the screen. `connectSDK` later consumes that flag.
     */
    fun endChat() {
        val settingsCache = MyIsolatedKoinContext.koin.get<SettingsEventsFlow>()
        CoroutineScope(Dispatchers.Main).launch {
            settingsCache.emit(SettingsEvents.CancelChat(null))
        }
        LifecycleVars.chatWasEnded = true
        close()
    }

    fun clearNewContext() {
        LifecycleVars.kindlyContext = null
    }


    fun displayChat(context: Context) {
        Navigation.displayChat(context = context)
        session.isChatDisplayedFlow.value = true
    }

    fun close() {
        // With no stored activity, only the displayed flag changes.
        LifecycleVars.mainActivity?.finish()
        session.isChatDisplayedFlow.value = false
    }

    /**
     * Example: with state DISCONNECTED and `chatWasEnded` true, settings are refreshed, the chat
     * view model is force-reinitialized and the flag is reset. `initializeChat` then runs because
     * the state is not CONNECTED. The ended flag is only consumed when the state is DISCONNECTED.
     */
    private fun connectSDK(triggerDialogueId: String? = null) {
        if (session.connectionState.value == KindlyConnectionState.DISCONNECTED) {
            MyIsolatedKoinContext.koin.get<MainScreenViewModel>().refreshSettings()
            if (LifecycleVars.chatWasEnded) {
                MyIsolatedKoinContext.koin.get<ChatViewModel>()
                    .forceReinitialize()
                LifecycleVars.chatWasEnded = false
            }
        }
        val chatViewModel = MyIsolatedKoinContext.koin.get<ChatViewModel>()
        if (session.connectionState.value != KindlyConnectionState.CONNECTED) {
            chatViewModel.initializeChat()

            // The trigger is deferred until the connection succeeds, and it still runs only if
            // greeting parameters exist at that time.
            session.connectionSuccessCallback = {
                if (LifecycleVars.hasGreetingParams) {
                    triggerDialogueId?.let { triggerDialoguId ->
                        triggerDialogue(triggerDialoguId)
                    }
                }
            }

        } else {
            // Example: already CONNECTED, `hasGreetingParams` true and id "abc" means
            // `triggerDialogue("abc")` is sent right away.
            if (LifecycleVars.hasGreetingParams) triggerDialogueId?.let { triggerDialoguId ->
                triggerDialogue(triggerDialoguId)
            }
        }

    }

    /**
     * Does nothing at all if the session was never marked initialized.
     */
    fun launchChat(context: Context, triggerDialogueId: String? = null) {
        if (session.isSDKInitialized.value) {

            // A trigger id replaces the normal greeting: the id is stored, greetings are included
            // and `shouldGreet` is switched off before the screen opens.
            triggerDialogueId?.let {
                LifecycleVars.triggerDialogueId = it
                LifecycleVars.includeGreetings = true
                LifecycleVars.shouldGreet = false
            }
            // The screen is shown before connecting, so it opens even while the connection is
            // still being set up.
            displayChat(context)
            connectSDK(triggerDialogueId = triggerDialogueId)
        }
    }

    fun triggerDialogue(id: String) {
        networkCalls.triggerDialogue(id)
    }

    /**
     * Only the most recent listener is kept; each call overwrites the previous callback.
     */
    fun callHandover(handoverListener: CallbackHandover) {
        handoverCallback = {
            handoverListener.callHandover()
        }
    }
}
