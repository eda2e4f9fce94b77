package no.ixvora.chatsdk.chat

import android.content.Context

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Holds runtime settings for the core SDK and hands its own Koin instance to injected components
 * instead of a global one.
 */
class CoreSDKConfig(
    private val koin: Koin
): KoinComponent {
    internal var authTokenCallback: (() -> String)? = null
    /**
     * Reading this before setup assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var botKey: String
    internal var environment = ServerEnvironment.PROD
    /**
     * Stays "0.0.0" until setup runs, then becomes "1.0.14".
     */
    internal var versionName: String = "0.0.0"

    override fun getKoin(): Koin {
        return koin
    }

    /**
     * Pusher app key.
     */
    /**
     * Chat API server. The system property chat.baseUrl points it elsewhere, for example at a
     * server on this machine ("http://localhost:8080/chatbubble/v2/"); it must end with a slash.
     */
    internal val baseUrl: String = System.getProperty("chat.baseUrl") ?: "https://bot.kindly.ai/chatbubble/v2/"

    /**
     * Where the per-bot settings files are served; the system property chat.settingsUrl overrides it.
     */
    internal val settingsUrl: String = System.getProperty("chat.settingsUrl") ?: "https://chat.kindlycdn.com/settings/"

    /**
     * Pusher socket server ("ws://host:port", or "wss://" for TLS); the system property
     * chat.socketUrl points it elsewhere, for example at a server on this machine. Unset, the
     * socket goes to the cluster's host.
     */
    internal val socketUrl: String? = System.getProperty("chat.socketUrl")

    internal val pusherKey: String = "YOUR_PUSHER_APP_KEY"

    /**
     * Pusher cluster.
     */
    internal val cluster: String = "eu"

    internal var languageCode: String = "en"

    /**
     * Controls whether the user is allowed to grant/deny camera access in a conversation.
     *
     * Defaults to `true`.
     */
    var allowCameraAccess: Boolean = true

    /**
     * Controls whether the user is allowed to grant/deny access to manage the device's photo library.
     *
     * Defaults to `true`.
     */
    var allowPhotoLibraryAccess: Boolean = true

    internal val isDebug: Boolean
        get() = BuildConfig.DEBUG

    internal val isDevelopment: Boolean
        get() = environment == ServerEnvironment.DEV

    internal val isProduction: Boolean
        get() = environment == ServerEnvironment.PROD

    internal fun setup(
        context: Context,
        botKey: String,
        languageCode: String? = null,
        environment: ServerEnvironment,
        authTokenCallback: (() -> String)? = null
    ) {
        this.botKey = botKey
        // A null languageCode keeps the value already held, "en" unless set earlier.
        languageCode?.let { this.languageCode = it }
        this.environment = environment
        // Always assigned, so a null argument clears any callback from an earlier setup.
        this.authTokenCallback = authTokenCallback
        this.versionName = "1.0.14"
    }
}
