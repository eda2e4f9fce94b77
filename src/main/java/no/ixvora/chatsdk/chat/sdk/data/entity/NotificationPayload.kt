/*
 * Holds the fields of a push notification as Gson maps them from JSON keys; body, message and
 * title are mutable and can be replaced after parsing.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName
import no.ixvora.chatsdk.chat.common.time.MessageTimeHelper

/**
 * The chat_id key is read into messageId, and created takes the current time as an ISO 8601 string
 * when no value is passed.
 */
internal data class NotificationPayload(
    @SerializedName("msgcnt")
    val msgcnt: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("sound")
    val sound: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("notification_source")
    val notificationSource: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("chat_id")
    val messageId: String? = null,
    @SerializedName("created")
    val created: String = MessageTimeHelper.getISO8601StringForCurrentDate()
)
