/*
 * Declares the public contract of the chat SDK entry point: properties for configuration, a
 * nullable interaction object and crash reporting, plus calls to start with a bot key, open the
 * chat, theme it, set context or trigger dialogues, end or close it, and process Firebase push
 * messages. It holds signatures only.
 */
package no.ixvora.chatsdk.chat

import android.app.Application
import android.content.Context

import androidx.compose.ui.graphics.Color

import com.google.firebase.messaging.RemoteMessage

import no.ixvora.chatsdk.chat.common.CallbackHandover
import no.ixvora.chatsdk.chat.common.KindlySDKInteraction
import no.ixvora.chatsdk.chat.presentation.theme.KindlyThemeColors

interface ChatKindlySDKCompanion {

    var config: KindlySDKConfig
    /**
     * Backticks are required because interface is a Kotlin keyword.
     */
    var `interface` : KindlySDKInteraction?
    var enableCrashReporting : Boolean

    /**
     * Overrides cannot redeclare default values, so the defaults declared here ("en" and no token
     * callback) are the ones used.
     */
    fun start(application: Application,
              botKey: String,
              languageCode: String = "en",
              authTokenCallback: (() -> String)? = null)

    fun launchChat(context: Context, triggerDialogueId: String? = null)

    fun displayChat(context: Context)

    fun setCustomTheme(theme: KindlyThemeColors)

    /**
     * Every colour defaults to null, so callers can pass by name only the colours they want set.
     */
    fun setCustomTheme(
        background: Color? = null,
        botMessageBackground: Color? = null,
        botMessageText: Color? = null,
        buttonBackground: Color? = null,
        buttonOutline: Color? = null,
        buttonText: Color? = null,
        chatLogElements: Color? = null,
        headerBackground: Color? = null,
        headerText: Color? = null,
        inputBackground: Color? = null,
        inputText: Color? = null,
        userMessageBackground: Color? = null,
        userMessageText: Color? = null,
        maintenanceHeaderBackground: Color? = null
    )

    fun clearCustomTheme()

    fun callHandover(handoverListener: CallbackHandover)

    fun clearNewContext()

    fun clearTriggerDialog()

    fun close()

    fun endChat()

    fun handleNotification(remoteMessage: RemoteMessage)

    fun isKindlyNotification(remoteMessage: RemoteMessage): Boolean

    fun saveNotificationToken(token: String)

    fun setNewContext(context: Map<String, String>)

    fun triggerDialogue(id: String)
}
