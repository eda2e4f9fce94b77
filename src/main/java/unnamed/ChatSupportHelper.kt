/*
 * Starts a support chat through ChatKindlySDK in a fixed order: end any previous chat, start the
 * SDK with a bot key and language chosen from the request's market, set the context fields for the
 * request kind, then launch the chat. reportBookError only forwards to startChat.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import java.util.Locale
import no.ixvora.chatsdk.chat.ChatKindlySDK

object ChatSupportHelper {

    fun reportBookError(
        context: Context,
        data: ReportBookError,
    ) {
        startChat(context, data)
    }

    fun startChat(
        context: Context,
        request: ChatRequest
    ) {
        try {
            ChatKindlySDK.endChat()
        } catch (e: Exception) {
            // A new chat is started even if ending the previous one fails.
        }
        val deviceLanguage = Locale.getDefault().language
        // Country codes are uppercased before lookup, and unknown ones fall back to the EN key.
        // The language is the device language if the market allows it, else English: device sv in
        // a market allowing sv gives sv, while device de there gives en.
        ChatKindlySDK.start(
            context.applicationContext as Application,
            countryChatIds[request.market.countryCode.uppercase()] ?: countryChatIds["EN"]!!,
            request.market.allowedLanguages.firstOrNull { it == deviceLanguage } as String? ?: Locale.ENGLISH.language
        )
        // Both forms send customer id and email; the book-error form also sends format id, book
        // progress and the Android release.
        ChatKindlySDK.setNewContext(
            when (request) {
                is GeneralChatRequest -> mapOf(
                    ChatField.AppForm.key to "default",
                    ChatField.CustomerId.key to request.customerId.toString(),
                    ChatField.CustomerEmail.key to request.customerEmail
                )

                is ReportBookError -> mapOf(
                    ChatField.AppForm.key to "report_book_error",
                    ChatField.CustomerId.key to request.customerId.toString(),
                    ChatField.CustomerEmail.key to request.customerEmail,
                    ChatField.FormatId.key to request.formatId.toString(),
                    ChatField.BookProgress.key to request.bookProgress.toString(),
                    ChatField.Device.key to "Android ${Build.VERSION.RELEASE}"
                )
            }
        )

        ChatKindlySDK.launchChat(context)
    }

    val countryChatIds: Map<String, String> = mapOf(
        "SE" to "<KINDLY_BOT_KEY_SE>",
        "ES" to "<KINDLY_BOT_KEY_ES>",
        "FI" to "<KINDLY_BOT_KEY_FI>",
        "NO" to "<KINDLY_BOT_KEY_NO>",
        "FR" to "<KINDLY_BOT_KEY_FR>",
        "DA" to "<KINDLY_BOT_KEY_DA>",
        "DK" to "<KINDLY_BOT_KEY_DA>",
        "NL" to "<KINDLY_BOT_KEY_NL>",
        "DE" to "<KINDLY_BOT_KEY_DE>",
        "CH" to "<KINDLY_BOT_KEY_DE>",
        "AT" to "<KINDLY_BOT_KEY_DE>",
        "EN" to "<KINDLY_BOT_KEY_EN>",
    )
}
