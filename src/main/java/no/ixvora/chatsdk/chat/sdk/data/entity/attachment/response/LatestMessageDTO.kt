/*
 * Gson model of a latest-messages response: chat messages, button clicks, nullable takeover flags
 * and an attachment list that may be missing entirely.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

import no.ixvora.chatsdk.chat.sdk.data.entity.ButtonDataSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageData
import com.google.gson.annotations.SerializedName

data class LatestMessageDTO(
    @SerializedName("chatMessages") val chatMessages: List<MessageData>,
    @SerializedName("takenOver") val takenOver: Boolean?,
    @SerializedName("requestedTakeover") val requestedTakeover: Boolean?,
    @SerializedName("buttonClicks") val buttonClicks: List<ButtonDataSDK>,
    @SerializedName("attachments") val attachments: List<AttachmentResponse>?
) {
    /**
     * Prints only the two takeover flags, which keeps the message, button and attachment lists out
     * of logs.
     */
    override fun toString(): String {
        return """
            LatestMessageDTO(
                takenOver: ${takenOver},
                requestedTakeover: ${requestedTakeover}
            )
        """.trimIndent()
    }

    companion object {
        /**
         * The quoted 'Z' is a literal character, so a formatter using this pattern neither reads
         * nor writes a time zone offset.
         */
        internal const val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
